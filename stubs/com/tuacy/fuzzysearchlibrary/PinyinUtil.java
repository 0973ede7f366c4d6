/* Stand-in for fuzzysearchlibrary's PinyinUtil (com.tuacy, not served by any registry here),
   on pinyin4j. */
package com.tuacy.fuzzysearchlibrary;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PinyinUtil {

    /** Keeps names full of characters with several readings from making a huge list. */
    private static final int MAX_SPELLINGS = 50;

    /**
     * The full pinyin of the text, lower case without tones, one entry per way of reading it:
     * "张三" gives [zhangsan]; a character with several readings gives one entry for each, the
     * usual reading first. Characters that are not Chinese are kept as they are. null or "" gives
     * an empty list.
     */
    public static List<String> getPinYinList(String text) {
        if (text == null || text.isEmpty()) {
            return Collections.emptyList();
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        List<String> spellings = Collections.singletonList("");
        for (char c : text.toCharArray()) {
            Set<String> readings = new LinkedHashSet<>();
            try {
                String[] found = PinyinHelper.toHanyuPinyinStringArray(c, format);
                if (found != null) {
                    readings.addAll(Arrays.asList(found));
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid one
            }
            if (readings.isEmpty()) {
                readings.add(String.valueOf(c));
            }
            Set<String> next = new LinkedHashSet<>();
            for (String start : spellings) {
                for (String reading : readings) {
                    if (next.size() < MAX_SPELLINGS) {
                        next.add(start + reading);
                    }
                }
            }
            spellings = new ArrayList<>(next);
        }
        return spellings;
    }
}
