/*
 * Holds the shared DefaultResourceLoader instance in a static field that is set when the class is
 * first initialized.
 */
package app.core;

public abstract class ResourceHolder2 {

    public static final ResourceLoader resources;

    static {
        CoroutineContextProvider dispatcherProvider = DispatcherProvider.INSTANCE;
        resources = DefaultResourceLoader.INSTANCE;
    }
}
