/*
 * Shows contacts sorted by first letter; each row has a name, an add label and an optional section
 * header. A row shows its uppercased letter as a header only if it is the first row with that
 * letter, found by the linear scan in getPositionForSection; other rows show a divider instead.
 * Tapping the add label reports the row position to an optional listener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ContactProviderEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterContactProviderSort extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterContactProviderSort(List data) {
        this(R.layout.item_costomer_contacts, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the backing list reference and redraws all rows. Headers appear where each letter
     * first occurs, so the list should already be grouped by first letter.
     */
    public void refreshList(List<ContactProviderEntity> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public AdapterContactProviderSort(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.name);
        TextView tvCatalog = helper.getView(R.id.catalog);
        TextView tvAdd = helper.getView(R.id.text_add);
        View line = helper.getView(R.id.line);

        ContactProviderEntity entity = (ContactProviderEntity) item;
        // The checked flag chooses the label, "已添加" when true and "添加" otherwise, and sets the
        // selected state used for styling.
        tvAdd.setText(entity.isChecked() ? "已添加" : "添加");
        tvAdd.setSelected(entity.isChecked());
        String mBaseString = entity.getFirstLetter();
        // For letters A, A, B at positions 0 to 2, looking up A returns 0 and B returns 2, so
        // positions 0 and 2 get headers and position 1 gets a divider.
        if (helper.getAdapterPosition() == getPositionForSection(mBaseString)) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(entity.getFirstLetter().toUpperCase());
            line.setVisibility(View.GONE);
        } else {
            tvCatalog.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }

        tvName.setText(entity.getName());

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Scans from the start ignoring case, so "a" matches "A" and each bind costs a full pass in
     * the worst case. Returns -1 when no entry has the letter; a null catalog makes
     * equalsIgnoreCase throw.
     */
    public int getPositionForSection(final String catalog) {//根据A - Z返回当前集合的位置
        for (int i = 0; i < mData.size(); i++) {
            ContactProviderEntity person = (ContactProviderEntity) mData.get(i);
            if (catalog.equalsIgnoreCase(person.getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

}
