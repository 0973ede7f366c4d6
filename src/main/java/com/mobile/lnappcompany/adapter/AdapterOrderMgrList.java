/*
 * Binds each row of the order management list from an OrderMgrListBean.OrderListBean: ticket
 * number, times, customer, total including surplus basket money, payment state icon and status
 * tags. An optional check icon appears only while setIsBind has been given true, and row clicks
 * and check clicks go to an ItemBatchClickListener. If binding fails, the text fields are blanked
 * so the row does not show stale data.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderMgrListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterOrderMgrList extends BaseQuickAdapter {

  private ItemBatchClickListener itemClickListener;
  /**
   * Controls only whether the check icon is shown; set it before the list is bound or refreshed
   * for the change to appear.
   */
  private boolean mIsBind;

  public AdapterOrderMgrList(List data) {
    this(R.layout.item_order_mgr_list, data);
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
    try {
      ConstraintLayout clOrderItem = helper.getView(R.id.cl_order_item);
      TextView tvOrderChanged = helper.getView(R.id.tv_order_changed);
      TextView tvUnsetMoney = helper.getView(R.id.tv_unset_money);
      ImageView ivCheck = helper.getView(R.id.iv_check);
      LinearLayout llCheck = helper.getView(R.id.ll_check);
      TextView tvOrderNo = helper.getView(R.id.tv_order_no);
      TextView tvTime = helper.getView(R.id.tv_time);
      TextView tvOrderDate = helper.getView(R.id.tv_order_date);
      TextView tvOrderState = helper.getView(R.id.tv_order_state);
      TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
      TextView tvMoney = helper.getView(R.id.tv_money);
      TextView tvOperator = helper.getView(R.id.tv_operator);
      TextView tvBasketFee = helper.getView(R.id.tv_basket_fee);
      TextView tvJiezhuan = helper.getView(R.id.tv_jiezhuan);
      TextView tvIsCredit = helper.getView(R.id.tv_is_credit);
      TextView tvIsPrint = helper.getView(R.id.tv_is_print);

      // Every list item must be an OrderListBean; any other type throws and lands in the catch
      // block.
      final OrderMgrListBean.OrderListBean orderBean = (OrderMgrListBean.OrderListBean) item;

      ivCheck.setVisibility(mIsBind ? View.VISIBLE : View.GONE);
      ivCheck.setSelected(orderBean.isCheck());
      // Total and surplus basket are strings parsed as doubles, so a null or non-numeric value
      // throws here; for example "100.5" and "20" sum to 120.5 before formatting.
      String money = CommonUtil.format2Str(CommonUtil.sum(Double.parseDouble(orderBean.getTotal_money()),
          Double.parseDouble(orderBean.getSurplus_basket())));
      // Both tags are hidden first because rows are reused; the chain below then shows at most
      // one, and a credit tag never appears when the order has a jiezhuan gather id.
      tvJiezhuan.setVisibility(View.GONE);
      tvIsPrint.setVisibility(orderBean.getPrint_time() > 0 ? View.VISIBLE : View.GONE);
      tvIsCredit.setVisibility(View.GONE);
      if (orderBean.getJiezhuan_gather_id() > 0) {
        tvJiezhuan.setVisibility(View.VISIBLE);
      } else if(orderBean.getIs_credit() == 1){
        tvIsCredit.setVisibility(View.VISIBLE);
      }else if(orderBean.getOrderno().startsWith("R")){
      }

      // Cleared every time because only a pay status of 1 sets it again; a pay status other than 0
      // or 1 leaves whatever background the reused view already had.
      tvOrderState.setSelected(false);
      if (orderBean.getStatus() == -1) {
        tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_delete));

        tvOrderChanged.setVisibility(View.GONE);
        tvUnsetMoney.setVisibility(View.GONE);
      } else {
        if (orderBean.getPay_status() == 0) {
          tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_arrear));
        } else if (orderBean.getPay_status() == 1) {
          tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_over));
          tvOrderState.setSelected(true);
        }
        // The changed tag needs a positive modify time and the unset-money tag needs is_setprice
        // equal to 0; status -1 hides both.
        int is_setprice = orderBean.getIs_setprice();
        tvOrderChanged.setVisibility(orderBean.getModify_time() > 0 ? View.VISIBLE : View.GONE);
        tvUnsetMoney.setVisibility(is_setprice == 0 ? View.VISIBLE : View.GONE);
      }

      tvOrderNo.setText("单号：" + orderBean.getTicket_number());
      tvTime.setText("开单时间:" + orderBean.getCreate_time_str());
      // Each hyphen in the order date becomes a dot.
      tvOrderDate.setText("订单日期:" + orderBean.getOrder_date().replace("-", "."));
      tvCustomerName.setText(orderBean.getCustomer_name());
      tvMoney.setText(mContext.getResources().getString(R.string.money, "" + money));
      tvOperator.setText("开单人：" + orderBean.getOperate_user());
      // Only the exact strings "0" count as no basket fee; "0.00" goes to the else branch and
      // shows a fee line formatted from 0.0.
      if (orderBean.getIn_basket().equals("0") && orderBean.getOut_basket().equals("0")) {
        tvBasketFee.setText("");
      } else {
        String basketMoneyStr = CommonUtil.format2Str(CommonUtil.sum(Double.parseDouble(orderBean.getIn_basket()),
            Double.parseDouble(orderBean.getOut_basket())));
        tvBasketFee.setText("(包含筐费： ￥" + basketMoneyStr + ")");
      }

      // Positions are read at click time, so they follow inserts and removals made after binding.
      clOrderItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(v, helper.getAdapterPosition());
          }
        }
      });
      // The check area reports onItemChildClick so the listener can toggle the order's check state
      // for this position.
      llCheck.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
          }
        }
      });
    } catch (Exception e) {
      // Blanks only the seven text fields; icons, tags and click listeners keep whatever state the
      // reused row had before the failure.
      e.printStackTrace();
      helper.setText(R.id.tv_order_no, "");
      helper.setText(R.id.tv_time, "");
      helper.setText(R.id.tv_order_date, "");
      helper.setText(R.id.tv_customer_name, "");
      helper.setText(R.id.tv_money, "");
      helper.setText(R.id.tv_operator, "");
      helper.setText(R.id.tv_basket_fee, "");
    }
  }

  public AdapterOrderMgrList(int layoutResId, List data) {
    super(layoutResId, data);
  }
}
