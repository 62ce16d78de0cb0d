/*
 * Stores a locale provider and a component environment, and builds its event handler around itself
 * at construction.
 */
package app.core;

public final class SessionCoordinator
{
    public final ComponentEnv dispatcher;
    public final LocaleProvider router;
    public final EventHandler onEvent;
    
    public SessionCoordinator(final LocaleProvider router, final ComponentEnv componentEnv) {
        super();
        this.dispatcher = componentEnv;
        this.router = router;
        this.onEvent = new EventHandler(this, 13);
    }
}
