/*
 * Represents a supplier contact for an A–Z indexed, fuzzy-searchable list. The two-argument
 * constructor derives a pinyin spelling and an upper-case index letter. getSortLetters hands that
 * letter to the index, and getFuzzyKey and getSourceKey supply the search.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.customerhelper.Cn2Spell;
import com.mobile.lnappcompany.listener.IAZItem;
import com.tuacy.fuzzysearchlibrary.IFuzzySearchItem;

import java.util.List;

public class ProviderContactEntity implements Comparable<ProviderContactEntity>, IAZItem,IFuzzySearchItem {
    private String provider_name;//名字
    private String pinyin;//名字的拼音
    private String firstLetter;//显示的数据
    private String phone;
    private List<String> mFuzzySearchKey;

    public ProviderContactEntity() {
    }

    /**
     * Leaves pinyin and phone null and stores fuzzySearchKey by reference.
     */
    public ProviderContactEntity(String value, String sortLetters, List<String> fuzzySearchKey) {
        this.provider_name = value;
        this.firstLetter = sortLetters;
        this.mFuzzySearchKey = fuzzySearchKey;
    }

    public ProviderContactEntity(String customer_name, String phone) {
        this.provider_name = customer_name;
        this.phone = phone;
        this.pinyin = Cn2Spell.getPinYin(customer_name); // 根据客户名称全拼
        // substring(0, 1) throws if the pinyin is empty; the first character is upper-cased, so
        // "wang" gives "W".
        this.firstLetter = pinyin.substring(0, 1).toUpperCase(); // 获取拼音首字母并转成大写
        if (!firstLetter.matches("[A-Z]")) { // 如果不在A-Z中则默认为“#”
            this.firstLetter = "#";
        }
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

    @Override
    public int compareTo(ProviderContactEntity another) {
        // Entries indexed "#" sort after all letter entries; otherwise two entries compare by
        // pinyin ignoring case, so "Li" comes before "wang".
        if (firstLetter.equals("#") && !another.getFirstLetter().equals("#")) { // #号排在后面
            return 1;
        } else if (!firstLetter.equals("#") && another.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return pinyin.compareToIgnoreCase(another.getPinyin());
        }
    }

    // 首字母
    @Override
    public String getSortLetters() {
        return firstLetter;
    }

    @Override
    public String getSourceKey() {
        return provider_name;
    }

    // 关键字
    @Override
    public List<String> getFuzzyKey() {
        return mFuzzySearchKey;
    }
}
