/*
 * One-element array holding a zero-size MeteringRectangle at the origin with weight 0.
 */
package app.core;

import android.hardware.camera2.params.MeteringRectangle;

public abstract class DefaultMeteringRegions {
    public static final MeteringRectangle[] DEFAULT_REGIONS = {new MeteringRectangle(0, 0, 0, 0, 0)};
}
