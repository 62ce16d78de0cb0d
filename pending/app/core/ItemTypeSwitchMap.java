/*
 * Lookup table for switches on ItemType, mapping ordinals to case numbers: ordinal 0 to 1, 1 to 2,
 * 2 to 4, 3 to 3 and 4 to 5. Any other ordinal stays 0. Each store sits in its own try, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package app.core;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$ItemType;

    static {
        int[] ordinals = new int[ItemType.values().length];
        try {
            ItemTypeCompanion companion = ItemType.Companion;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemTypeCompanion companion = ItemType.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemTypeCompanion companion = ItemType.Companion;
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemTypeCompanion companion = ItemType.Companion;
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemTypeCompanion companion = ItemType.Companion;
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$ItemType = ordinals;
    }
}
