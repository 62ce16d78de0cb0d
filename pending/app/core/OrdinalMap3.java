/*
 * Maps enum ordinals to case numbers for a switch over EnumValues.
 */
package app.core;

public abstract class OrdinalMap3 {
    public static final int[] ORDINAL_MAP;

    static {
        // Sized to the number of enum values; ordinals not set below keep case 0.
        ORDINAL_MAP = new int[EnumValues.all().length];
        // Each store has its own try, so a NoSuchFieldError on one entry does not stop the entries
        // after it.
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
