/*
 * A composite ServiceRegistry that checks its factories in array order. getService returns the
 * result of the first factory that has the class, and hasService reports whether any factory has
 * it. When none matches, getService calls ErrorUtils.fail with the class name and returns null if
 * that call returns.
 */
package app.core;

public final class MessageFactoryRegistry implements ServiceRegistry {
    public ServiceRegistry[] factories;

    @Override
    public final MessageSchemaInfo getService(Class cls) {
        for (ServiceRegistry serviceRegistry : this.factories) {
            if (serviceRegistry.hasService(cls)) {
                return serviceRegistry.getService(cls);
            }
        }
        ErrorUtils.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean hasService(Class cls) {
        ServiceRegistry[] serviceRegistryArr = this.factories;
        for (ServiceRegistry serviceRegistry : serviceRegistryArr) {
            if (serviceRegistry.hasService(cls)) {
                return true;
            }
        }
        return false;
    }
}
