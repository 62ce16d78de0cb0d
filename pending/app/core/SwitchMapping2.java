/*
 * Builds a table sized to EnumValues.all() that maps positions 0 to 6 onto the numbers 1 to 7 in a
 * shuffled order, for example ordinalMap[3] = 1 and ordinalMap[0] = 6. Unlisted positions stay 0.
 * Each store has its own NoSuchFieldError handler, but a table shorter than seven entries throws
 * ArrayIndexOutOfBoundsException, which is not caught, and class initialization fails.
 */
package app.core;

public abstract class SwitchMapping2 {
    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[EnumValues.all().length];
        try {
            SwitchMapping2.ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMapping2.ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMapping2.ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMapping2.ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMapping2.ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMapping2.ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMapping2.ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
