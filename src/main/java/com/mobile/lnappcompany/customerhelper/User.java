/*
 * Holds one customer entry for an alphabetically grouped, fuzzy-searchable list. compareTo orders
 * entries by first letter and pinyin, getSortLetters supplies the group letter, and getSourceKey
 * and getFuzzyKey supply the search text. Besides name, id and arrears, it carries UI selection
 * state: three independent flags, a selected count and a list of picked goods. Only the
 * four-argument constructor sets firstLetter and pinyin, and compareTo needs both; the other
 * constructors leave them null.
 */
package com.mobile.lnappcompany.customerhelper;

import android.text.TextUtils;

import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.IAZItem;
import com.tuacy.fuzzysearchlibrary.IFuzzySearchItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Comparable<User>,IAZItem,IFuzzySearchItem, Serializable {

    private int id;
    private String name;
    private String arrears;
    private String pinyin;

    private String firstLetter;
    private boolean check;
    private boolean select;
    private boolean checked;
    private int selectNum;
    private int curIndex;
    /**
     * Starts as an empty list rather than null; setmListSelect replaces the reference.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListSelect = new ArrayList<>();

    public User(String name, int id, String arrears) {
        super();
        // A null or empty name is stored as "", so this constructor never leaves name null.
        this.name = TextUtils.isEmpty(name)?"":name;
        this.arrears = arrears;
        this.id = id;
    }

    public User(String name, int id, String pinyin, List<String> fuzzyKey) {
        super();
        // Name is kept as given; the pinyin argument is the first letter, and compareTo sorts by
        // the name's full pinyin.
        this.name = name;
        this.id = id;
        this.firstLetter = pinyin;
        // pinyin is always derived from name here, whatever the pinyin argument holds.
        this.pinyin = Cn2Spell.getPinYin(name);
        this.mFuzzySearchKey = fuzzyKey;
    }

    public User() {
    }

    public User(String name, int id) {
        super();
        this.name = TextUtils.isEmpty(name)?"":name;
        // Removes every space, so "A B" is stored as "AB".
        this.name = this.name.replace(" ", "");
        this.id = id;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<String> getmFuzzySearchKey() {
        return mFuzzySearchKey;
    }

    public void setmFuzzySearchKey(List<String> mFuzzySearchKey) {
        this.mFuzzySearchKey = mFuzzySearchKey;
    }

    /**
     * Extra search strings returned by getFuzzyKey; null unless the four-argument constructor or
     * the setter supplies them.
     */
    private List<String> mFuzzySearchKey;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getArrears() {
        return arrears;
    }

    /**
     * Replaces the arrears text; pinyin and firstLetter are untouched.
     */
    public void setArrears(String pinyin) {
        this.arrears = pinyin;
    }

    public boolean isChecked() {
        return checked;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCheck() {
        return check;
    }
    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSelect() {
        return select;
    }
    public void setSelect(boolean isSelect) {
        this.select = isSelect;
    }

    public int getSelectNum() {
        return selectNum;
    }
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void addNum(){
        selectNum++;
    }

    /**
     * There is no lower bound, so calling reduceNum at 0 gives -1.
     */
    public void reduceNum(){
        selectNum--;
    }


    /**
     * For first letters "B", "#", "*" and "A", the order is "*", then the "A" and "B" entries by
     * pinyin, then "#". Two ordinary letters are compared by pinyin, not by their letters.
     */
    @Override
    public int compareTo(User other) {
        // Needs non-null firstLetter on both sides, so users made with a first letter; "*" sorts
        // first, "#" last.
        if (this.getFirstLetter().equals("*") && other.getFirstLetter().equals("*"))
            return 0;
        else if (this.getFirstLetter().equals("*"))
            return -1;
        else if (other.getFirstLetter().equals("*"))
            return 1;
        else if (this.getFirstLetter().equals("#") && !other.getFirstLetter().equals("#"))
            return 1;
        else if(!this.getFirstLetter().equals("#") && other.getFirstLetter().equals("#"))
            return -1;
        else
            return this.getPinyin().compareToIgnoreCase(other.getPinyin());
    }

    @Override
    public String getSortLetters() {
        // Uses the same letter as compareTo, so sorted entries stay grouped under matching
        // headers.
        return firstLetter;
    }

    @Override
    public String getSourceKey() {
        // The name is the main text fuzzy search matches against.
        return name;
    }

    @Override
    public List<String> getFuzzyKey() {
        return mFuzzySearchKey;
    }

    public List<SelfShopGoodsBean.ShopGoodsListBean> getmListSelect() {
        return mListSelect;
    }

    public void setmListSelect(List<SelfShopGoodsBean.ShopGoodsListBean> mListSelect) {
        this.mListSelect = mListSelect;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }
}
