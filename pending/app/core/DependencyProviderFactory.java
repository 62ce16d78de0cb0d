/*
 * Provider that picks, by providerId, which dependency of a CoreComponent to return. An id of 0
 * yields the primary dependency, and any other id yields the secondary one. Each call reads the
 * component again and passes the value through CustomerIoInitializer.checkNotNull before returning
 * it.
 */
package app.core;

public final class DependencyProviderFactory implements ValueProvider {
    public final int providerId;
    public final CoreComponent module;

    public DependencyProviderFactory(CoreComponent component, int i) {
        this.providerId = i;
        this.module = component;
    }

    @Override // app.core.ValueProvider
    public final Object get() {
        int i = this.providerId;
        CoreComponent component = this.module;
        switch (i) {
            case 0:
                PrimaryDependency primary = component.getPrimaryDependency();
                CustomerIoInitializer.checkNotNull(primary);
                return primary;
            default:
                SecondaryDependency secondary = component.getSecondaryDependency();
                CustomerIoInitializer.checkNotNull(secondary);
                return secondary;
        }
    }
}
