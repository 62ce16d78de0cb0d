/*
 * Holds one ServiceSource in a final field set at construction.
 */
package app.core;

public final class ServiceHolder12 {
    public final ServiceSource service;

    public ServiceHolder12(ServiceSource serviceSource) {
        this.service = serviceSource;
    }
}
