/*
 * Forwards two strings to the held sink's trackParameter tagged "SIP_EVENT"; the sink must also be
 * an AnalyticsTracker4, or the cast throws ClassCastException.
 */
package app.core;

public final class SipEventLogger {
    public final RemoteConfigHolder eventSink;

    public SipEventLogger(RemoteConfigHolder remoteConfigHolder) {
        remoteConfigHolder.getClass();
        this.eventSink = remoteConfigHolder;
    }

    public final void logSipEvent(String str, String str2) {
        ((AnalyticsTracker4) this.eventSink).trackParameter(str, str2, "SIP_EVENT");
    }
}
