/*
 * Shared dp size constants, created once when the class loads.
 */
package app.core;

public abstract class Dimens {
    /**
     * Assigned in the static block below.
     */
    public static final DpValue zeroDp;
    /**
     * Each SizeSpec is built from the number in its name, e.g. size48 from 48.0f.
     */
    public static final SizeSpec size48 = SizeSpecs.of(48.0f);
    public static final SizeSpec size28 = SizeSpecs.of(28.0f);
    public static final SizeSpec size32 = SizeSpecs.of(32.0f);
    public static final SizeSpec size4 = SizeSpecs.of(4.0f);
    public static final SizeSpec size16 = SizeSpecs.of(16.0f);
    public static final SizeSpec size20 = SizeSpecs.of(20.0f);
    public static final SizeSpec size12 = SizeSpecs.of(12.0f);
    public static final SizeSpec size8 = SizeSpecs.of(8.0f);

    static {
        new DpValue(48.0f);
        new DpValue(28.0f);
        new DpValue(32.0f);
        new DpValue(4.0f);
        new DpValue(16.0f);
        new DpValue(20.0f);
        new DpValue(12.0f);
        zeroDp = new DpValue(0.0f);
        new DpValue(8.0f);
    }
}
