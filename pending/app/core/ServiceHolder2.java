/*
 * Holds one ServiceProvider reference, fixed at construction.
 */
package app.core;

public final class ServiceHolder2 {
    public final ServiceProvider provider;

    public ServiceHolder2(ServiceProvider provider) {
        this.provider = provider;
    }
}
