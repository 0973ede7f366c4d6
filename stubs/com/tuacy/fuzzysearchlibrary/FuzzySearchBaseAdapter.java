/* Stand-in for fuzzysearchlibrary's FuzzySearchBaseAdapter (com.tuacy, not served by any registry
   here): a RecyclerView adapter over mDataList whose getFilter() narrows the list to the items the
   rule accepts for the typed text; empty text shows every item again. Without a rule, an item
   matches when its text or one of its pinyin spellings contains the typed text, case ignored. */
package com.tuacy.fuzzysearchlibrary;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class FuzzySearchBaseAdapter<ITEM extends IFuzzySearchItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Filterable {

    /** The items shown: all of them, or those the last filter kept. */
    protected List<ITEM> mDataList;
    private List<ITEM> mSourceList;
    private final IFuzzySearchRule mRule;
    private Filter mFilter;

    public FuzzySearchBaseAdapter(IFuzzySearchRule rule) {
        this(rule, null);
    }

    public FuzzySearchBaseAdapter(IFuzzySearchRule rule, List<ITEM> dataList) {
        mRule = rule != null ? rule : new IFuzzySearchRule() {
            @Override
            public boolean accept(CharSequence constraint, String itemSource, List<String> fuzzyKey) {
                String typed = constraint.toString().toLowerCase(Locale.ROOT);
                if (itemSource != null && itemSource.toLowerCase(Locale.ROOT).contains(typed)) {
                    return true;
                }
                if (fuzzyKey != null) {
                    for (String key : fuzzyKey) {
                        if (key != null && key.toLowerCase(Locale.ROOT).contains(typed)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        setDataList(dataList);
    }

    public void setDataList(List<ITEM> dataList) {
        mSourceList = dataList != null ? dataList : new ArrayList<ITEM>();
        mDataList = mSourceList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<ITEM> source = new ArrayList<>(mSourceList);
                    List<ITEM> kept;
                    if (constraint == null || constraint.toString().trim().isEmpty()) {
                        kept = source;
                    } else {
                        kept = new ArrayList<>();
                        for (ITEM item : source) {
                            if (mRule.accept(constraint.toString().trim(), item.getSourceKey(), item.getFuzzyKey())) {
                                kept.add(item);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = kept;
                    results.count = kept.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    mDataList = (List<ITEM>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return mFilter;
    }
}
