/*
 * A table sized to the number of DisplayMode values, with slots 1 to 4 set to case numbers 1 to 4.
 * Each store has its own try, so a NoSuchFieldError on one leaves the others set.
 */
package app.core;

public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$app$core$DisplayMode = new int[DisplayMode.values().length];

    static {
        try {
            $SwitchMap$app$core$DisplayMode[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayMode[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayMode[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayMode[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
