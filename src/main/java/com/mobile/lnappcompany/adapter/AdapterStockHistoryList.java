/*
 * Renders stock change history rows. Each row shows a change reason, split at '#' into text and a
 * tag, and a timestamp. It also shows a signed count change and, when a package type is present, a
 * signed weight change. Both changes are parsed as numbers to choose the sign, the selected state
 * and the visibility.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.StockHistoryBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

/**
 *
 * 商品库存记录adapter
 */
public class AdapterStockHistoryList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterStockHistoryList(List data) {
        this(R.layout.item_stock_history, data);
    }

    public AdapterStockHistoryList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvReason = helper.getView(R.id.tv_reason);
        TextView tvReasonTag = helper.getView(R.id.tv_reason_tag);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvStock = helper.getView(R.id.tv_stock);
        TextView tvStockWeight = helper.getView(R.id.tv_stock_weight);

        StockHistoryBean.ListBean bean =
                (StockHistoryBean.ListBean) item;

        String changeReason = bean.getChange_reason();
        // The 'T' between date and time becomes a space for display. Getting a null create_time
        // here throws.
        String createTime = bean.getCreate_time().replace("T", " ");
        String changeNumber = bean.getChange_number();
        // String concatenation turns the weight value into text so that it goes through the same
        // parse and prefix steps as the count.
        String changeWeight = "" + bean.getChange_weight();
        changeNumber = "" + changeNumber;

        // The text is split at the first '#', and the tag keeps the '#'. "入库#退货" shows "入库" as the
        // reason and "#退货" as the tag.
        if (changeReason.contains("#")) {
            tvReason.setText(changeReason.substring(0, changeReason.indexOf("#")));
            tvReasonTag.setText(changeReason.substring(changeReason.indexOf("#"), changeReason.length()));
        } else {
            tvReason.setText(changeReason);
            // The tag is cleared so that a recycled view does not keep a tag from an earlier row.
            tvReasonTag.setText("");
        }
        tvTime.setText(createTime);

        //库存变化
        boolean boo = Double.parseDouble(changeNumber) >= 0;
        // Zero and positive values gain a '+'. "3" becomes "+3", "0" becomes "+0", and "-2" is
        // left as it is. The selected state follows the same test.
        changeNumber = boo ? ("+" + changeNumber) : changeNumber;
        tvStock.setText(changeNumber + bean.getAmount_unit());
        tvStock.setSelected(boo);
        // The '+' added above still parses, because parseDouble accepts a leading plus. A count
        // change of zero hides the count text entirely.
        tvStock.setVisibility(Double.parseDouble(changeNumber) == 0 ? View.GONE : View.VISIBLE);

        //有包装类型时，显示重量的变化记录
        if (bean.getPackage_type() != null) {
            tvStockWeight.setVisibility(View.VISIBLE);
            //重量变化
            boolean booWeight = Double.parseDouble(changeWeight) >= 0;
            changeWeight = booWeight ? ("+" + changeWeight) : changeWeight;

            // The slash appears only when the count is visible. With count "+3" the weight reads
            // "/+1.5kg". With count "+0" it reads "+1.5kg".
            tvStockWeight.setText((Double.parseDouble(changeNumber) == 0 ? "" : "/") + changeWeight + bean.getWeight_unit());
            tvStockWeight.setSelected(booWeight);
        } else {
            tvStockWeight.setVisibility(View.GONE);
        }

    }
}
