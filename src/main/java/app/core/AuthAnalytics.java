/*
 * Sends two authentication analytics events through the injected logger: a logout popup action and
 * a social registration call.
 */
package app.core;

import java.util.Map;

import kotlin.Pair;

public final class AuthAnalytics {
    public final AnalyticsLogger2 analytics;
    public final DeviceInfoProvider eventSink;
    public final Analytics settings;

    public AuthAnalytics(AnalyticsLogger2 analytics,DeviceInfoProvider eventSink, Analytics settings) {
        // getClass() throws NullPointerException on a null dependency, so construction fails
        // early.
        analytics.getClass();
        eventSink.getClass();
        settings.getClass();

        this.analytics = analytics;
        this.eventSink = eventSink;
        this.settings = settings;
    }

    public final void logLogoutAction(boolean isCancel, boolean shouldSave) {
        // isCancel takes priority and gives cancel; otherwise shouldSave chooses between logout
        // and logout_not_save.
        String analytics = isCancel ? "cancel" : shouldSave ? "logout" : "logout_not_save";

        UiUtils.sendPair("action", analytics, this.analytics, "logout_popup_approve");
    }

    public final void logRegSocialCall(int countryId, int regType, long currencyId, String socialMedia, String promocode) {
        AnalyticsLogger2 analytics = this.analytics;
        // The five parameters are stored under fixed keys and logged together as a single
        // reg_social_call event.
        Pair[] pairs = new Pair[] {
                new Pair("social_media", socialMedia),
                new Pair("country_id", countryId),
                new Pair("currency_id", currencyId),
                new Pair("reg_type", regType),
                new Pair("promocode", promocode),
        };

        Map map = kotlin.collections.MapsKt.mapOf(pairs);

        analytics.logEventWithParams("reg_social_call", map);
    }
}
