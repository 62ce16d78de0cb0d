package app.core;

public final class ServiceHolder6 {
    public final AnalyticsLogger2 analytics;

    public ServiceHolder6(AnalyticsLogger2 analyticsLogger2) {
        // Fails fast with a NullPointerException on a null logger.
        analyticsLogger2.getClass();
        this.analytics = analyticsLogger2;
    }
}
