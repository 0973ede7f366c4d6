/*
 * Turns a Chinese string into toneless lower-case pinyin one character at a time through pinyin4j,
 * and writes ü as v (so "绿" gives "lv").
 */
package com.mobile.lnappcompany.customerhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class Cn2Spell {

    /**
     * Full pinyin in lower case without tones, e.g. "张三" gives "zhangsan". Characters that are
     * not Chinese are kept as they are; null gives "".
     */
    public static String getPinYin(String chinese) {
        StringBuilder sb = new StringBuilder();
        if (chinese == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Works on UTF-16 chars, so a character outside the basic plane arrives as two surrogate
        // halves, and each half is kept unchanged.
        for (char c : chinese.toCharArray()) {
            String[] pinyins = null;
            try {
                // Returns null for a char that is not a Chinese character, which sends it to the
                // else branch below.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // This exception is only thrown for an invalid format combination; when it is
                // caught, pinyins stays null and the char is kept as it is.
                e.printStackTrace();
            }
            // 多音字取第一个读音
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
