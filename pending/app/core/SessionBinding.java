package app.core;

/**
 * Holds a resource provider and an app scope; both constructor arguments must be non-null.
 */
public final class SessionBinding implements Dependency {

    public final DispatcherProvider repository;

    public final ResourceProvider session;

    public SessionBinding(ResourceProvider resourceProvider, DispatcherProvider appScope) {
        // getClass() calls here throw NullPointerException early on null arguments.
        resourceProvider.getClass();
        appScope.getClass();
        this.session = resourceProvider;
        this.repository = appScope;
    }
}
