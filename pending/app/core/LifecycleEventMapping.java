/*
 * Maps LifecycleEvent ordinals to switch case numbers: ON_START to 1, ON_STOP to 2, ON_DESTROY to
 * 3, and every other event to 0.
 */
package app.core;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$app$core$LifecycleEvent;

    static {
        int[] mapping = new int[LifecycleEvent.values().length];
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$LifecycleEvent = mapping;
    }
}
