/*
 * Bundles five screen collaborators as final fields whose names differ from their types.
 */
package app.core;

public final class ScreenDependencies implements Dependency {

    public final DispatcherProvider navigator;
    public final SnackbarLauncher resources;
    public final ComponentEnv formatter;
    public final LocaleProvider clock;
    public final ResourceProvider store;

    public ScreenDependencies(
            DispatcherProvider navigator,
            SnackbarLauncher resources,
            ComponentEnv formatter,
            LocaleProvider clock,
            ResourceProvider store) {
        super();
        // The getClass calls throw NullPointerException for any null argument, so no instance is
        // ever built with a missing dependency.
        navigator.getClass();
        resources.getClass();
        formatter.getClass();
        clock.getClass();
        store.getClass();
        
        this.navigator = navigator;
        this.resources = resources;
        this.formatter = formatter;
        this.clock = clock;
        this.store = store;
    }
}
