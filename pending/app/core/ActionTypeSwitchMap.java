/*
 * Builds a lookup array sized to ActionType's values, where slot 0 holds case label 1 and every
 * other slot stays 0.
 */
package app.core;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$ActionType;

    static {
        int[] switchMap = new int[ActionType.values().length];
        try {
            ActionType push = ActionType.PUSH;
            switchMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$core$ActionType = switchMap;
    }
}
