/*
 * Sends the games_promos_bonus_activated analytics event with its parameters collected in an
 * insertion-ordered map.
 */
package app.core;

public final class GamesPromoAnalytics {
   public final AnalyticsLogger2 analytics;

   public GamesPromoAnalytics(AnalyticsLogger2 analytics) {
      super();
      this.analytics = analytics;
   }

   public final void logBonusActivated(int gameId, String replyToId, ScreenType screenId, String title) {
      java.util.Map builder = new java.util.LinkedHashMap();
      builder.put("game_id", gameId);
      builder.put("filter", replyToId);
      builder.put("screen", screenId.screenName);
      // session_id is added only when title is non-empty, so an empty title sends just three keys.
      // A null title throws here.
      if (title.length() > 0) {
         builder.put("session_id", title);
      }

      java.util.Map params = builder;
      analytics.logEventWithParams("games_promos_bonus_activated", params);
   }
}
