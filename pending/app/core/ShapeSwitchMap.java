/*
 * Builds a switch table with one slot per ShapeType constant, setting slot 3 to 1 and leaving the
 * rest 0.
 */
package app.core;

public abstract class ShapeSwitchMap {
    public static final int[] $SwitchMap$app$core$ShapeType;

    static {
        int[] map = new int[ShapeType.values().length];
        try {
            ShapeType circle = ShapeType.Circle;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ShapeType = map;
    }
}
