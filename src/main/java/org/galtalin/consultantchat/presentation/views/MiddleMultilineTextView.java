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
                String text = getText().toString();
                // Three characters are reserved for "...".
                int keptLength = visibleLength - 3;
                if (text != null && keptLength >= 1 && text.length() > keptLength) {
                    // With only one character left, the text keeps just its first character
                    // followed by the ellipsis.
                    if (keptLength == 1) {
                        text = text.substring(0, 1).concat("...");
                    } else {
                        int middle = (int) Math.ceil(text.length() / 2);
                        // dropLength is how many characters to drop around the middle. For example,
                        // 20 characters with 10 visible gives keptLength=7, middle=10, dropLength=13 and
                        // dropBefore=6. The result keeps 4 leading characters, then "...", then 3
                        // trailing ones, for 10 in total.
                        int dropLength = text.length() - keptLength;
                        int dropBefore = (int) Math.ceil(dropLength / 2);
                        text = HashCombiner.combine(text.substring(0, middle - dropBefore), "...", text.substring(middle + (dropLength - dropBefore)));
                    }
                }
                if (!text.equals(getText().toString())) {
                    setText(text);
                }
            }
        }
    }
}
