/*
 * Holds one static ComponentTimer, built with argument 13 when the class first loads.
 */
package app.core;

public final class SharedExecutorHolder {
    public static final ComponentTimer pool = new ComponentTimer(13);
}
