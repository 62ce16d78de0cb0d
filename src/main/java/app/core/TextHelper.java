/*
 * Offers copyNonEmpty, which returns the same text, or an empty string when it is null or empty.
 */
package app.core;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Utility class for text processing.
 */
public abstract class TextHelper {

    public static final int DEFAULT_VALUE = 0;

    static {
        Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");
    }

    public static String copyNonEmpty(String text) {
        StringBuilder sb = new StringBuilder(512);
        // TextUtils.isEmpty treats null and zero length alike, so both give an empty result rather
        // than an exception.
        if (!TextUtils.isEmpty(text)) {
            String current = text;
            sb.append(current);
        }
        return sb.toString();
    }

}
