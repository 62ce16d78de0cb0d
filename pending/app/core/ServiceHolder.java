/*
 * Pairs a component environment with a DispatchingThunk that is built from this holder and the
 * value 12 when the holder is constructed.
 */
package app.core;

public final class ServiceHolder {
    public final ComponentEnv context;
    public final DispatchingThunk callbackHelper;

    public ServiceHolder(ComponentEnv componentEnv) {
        this.context = componentEnv;
        this.callbackHelper = new DispatchingThunk(this, 12);
    }
}
