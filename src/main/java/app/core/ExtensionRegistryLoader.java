/*
 * Looks up the protobuf ExtensionRegistry class once, during class initialization;
 * extensionRegistryClass is null when that class is not on the classpath.
 */
package app.core;

public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
