/*
 * Holds a ServiceHolder2 and a ServiceLoader created from the given ServiceHolder7 with second
 * argument 0.
 */
package app.core;

public final class ServiceHolder4 {
    public final ServiceHolder2 store;
    public final ServiceLoader loader;

    public ServiceHolder4(ServiceHolder2 store, ServiceHolder7 uiValue) {
        this.store = store;
        this.loader = new ServiceLoader(uiValue, 0);
    }
}
