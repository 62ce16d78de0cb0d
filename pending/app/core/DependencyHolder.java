/*
 * Plain container of public, mutable dependency slots: some are javax.inject Providers that hand
 * out an instance on each get(), the rest are BaseCommandInterface objects. The class assigns none
 * of them, so each field stays null until the code that builds the holder sets it.
 */
package app.core;

public final class DependencyHolder implements DependencyContainer {

    public javax.inject.Provider logger;
    public javax.inject.Provider scheduler;
    public BaseCommandInterface analytics;
    public BaseCommandInterface prefs;
    public javax.inject.Provider network;
    public BaseCommandInterface config;
    public javax.inject.Provider primaryCache;
    public BaseCommandInterface primaryStore;
    public javax.inject.Provider primaryClock;
    public BaseCommandInterface primaryRepository;
    public BaseCommandInterface secondaryCache;
    public BaseCommandInterface secondaryStore;
    public BaseCommandInterface secondaryClock;
    public BaseCommandInterface secondaryRepository;
    public BaseCommandInterface tertiaryCache;
    public BaseCommandInterface tertiaryClock;
}
