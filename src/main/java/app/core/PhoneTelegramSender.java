/*
 * Sends analytics events through the stored sender, tagged "phone" or "telegram", and passes the
 * same fixed 3080 for both.
 */
package app.core;

public final class PhoneTelegramSender
{
    public final AnalyticsSender sender;

    public PhoneTelegramSender(AnalyticsSender sender) {
        this.sender = sender;
    }

    public final void sendPhone(String event) {
        AnalyticsEvents.send("phone", this.sender, event, 3080L);
    }

    public final void sendTelegram(String event) {
        AnalyticsEvents.send("telegram", this.sender, event, 3080L);
    }
}
