/*
 * Builds a single StoreFactory from the given environment, failing with NullPointerException first
 * if the environment is null.
 */
package app.core;

public final class ServiceHolder9 {
    public final StoreFactory gateway;

    public ServiceHolder9(ComponentEnv nestedKoinComponent) {
        nestedKoinComponent.getClass();
        this.gateway = new StoreFactory(nestedKoinComponent, 18);
    }
}
