/*
 * Binds contacts into a fuzzy-search list with a name and an add button on each row. The checked
 * flag of each ContactEntity drives the button text, "已添加" or "添加", and its selected state. A tap
 * on the button passes the entity itself to the listener, which can toggle it and refresh the
 * list.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ContactEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.tuacy.fuzzysearchlibrary.FuzzySearchBaseAdapter;
import com.tuacy.fuzzysearchlibrary.IFuzzySearchRule;

import java.util.List;

/**
 * 联系人搜索适配
 */
public class ContactsSearchAdapter extends FuzzySearchBaseAdapter<ContactEntity, ContactsSearchAdapter.ItemHolder> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ContactsSearchAdapter() {
        // Passes a null rule to the base class.
        super(null);
    }

    public ContactsSearchAdapter(IFuzzySearchRule rule) {
        super(rule);
    }

    public ContactsSearchAdapter(List<ContactEntity> dataList) {
        super(null, dataList);
    }

    public ContactsSearchAdapter(IFuzzySearchRule rule, List<ContactEntity> dataList) {
        super(rule, dataList);
    }

    @Override
    public ContactsSearchAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the provider search list, item_contacts_adapter.
        return new ContactsSearchAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactsSearchAdapter.ItemHolder holder, final int position) {
        // mDataList is the base adapter's list, indexed by the bound position.
        String title = mDataList.get(position).getName();
        // An empty name clears the previous text.
        if (!TextUtils.isEmpty(title)) {
            holder.mTextName.setText(title);
        } else {
            holder.mTextName.setText("");
        }

        // The checked state is reused for both the label and the selected styling, so the two
        // always agree.
        holder.text_add.setText(mDataList.get(position).isChecked() ? "已添加" : "添加");
        holder.text_add.setSelected(mDataList.get(position).isChecked());
        // The click captures the bound position and looks up the entity when the tap happens. The
        // data must stay in that order until the next bind.
        holder.text_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, mDataList.get(position));
                }
            }
        });
    }

    /**
     * Caches the name view and the add button when the row is created.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;//模糊搜索匹配字段

        TextView text_add;//添加按钮

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
            text_add = itemView.findViewById(R.id.text_add);
        }
    }
}
