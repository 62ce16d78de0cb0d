/*
 * Returns an object from a ServiceLocator, picking which one by the kind fixed at construction.
 * Kind 0 returns provideInstance() directly. Kind 1 and every other kind pass their result through
 * CustomerIoInitializer.requireNonNull before returning it.
 */
package app.core;

public final class ServiceProvider implements ValueProvider {
    public final int kind;
    public final ServiceLocator owner;

    public ServiceProvider(ServiceLocator serviceLocator, int i) {
        this.kind = i;
        this.owner = serviceLocator;
    }

    public final Object get() {
        switch (kind) {
            case 0:
                return owner.provideInstance();
            case 1:
                Object dependency = owner.provideDependency();
                CustomerIoInitializer.requireNonNull(dependency);
                return dependency;
            default:
                Object component = owner.provideComponent();
                CustomerIoInitializer.requireNonNull(component);
                return component;
        }
    }
}
