/*
 * Wraps a customer name and phone number for a letter-indexed, searchable list. The two-argument
 * constructor derives a pinyin string and an uppercase first letter from the name, using "#" for
 * anything that does not start with A to Z. compareTo orders contacts by that letter group and
 * then by pinyin. getSortLetters, getSourceKey and getFuzzyKey pass the letter, the name and the
 * search keys to the sorting and fuzzy-search interfaces.
 */
package com.mobile.lnappcompany.entity;

import android.text.TextUtils;

import com.mobile.lnappcompany.customerhelper.Cn2Spell;
import com.mobile.lnappcompany.listener.IAZItem;
import com.tuacy.fuzzysearchlibrary.IFuzzySearchItem;

import java.util.List;

public class ContactEntity implements Comparable<ContactEntity>, IAZItem, IFuzzySearchItem {

    private String customer_name;
    private String phone;

    private String pinyin;
    private String firstLetter;
    private List<String> mFuzzySearchKey;
    private boolean isChecked;//检查是否被选中

    public ContactEntity() {
    }

    /**
     * This constructor takes the sort letter and fuzzy keys ready-made and leaves pinyin null;
     * only the two-argument constructor computes pinyin.
     */
    public ContactEntity(String value, String sortLetters, List<String> fuzzySearchKey, String phone) {
        customer_name = value;
        this.firstLetter = sortLetters;
        this.mFuzzySearchKey = fuzzySearchKey;
        this.phone = phone;
    }

    public ContactEntity(String name, String phone) {
        this.customer_name = name;
        this.phone = phone;
        try {
            //将姓名全部转换成拼音，方便模糊数据搜索
            pinyin = Cn2Spell.getPinYin(name);
            // TextUtils.isEmpty treats null and "" alike, so a name with no pinyin falls back to
            // "#".
            if (!TextUtils.isEmpty(pinyin)) {
                //获取拼音首字母并转成大写
                firstLetter = pinyin.substring(0, 1).toUpperCase();
            } else {
                firstLetter = "#";
            }
            // 正则表达式，判断首字母是否是英文字母
            if (!firstLetter.matches("[A-Z]")) {
                firstLetter = "#";
            }
        } catch (Exception e) {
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
        return customer_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * 按拼音进行排序，但是#需要排在最后面
     */
    @Override
    public int compareTo(ContactEntity another) {
        // Example: "Z" against "#" returns -1, so lettered contacts always sort before "#" ones;
        // two "#" entries fall through to the pinyin comparison.
        if (firstLetter.equals("#") && !another.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && another.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return pinyin.compareToIgnoreCase(another.getPinyin());
        }
    }

    @Override
    public String getSortLetters() {
        return firstLetter;
    }

    @Override
    public String getSourceKey() {
        return customer_name;
    }

    /**
     * Null for contacts built with the two-argument constructor, which never sets mFuzzySearchKey.
     */
    @Override
    public List<String> getFuzzyKey() {
        return mFuzzySearchKey;
    }
}
