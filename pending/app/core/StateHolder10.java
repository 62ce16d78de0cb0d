/*
 * Pairs a ComponentEnv with a ResolverFunction built from this holder and the code 19.
 */
package app.core;

public final class StateHolder10 {

    public final ComponentEnv presenter;

    public final ResolverFunction callback;

    public StateHolder10(ComponentEnv presenter) {
        this.presenter = presenter;
        this.callback = new ResolverFunction(this, 19);
    }
}
