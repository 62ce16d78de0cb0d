/*
 * Groups a config, a navigator, a fallback resource source and a logger into one immutable holder,
 * so they can be passed around together.
 */
package app.core;

public final class ScreenDependencies7 {
    public final Config config;
    public final Navigator navigator;
    public final FallbackSource resources;
    public final Logger logger;

    public ScreenDependencies7(Config config2, Navigator navigator2, FallbackSource resourceProvider, Logger logger2) {
        this.config = config2;
        this.navigator = navigator2;
        this.resources = resourceProvider;
        this.logger = logger2;
    }
}
