/*
 * Draws a filled circular bullet in a fixed leading margin on the first line of each span, follows
 * the paragraph direction, and restores the paint afterwards.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {
    public final int color;

    public Path circlePath;

    public BulletSpan(int color) {
        this.color = color;
    }

    /** Fixed margin reserved for the bullet. */
    @Override
    public final int getLeadingMargin(boolean first) {
        // All lines get 60 px, so wrapped lines stay aligned with the first line.
        return 60;
    }

    /**
     * Draws the actual bullet point.
     */
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        canvas.getClass();
        paint.getClass();
        text.getClass();

        // Only the line where the span starts gets a bullet, and the text must be Spanned for this
        // cast.
        if (((Spanned)text).getSpanStart(this) == start) {
            int dirOffset = dir * 6;

            Paint.Style previousStyle = paint.getStyle();
            int previousColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            if (color != 0) {
                paint.setColor(color);
            }

            // Centers the dot on the text, where ascent is negative: baseline 100, ascent -20 and
            // descent 6 give 93. With no layout it uses the middle of the line.
            float yPosition = layout != null ?
            (float)layout.getLineBaseline(layout.getLineForOffset(start)) + (paint.ascent() + paint.descent()) / 2f
            :
            ((float)top + (float)bottom) / 2f;
            float radius = 6f;
            boolean isRtl = layout != null && layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT;
            // Example: LTR with x 0 and dir 1 puts the center at 24 + 6 = 30.
            int xPosition = isRtl ? x - 24 : x + 24;
            float xPos = (float)xPosition + (float)dirOffset;

            if (canvas.isHardwareAccelerated()) {
                // The circle path is built once around the origin, reused, and translated to the
                // center for each draw.
                if (this.circlePath == null) {
                    this.circlePath = new Path();
                    this.circlePath.addCircle(0.0F, 0.0F, 6.0F, Path.Direction.CW);
                }

                canvas.save();
                canvas.translate(xPos, yPosition);

                if (circlePath != null) {
                    canvas.drawPath(circlePath, paint);
                }

                canvas.restore();
            } else {
                canvas.drawCircle(xPos, yPosition, radius, paint);
            }

            // Restores the shared paint so the text that follows keeps its own style and color.
            paint.setStyle(previousStyle);
            paint.setColor(previousColor);
        }
    }
}
