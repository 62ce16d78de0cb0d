/*
 * Groups a session repository, an app component and a service repository as final references set
 * only in the constructor.
 */
package app.core;

public final class ServiceBundle3 {
    public final SessionRepository2 serviceLocator;
    public final AppComponent8 scheduler;
    public final ServiceRepository repository;

    public ServiceBundle3(SessionRepository2 serviceLocator, AppComponent8 scheduler, ServiceRepository repository) {
        this.serviceLocator = serviceLocator;
        this.scheduler = scheduler;
        this.repository = repository;
    }
}
