/*
 * Lookup table for switches on EntryType, indexed by ordinal. Only ordinal 17 maps to case 1, and
 * every other slot stays 0.
 */
package app.core;

public abstract class EntryTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$EntryType;

    static {
        int[] ordinals = new int[EntryType.values().length];
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            ordinals[17] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$EntryType = ordinals;
    }
}
