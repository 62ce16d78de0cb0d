package org.galtalin.consultantchat.presentation.views;

import app.core.HashCombiner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class MiddleMultilineTextView extends TextView {
    public MiddleMultilineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final int getVisibleLength() {
        // The visible length is the number of characters from the start of line 0 to the end of
        // the last allowed line. This needs the layout that super.onMeasure has just built.
        return getText().toString().substring(getLayout().getLineStart(0), getLayout().getLineEnd(getMaxLines() - 1)).length();
    }

    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Single-line text is left to the regular ellipsizing.
        if (getMaxLines() > 1) {
            int length = getText().length();
            int visibleLength = getVisibleLength();
            if (length > visibleLength) {
                // Replace the middle of the text with an ellipsis so it fits the visible lines
                String concat = getText().toString();
                // Three characters are reserved for "...".
                int i = visibleLength - 3;
                if (concat != null && i >= 1 && concat.length() > i) {
                    // With only one character left, the text keeps just its first character
                    // followed by the ellipsis.
                    if (i == 1) {
                        concat = concat.substring(0, 1).concat("...");
                    } else {
                        int ceil = (int) Math.ceil(concat.length() / 2);
                        // length2 is how many characters to drop around the middle. For example,
                        // 20 characters with 10 visible gives i=7, ceil=10, length2=13 and
                        // ceil2=6. The result keeps 4 leading characters, then "...", then 3
                        // trailing ones, for 10 in total.
                        int length2 = concat.length() - i;
                        int ceil2 = (int) Math.ceil(length2 / 2);
                        concat = HashCombiner.combine(concat.substring(0, ceil - ceil2), "...", concat.substring(ceil + (length2 - ceil2)));
                    }
                }
                if (!concat.equals(getText().toString())) {
                    setText(concat);
                }
            }
        }
    }
}
