package app.core;

public final class AnalyticsLogger {

    public final AnalyticsSender logger;

    public AnalyticsLogger(AnalyticsSender analyticsSender) {
        analyticsSender.getClass();
        this.logger = analyticsSender;
    }

    /**
     * Both levels send the same text to the same sender. Only the numeric event code differs.
     */
    public final void logInfo(String str) {
        HashCombiner.trackEvent(str, this.logger, str, 12411L);
    }

    public final void logWarning(String str) {
        HashCombiner.trackEvent(str, this.logger, str, 12413L);
    }
}
