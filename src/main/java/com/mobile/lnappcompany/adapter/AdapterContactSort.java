/*
 * Lists contacts grouped by first letter, each with a name, an add label and a letter header that
 * appears only on the first row of its group. Header placement comes from getPositionForSection,
 * which scans the list on every bind. A tap on the add label sends the row position to an optional
 * ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ContactEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterContactSort extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterContactSort(List data) {
        this(R.layout.item_costomer_contacts, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Swaps in a new list reference and redraws every row; letter headers assume entries with the
     * same first letter are adjacent.
     */
    public void refreshList(List<ContactEntity> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public AdapterContactSort(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.name);
        TextView tvCatalog = helper.getView(R.id.catalog);
        TextView tvAdd = helper.getView(R.id.text_add);
        View line = helper.getView(R.id.line);

        ContactEntity entity = (ContactEntity) item;
        // The checked flag sets both the label text, "已添加" or "添加", and the selected state that
        // drives its styling.
        tvAdd.setText(entity.isChecked() ? "已添加" : "添加");
        tvAdd.setSelected(entity.isChecked());
        String mBaseString = entity.getFirstLetter();
        // With letters B, C, C at positions 0 to 2, the lookup for C returns 1, so row 1 shows a
        // "C" header and row 2 shows only a divider.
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
     * Matching ignores case, so the header letter is uppercased for display while lookups accept
     * either case. Returns the first matching index or -1 when none matches; a null argument
     * throws.
     */
    public int getPositionForSection(final String catalog) {//根据A - Z返回当前集合的位置
        for (int i = 0; i < mData.size(); i++) {
            ContactEntity person = (ContactEntity) mData.get(i);
            if (catalog.equalsIgnoreCase(person.getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

}
