/*
 * Contract over Compose Placeable values and a MeasureContext: transform builds a MeasureOutcome
 * from placeables and int arrays, copy moves int flags, and lengthOf, sizeOf and allocate return
 * ints or a long.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public interface Encoder2 {
    MeasureOutcome transform(Placeable[] args, MeasureContext type, int pos, int[] dynamicFit, int dynamicFitStart,
                            int dynamicFitEnd, int[] value, int bitmapState, int animatedUrlState, int fittedState);

    void copy(int src, int[] srcAlphaFlags, int[] dstAlphaFlags, MeasureContext type);

    int lengthOf(Placeable args);

    int sizeOf(Placeable args);

    long allocate(int handle, int pos, int x, boolean animFlag);
}
