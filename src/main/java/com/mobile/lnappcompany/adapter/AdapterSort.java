/*
 * Shows User entries grouped by first letter. The first row of each letter carries the upper-cased
 * letter as a header, and the other rows show a divider line instead. In multi-select mode each
 * row shows a check icon mirroring the user's checked flag. A name tap passes the User object
 * itself, not a position, to the ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterSort extends BaseQuickAdapter {
    private boolean selectMore;
    private ItemClickListener itemClickListener;

    public AdapterSort(List data) {
        this(R.layout.item_costomer, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectMore(boolean selectMore) {
        this.selectMore = selectMore;
    }

    /**
     * Keeps the caller's list object as the adapter data rather than a copy.
     */
    public void refreshList(List<User> lists) {
        this.mData = lists;
        notifyDataSetChanged();
    }

    public AdapterSort(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.name);
        TextView tvCatalog = helper.getView(R.id.catalog);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        View viewLine = helper.getView(R.id.line);
        User user = (User) item;
        String catalog = user.getFirstLetter();
        int catalogPosition = helper.getAdapterPosition();
        // A row shows the header only when it is the first row holding its letter: with letters a,
        // a, b, positions 0 and 2 get headers and position 1 gets a line. This relies on the list
        // being grouped by letter; a letter that reappears later gets no header there.
        int sectionPosition = getPositionForSection(catalog);
        // the first item of each letter group shows the letter header
        if (catalogPosition == sectionPosition) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(user.getFirstLetter().toUpperCase());
            viewLine.setVisibility(View.GONE);
        } else {
            tvCatalog.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        }
        // Check icons appear only in multi-select mode, but their selected state is always synced
        // so it is correct when the mode turns on.
        ivCheck.setVisibility(selectMore ? View.VISIBLE : View.GONE);
        ivCheck.setSelected(user.isChecked());
        tvName.setText(user.getName());
        tvCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the letter header only hides the soft keyboard.
                CommonUtil.hideInputSoftFromWindowMethod(mContext, v);
            }
        });

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item);
                }
            }
        });

    }

    /**
     * Scans linearly for the first row whose first letter equals the given one, ignoring case, and
     * returns -1 if no row matches. A null catalog throws.
     */
    public int getPositionForSection(String catalog) {
        for (int i = 0; i < mData.size(); i++) {
            User user = (User) mData.get(i);
            String sortStr = user.getFirstLetter();
            if (catalog.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }

        return -1;
    }
}
