/*
 * Holds three android.graphics.PointF references describing a cubic curve segment. The no-argument
 * constructor creates three points at the origin, while the other stores the caller's points
 * directly, so later changes to those points show through.
 */
package app.core;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF start;
    public final PointF control1;
    public final PointF control2;

    public CubicSegment() {
        this.start = new PointF();
        this.control1 = new PointF();
        this.control2 = new PointF();
    }

    public CubicSegment(PointF anchor1, PointF control1, PointF anchor2) {
        this.start = anchor1;
        this.control1 = control1;
        this.control2 = anchor2;
    }

    @Override
    public final String toString() {
        // Uses the default locale, so the decimal separator may vary. It prints control2 labelled
        // v first, then start as cp1 and control1 as cp2.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.control2.x, this.control2.y, this.start.x, this.start.y, this.control1.x, this.control1.y);
    }
}
