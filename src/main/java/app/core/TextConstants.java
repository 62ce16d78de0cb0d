/*
 * Holds placeholder text: ten H characters, and two such lines separated by a newline.
 */
package app.core;

public abstract class TextConstants {
    public static final String PLACEHOLDER_LINE = kotlin.text.StringsKt.repeat("H", 10);
    public static final String PLACEHOLDER_TWO_LINES = TextConstants.PLACEHOLDER_LINE + "\n" + TextConstants.PLACEHOLDER_LINE;
}
