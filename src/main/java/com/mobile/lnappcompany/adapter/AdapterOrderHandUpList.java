/*
 * Binds each row of a held-order list from an OrderSelectBean: customer name, formatted total,
 * order date and the shop name as operator. Row clicks and delete clicks are forwarded with the
 * row position to an ItemBatchClickListener set through setItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.List;

/**
 * <pre>
 * desc   : 挂单
 * </pre>
 */
public class AdapterOrderHandUpList extends BaseQuickAdapter {

  /**
   * Read when a click happens; null means clicks are dropped.
   */
  private ItemBatchClickListener itemClickListener;
  private boolean mIsBind;

  /**
   * Binds rows with the item_order_hand_up_list layout.
   */
  public AdapterOrderHandUpList(List data) {
    this(R.layout.item_order_hand_up_list, data);
  }

  public void setItemClickListener(ItemBatchClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setIsBind(boolean bind) {
    mIsBind = bind;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // Any failure while binding, such as an item of another type, is only printed. The row is
    // then left partly filled instead of stopping the list.
    try {
      ConstraintLayout clItem = helper.getView(R.id.cl_item);
      TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
      TextView tvMoney = helper.getView(R.id.tv_money);
      TextView tvOperator = helper.getView(R.id.tv_operator);
      TextView tvTime = helper.getView(R.id.tv_time);
      TextView tvDelete = helper.getView(R.id.tv_delete);
      LinearLayout llDelete = helper.getView(R.id.ll_delete);

      // Every list item must be an OrderSelectBean; any other type throws here and is caught
      // below.
      final OrderSelectBean orderBean = (OrderSelectBean) item;

      // The formatted total is inserted as the argument of the R.string.money format string.
      String money = CommonUtil.format2Str(orderBean.getTotalCalMoney());
      tvTime.setText("开单日期:" + orderBean.getOrderDate());
      // A missing customer shows an empty name instead of throwing.
      tvCustomerName.setText(orderBean.getCustomer() == null ? "" : orderBean.getCustomer().getName());
      tvMoney.setText(mContext.getResources().getString(R.string.money, "" + money));
      // The operator label shows the current shop name from UserUtil, not a value stored on the
      // order.
      tvOperator.setText("开单人：" + UserUtil.getShopName(mContext));

      clItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(v, helper.getAdapterPosition());
          }
        }
      });
      // Both the delete container and its text report onItemChildClick, so the listener tells them
      // apart only by the view it receives.
      llDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
          }
        }
      });
      tvDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public AdapterOrderHandUpList(int layoutResId, List data) {
    super(layoutResId, data);
  }
}
