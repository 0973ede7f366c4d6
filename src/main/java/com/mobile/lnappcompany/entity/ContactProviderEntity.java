/*
 * Holds one provider's name and phone for an A-to-Z sorted, fuzzy-searchable list. The
 * two-argument constructor gets a spelling from Cn2Spell and reduces it to a one-letter index key.
 * compareTo and the interface getters read those fields for sorting, grouping and search.
 */
package com.mobile.lnappcompany.entity;

import android.text.TextUtils;

import com.mobile.lnappcompany.customerhelper.Cn2Spell;
import com.mobile.lnappcompany.listener.IAZItem;
import com.tuacy.fuzzysearchlibrary.IFuzzySearchItem;

import java.util.List;

public class ContactProviderEntity implements Comparable<ContactProviderEntity>, IAZItem, IFuzzySearchItem {

    private String provider_name;
    private String pinyin;
    private String firstLetter;
    private List<String> mFuzzySearchKey;
    private String phone;
    private boolean isChecked;

    public ContactProviderEntity() {
    }

    /**
     * Takes the sort letter and fuzzy keys as given and does no spelling lookup, so pinyin stays
     * null.
     */
    public ContactProviderEntity(String name, String sortLetters, List<String> fuzzySearchKey, String phone) {
        this.provider_name = name;
        this.firstLetter = sortLetters;
        this.mFuzzySearchKey = fuzzySearchKey;
        this.phone = phone;
    }

    public ContactProviderEntity(String provider_name, String phone) {
        this.provider_name = provider_name;
        this.phone = phone;
        try {
            pinyin = Cn2Spell.getPinYin(provider_name); // 根据姓名获取拼音
            if (!TextUtils.isEmpty(pinyin)) {
                // For example, a spelling "wang" gives "W".
                firstLetter = pinyin.substring(0, 1).toUpperCase(); // 获取拼音首字母并转成大写
            } else {
                firstLetter = "#";
            }
            // For example, a spelling starting with "1" gives "1", which fails the pattern and
            // becomes "#".
            if (!firstLetter.matches("[A-Z]")) { // 如果不在A-Z中则默认为“#"
                firstLetter = "#";
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so construction still completes with whatever
            // fields were set before the throw.
            e.printStackTrace();
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return provider_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * A "#" entry compared with a lettered one returns 1, and the reverse returns -1, so "#" sorts
     * after every letter. When both keys are "#" or both are letters, the pinyin strings are
     * compared ignoring case.
     */
    @Override
    public int compareTo(ContactProviderEntity another) {
        // 按拼音排序，“#”排在最后
        if (firstLetter.equals("#") && !another.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && another.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return pinyin.compareToIgnoreCase( another.getPinyin());
        }
    }

    @Override
    public String getSortLetters() {
        return firstLetter;
    }

    @Override
    public String getSourceKey() {
        return provider_name;
    }

    /**
     * Null unless the four-argument constructor supplied a list.
     */
    @Override
    public List<String> getFuzzyKey() {
        return mFuzzySearchKey;
    }

}
