/*
 * Holds one AnalyticsTracker4 given at construction as source.
 */
package app.core;

public final class SourceHolder5 {
    public final AnalyticsTracker4 source;

    public SourceHolder5(AnalyticsTracker4 analyticsTracker4) {
        this.source = analyticsTracker4;
    }
}
