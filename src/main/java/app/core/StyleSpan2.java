/*
 * Text span with three modes chosen by kind: 0 gives a monospace, code-like look, 1 applies font
 * feature settings from a String, and any other kind sets a given Typeface. The value's expected
 * type depends on kind. The measuring path repeats the drawing path except for the background
 * colour.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class StyleSpan2 extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public StyleSpan2(Object value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                ((PlaybackSpeedHolder) value).getClass();
                textPaint.setTypeface(Typeface.MONOSPACE);
                // Scales the paint's current size to 87 percent, so 16 px becomes 13.92 px; the
                // change is relative, not a fixed size.
                textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
                PlaybackSpeedHolder playbackSpeedHolder = (PlaybackSpeedHolder) value;
                playbackSpeedHolder.getClass();
                // The background is the text colour at alpha 25 out of 255, about 10 percent
                // opacity. It is set only when drawing, since a background has no effect on
                // measurement.
                textPaint.bgColor = androidx.core.graphics.ColorUtils.setAlphaComponent(textPaint.getColor(), 25);
                break;
            case 1:
                // A value that is not a String fails this cast.
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                // Every kind other than 0 and 1 lands here, and its value must be a Typeface.
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                ((PlaybackSpeedHolder) value).getClass();
                textPaint.setTypeface(Typeface.MONOSPACE);
                // Uses the same 0.87 factor as drawing, so measured and drawn widths agree.
                textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
                break;
            case 1:
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }
}
