/*
 * Builds a lookup table indexed by MeasurePhase ordinal: only slot 4 is set, to 1, and every other
 * slot stays 0.
 */
package app.core;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$a$e8b;

    static {
        int[] map = new int[MeasurePhase.values().length];
        try {
            MeasurePhase measuring = MeasurePhase.Measuring;
            map[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$a$e8b = map;
    }
}
