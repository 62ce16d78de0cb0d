/*
 * Eases a value between startValue and endValue along either a straight segment or a quarter
 * ellipse from (x1,y1) to (x2,y2), at constant speed along the path. The constructor picks the
 * shape from mode and the deltas and, for the ellipse, builds lookupTable, which maps a fraction
 * of path length to a fraction of the quarter-turn angle. setProgress must run before getDx or
 * getDy, because it writes the sin and cos fields they read.
 */
package app.core;

import java.util.Arrays;

public final class ArcLengthEaser {
    private static final int ARCLENGTH_STEPS = 90;
    private static final int LOOKUP_STEPS = 100;
    public final boolean isLinear;
    public final float[] lookupTable;
    public final float px;
    public final float py;
    public float sin;
    public final float totalLength;
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;
    public float cos;
    public final float scaledLength;
    public final float startValue;
    public final float endValue;
    public final float direction;
    public final float inverseDuration;
    public final float originX;
    public final float originY;

    public ArcLengthEaser(int mode, float startValue, float endValue, float x1, float y1, float x2, float y2) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        boolean linear = true;
        // modes 4 and 5 flip the arc depending on the vertical direction of travel
        boolean flipped = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
        // Mode 1 always flips; a flipped easer counts time back from endValue in setProgress and
        // swaps which corner becomes the ellipse centre.
        this.direction = flipped ? -1.0f : 1.0f;
        this.inverseDuration = 1.0f / (endValue - startValue);
        this.lookupTable = new float[LOOKUP_STEPS + 1];
        // Mode 3, or a segment within 0.001 of horizontal or vertical, takes the straight path,
        // e.g. start 0, end 2 and deltas (4,3) give totalLength 5, scaledLength 2.5, originX 2 and
        // originY 1.5.
        if (mode == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f) {
            float length = (float) Math.hypot(dy, dx);
            this.totalLength = length;
            this.scaledLength = length * this.inverseDuration;
            this.originX = dx * this.inverseDuration;
            this.originY = dy * this.inverseDuration;
            // With px and py NaN, getDx and getDy return NaN for straight easers.
            this.px = Float.NaN;
            this.py = Float.NaN;
        } else {
            this.px = dx * this.direction;
            this.py = dy * (-this.direction);
            // Unflipped, the centre is (x1,y2): angle 0 lands on (x1,y1) and 90° on (x2,y2), since
            // the offsets are sin·width and cos·height.
            this.originX = flipped ? x2 : x1;
            this.originY = flipped ? y1 : y2;
            float width = x2 - x1;
            float height = y1 - y2;
            // ArcTables.table is static scratch space rewritten here; only lookupTable is kept per
            // instance.
            float[] arcLengths = ArcTables.table;
            float length = 0.0f;
            float prevX = 0.0f;
            float prevY = height;
            for (int step = 1; step <= 90; step++) {
                // Each step is one degree in radians, so step 45 samples 45°.
                double angle = (float) (step * 90.0 / ARCLENGTH_STEPS * 0.017453292519943295);
                float pointX = (float) Math.sin(angle) * width;
                float pointY = (float) Math.cos(angle) * height;
                length += (float) Math.hypot(pointX - prevX, pointY - prevY);
                arcLengths[step] = length;
                prevX = pointX;
                prevY = pointY;
            }
            this.totalLength = length;
            // After dividing, arcLengths[90] is 1 and each entry is the fraction of path covered
            // by that angle.
            for (int step = 1; step <= 90; step++) {
                arcLengths[step] = arcLengths[step] / length;
            }
            int index = 0;
            int count = this.lookupTable.length;
            while (index < count) {
                float fraction = index / 100.0f;
                // Inverts the table: a hit at k gives k/90; otherwise, e.g. found -45 (insertion
                // point 44) interpolates between entries 43 and 44 and yields (43 + share)/90.
                int found = Arrays.binarySearch(arcLengths, 0, 91, fraction);
                if (found >= 0) {
                    this.lookupTable[index] = found / 90.0f;
                } else if (found == -1) {
                    this.lookupTable[index] = 0.0f;
                } else {
                    int insertion = -found;
                    int lower = insertion - 2;
                    float lowerLength = arcLengths[lower];
                    this.lookupTable[index] = ((fraction - lowerLength) / (arcLengths[insertion - 1] - lowerLength) + lower) / 90.0f;
                }
                index++;
            }
            this.scaledLength = this.totalLength * this.inverseDuration;
            linear = false;
        }
        this.isLinear = linear;
    }

    public final float getDx() {
        // Rescales the tangent (px·cos, −py·sin) to length scaledLength, giving the x part of a
        // constant-speed velocity; getDy returns the y part.
        float x = this.px * this.cos;
        float hypot = (float) Math.hypot(x, (-this.py) * this.sin);
        float ratio = this.scaledLength / hypot;
        return x * this.direction * ratio;
    }

    public final float getDy() {
        float x = this.px * this.cos;
        float y = (-this.py) * this.sin;
        float hypot = (float) Math.hypot(x, y);
        float ratio = this.scaledLength / hypot;
        return y * this.direction * ratio;
    }

    public final void setProgress(float time) {
        // map the elapsed fraction to an arc angle through the arc-length lookup table
        float t = (this.direction == -1.0f ? this.endValue - time : time - this.startValue) * this.inverseDuration;
        float progress = 0.0f;
        if (!(t <= 0.0f)) {
            progress = 1.0f;
            if (!(t >= 1.0f)) {
                // Scaling by 100 picks the slot, e.g. t 0.357 reads entries 35 and 36 with 0.7 as
                // the fractional part given to Helpers.interpolate.
                float position = t * 100.0f;
                int index = (int) position;
                float[] table = this.lookupTable;
                float lower = table[index];
                progress = Helpers.interpolate(table[index + 1], lower, position - index, lower);
            }
        }
        // The eased fraction becomes an angle up to π/2 whose sin and cos are cached for getDx and
        // getDy.
        double angle = progress * 1.5707964f;
        this.sin = (float) Math.sin(angle);
        this.cos = (float) Math.cos(angle);
    }
}
