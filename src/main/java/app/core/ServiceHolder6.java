/*
 * Holds an AnalyticsLogger2, and getClass makes a null logger fail at construction.
 */
package app.core;

public final class ServiceHolder6 {
    public final AnalyticsLogger2 analytics;

    public ServiceHolder6(AnalyticsLogger2 analytics) {
        analytics.getClass();
        this.analytics = analytics;
    }
}
