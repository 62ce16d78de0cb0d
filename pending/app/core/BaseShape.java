/*
 * Shared scratch arrays and score helpers for four-slot shapes: indexBuffer holds eight ints and
 * the other arrays four entries each. The static helpers nudge the entry with the lowest or
 * highest score, and isRatioMatch tests the proportions of four counts.
 */
package app.core;

public abstract class BaseShape extends Shape {
    public final int[] counts;
    public final int[] indexBuffer;
    public final int[] maxIndices;
    public final int[] minIndices;
    public final float[] scores;
    public final float[] weights;

    public BaseShape() {
        int[] iArr = new int[8];
        this.indexBuffer = iArr;
        this.counts = new int[4];
        this.weights = new float[4];
        this.scores = new float[4];
        // minIndices and maxIndices take half of indexBuffer's length, 8 / 2 = 4.
        this.minIndices = new int[iArr.length / 2];
        this.maxIndices = new int[iArr.length / 2];
    }

    /**
     * Only the first targetIndices.length scores are compared, and the strict comparison keeps the
     * earliest index on ties: scores {3,1,1,2} decrement targetIndices[1].
     */
    public static void decrementMin(float[] scores, int[] targetIndices) {
        int index = 0;
        float f = scores[0];
        for (int i = 1; i < targetIndices.length; i++) {
            float f2 = scores[i];
            if (f2 < f) {
                index = i;
                f = f2;
            }
        }
        targetIndices[index] = targetIndices[index] - 1;
    }

    public static void incrementMax(float[] scores, int[] targetIndices) {
        int index = 0;
        float f = scores[0];
        for (int i = 1; i < targetIndices.length; i++) {
            float f2 = scores[i];
            if (f2 > f) {
                index = i;
                f = f2;
            }
        }
        targetIndices[index] = targetIndices[index] + 1;
    }

    /**
     * The first two counts must make up between about 79% and 89% of all four, and the largest
     * count must be under ten times the smallest. For {10,10,3,2}: 20/25 = 0.8 passes, and 10 <
     * 2*10 passes. An all-zero input gives NaN, which fails both bounds.
     */
    public static boolean isRatioMatch(int[] ints) {
        int i = ints[0] + ints[1];
        float f = (float) i / ((ints[2] + i) + ints[3]);
        if (!(f >= 0.7916667f && f <= 0.89285713f)) {
            return false;
        }
        int iMin = Integer.MAX_VALUE;
        int iMax = Integer.MIN_VALUE;
        for (int i2 : ints) {
            if (i2 > iMax) {
                iMax = i2;
            }
            if (i2 < iMin) {
                iMin = i2;
            }
        }
        return iMax < iMin * 10;
    }
}
