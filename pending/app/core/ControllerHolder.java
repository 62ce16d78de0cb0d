/*
 * Pairs a ComponentEnv with a WrappedTask that is built from this holder and the constant 12.
 */
package app.core;

public final class ControllerHolder {
    public final ComponentEnv source;

    public final WrappedTask callback;

    public ControllerHolder(ComponentEnv componentEnv) {
        this.source = componentEnv;
        this.callback = new WrappedTask(this, 12);
    }
}
