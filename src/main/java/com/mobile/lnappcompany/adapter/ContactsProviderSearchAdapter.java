/*
 * Binds provider contacts into a fuzzy-search list. Each row shows a name and an add button whose
 * text and selected state follow the entity's checked flag. A tap on the button hands the whole
 * entity to the listener instead of a position, so the caller can change that entity and refresh.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ContactProviderEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.tuacy.fuzzysearchlibrary.FuzzySearchBaseAdapter;
import com.tuacy.fuzzysearchlibrary.IFuzzySearchRule;

import java.util.List;

/**
 * 联系人搜索适配
 */
public class ContactsProviderSearchAdapter extends FuzzySearchBaseAdapter<ContactProviderEntity, ContactsProviderSearchAdapter.ItemHolder> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ContactsProviderSearchAdapter() {
        // Passes a null rule to the base class.
        super(null);
    }

    public ContactsProviderSearchAdapter(IFuzzySearchRule rule) {
        super(rule);
    }

    public ContactsProviderSearchAdapter(List<ContactProviderEntity> dataList) {
        super(null, dataList);
    }

    public ContactsProviderSearchAdapter(IFuzzySearchRule rule, List<ContactProviderEntity> dataList) {
        super(rule, dataList);
    }

    @Override
    public ContactsProviderSearchAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsProviderSearchAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactsProviderSearchAdapter.ItemHolder holder, final int position) {
        // mDataList is the base adapter's list, indexed by the bound position.
        String title = mDataList.get(position).getName();
        // An empty name clears the text view.
        if (!TextUtils.isEmpty(title)) {
            holder.mTextName.setText(title);
        } else {
            holder.mTextName.setText("");
        }

        // A checked entity shows "已添加" and selected styling. An unchecked one shows "添加".
        holder.text_add.setText(mDataList.get(position).isChecked() ? "已添加" : "添加");
        holder.text_add.setSelected(mDataList.get(position).isChecked());
        // The position is fixed at bind time. The click fetches the entity at that index, so the
        // list must be bound again after its order changes.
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
     * Holds the two views found once per inflated row, so binding does not search the layout
     * again.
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
