package app.core;

public final class DependencyHolder implements DependencyContainer {

    public InstanceProvider logger;
    public InstanceProvider scheduler;
    public BaseCommandInterface analytics;
    public BaseCommandInterface prefs;
    public InstanceProvider network;
    public BaseCommandInterface config;
    public InstanceProvider primaryCache;
    public BaseCommandInterface primaryStore;
    public InstanceProvider primaryClock;
    public BaseCommandInterface primaryRepository;
    public BaseCommandInterface secondaryCache;
    public BaseCommandInterface secondaryStore;
    public BaseCommandInterface secondaryClock;
    public BaseCommandInterface secondaryRepository;
    public BaseCommandInterface tertiaryCache;
    public BaseCommandInterface tertiaryClock;
}
