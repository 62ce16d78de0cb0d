/*
 * Walks a JS-style value with a single cursor shared by hasNext and next. Each kind checks the
 * cursor against the length of its own source. Once the cursor reaches the end, next hands off to
 * ExceptionHelper instead of returning a value.
 */
package app.core;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
    public final Object source;
    public final int kind; // 0 = string indices, 1 = string characters, else = list elements
    public int index;

    public ElementIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                String rangeText = ((JsString) source).text;
                return index < rangeText.length();
            case 1:
                String strText = ((JsString) source).text;
                return index < strText.length();
            default:
                JsArray list = (JsArray) source;
                return index < list.size();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                String text = ((JsString) source).text;
                if (index < text.length()) {
                    int i = index;
                    index = i + 1;
                    // Yields the position, not the character. For "ab" the results are "0" and
                    // then "1".
                    return new JsString(String.valueOf(i));
                }
                ExceptionHelper.throwNoSuchElement();
                return null;
            case 1:
                JsString s = (JsString) source;
                String str = s.text;
                if (index < str.length()) {
                    int i = index;
                    index = i + 1;
                    // Each character becomes a one-character string. For "ab" the results are "a"
                    // and then "b".
                    return new JsString(String.valueOf(s.text.charAt(i)));
                }
                ExceptionHelper.throwNoSuchElement();
                return null;
            default:
                JsArray list = (JsArray) source;
                int i = index;
                if (i < list.size()) {
                    index = i + 1;
                    // The cursor moves only after the bounds check passes, so a failed call leaves
                    // the index where it was.
                    return list.get(i);
                }
                // The capacity is the digit count of the index plus 21, the length of the message
                // prefix. Index 12 gives 23.
                int capacity = String.valueOf(i).length() + 21;
                ExceptionHelper.throwException(
                        StringConcat.prefixed(i, "Out of bounds index: ", new StringBuilder(capacity)));
                return null;
        }
    }
}
