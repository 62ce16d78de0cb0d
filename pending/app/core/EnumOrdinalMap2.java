/*
 * Builds, once at class load, a lookup array indexed by an EnumValues ordinal that gives the case
 * number a switch uses: ordinal 3 maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package app.core;

// Maps EnumValues ordinals to the case numbers used by switches over them.
public abstract class EnumOrdinalMap2 {
    public static final int[] ordinalMap;

    static {
        // Sized by the value count; any ordinal without a store below reads as 0.
        int[] map = new int[EnumValues.allValues().length];
        ordinalMap = map;
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
