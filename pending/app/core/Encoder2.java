package app.core;

/**
 * Measurement and encoding operations over brush arrays.
 */
public interface Encoder2 {
    MeasureOutcome transform(DrawBrush[] args, MeasureContext type, int pos, int[] dynamicFit, int dynamicFitStart,
                            int dynamicFitEnd, int[] value, int bitmapState, int animatedUrlState, int fittedState);

    void copy(int src, int[] srcAlphaFlags, int[] dstAlphaFlags, MeasureContext type);

    int lengthOf(DrawBrush args);

    int sizeOf(DrawBrush args);

    long allocate(int handle, int pos, int x, boolean animFlag);
}
