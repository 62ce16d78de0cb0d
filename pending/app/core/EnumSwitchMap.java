/*
 * Builds a lookup table sized to the number of ErrorType constants. Index 1 holds 1, index 3 holds
 * 2, and every other index stays 0.
 */
package app.core;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$core$ErrorType;

    static {
        int[] iArr = new int[ErrorType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$core$ErrorType = iArr;
    }
}
