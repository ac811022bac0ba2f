/*
 * Static wrappers over opencc4j's ZhConverterUtil that turn Chinese text into its simplified or
 * traditional form; the class cannot be instantiated.
 */
package com.obralia.fourgreatclassics;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

/**
 * Converts text between simplified and traditional Chinese.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String toSimplified(String text) {
        return ZhConverterUtil.toSimple(text);
    }

    public static String toTraditional(String text) {
        return ZhConverterUtil.toTraditional(text);
    }
}
