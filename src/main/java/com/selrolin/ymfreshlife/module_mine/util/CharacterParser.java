/*
 * Converts text to pinyin one char at a time with pinyin4j, using a format the constructor sets to
 * lower case without tones. getInstance hands out one shared parser, but the constructor is public
 * too and each new object builds its own format.
 */
package com.selrolin.ymfreshlife.module_mine.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns a name into pinyin (lower case, no tones) for sorting and grouping by first letter; a
 * character that has no pinyin stays as it is.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getPinyin(String text) {
        StringBuilder out = new StringBuilder();
        if (text == null) {
            return "";
        }
        // Each char is mapped on its own, and a char with several readings uses the first. A char
        // pinyin4j has no reading for, such as a Latin letter or a digit, is copied unchanged, so
        // "李A1" gives "liA1".
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            out.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return out.toString();
    }
}
