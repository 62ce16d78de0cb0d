/*
 * Sends analytics events to an AnalyticsLogger2. Each method builds an ordered map of named
 * properties from its arguments and logs it under a fixed event name through logEventWithParams,
 * except logRegPageCall, which hands its single property to UiUtils.sendPair. The methods keep no
 * state beyond the logger. Primitive arguments are boxed into the map as they are, so a key's
 * value type follows the parameter type.
 */
package app.core;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class EventReporter {
   @NotNull
   public final AnalyticsLogger2 tracker;

   public EventReporter(@NotNull AnalyticsLogger2 tracker) {
      super();
      this.tracker = tracker;
   }

   /**
    * Unlike the other methods, this one sends the error code and game id as strings, and
    * open_method is fixed; for example, (500, 42L) logs error_code "500", open_method "OpenGame2"
    * and game_id "42".
    */
   public final void logGameAggregatorError(int errorCode, long gameId) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("error_code", String.valueOf(errorCode)), new Pair<>("open_method", "OpenGame2"), new Pair<>("game_id", String.valueOf(gameId)));
      this.tracker.logEventWithParams("game_aggregator_error", props);
   }

   /**
    * The collection property is an int here, while the card methods send it as a String.
    */
   public final void logCarouselScrolled(int maxRowSeen, int totalCards, int collection, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("max_row_seen", maxRowSeen), new Pair<>("total_cards", totalCards), new Pair<>("collection", collection), new Pair<>("screen", screen));
      this.tracker.logEventWithParams("carousel_scrolled", props);
   }

   /**
    * game_id is boxed as a Long here, whereas the lucky slot methods send an Integer, so one key
    * does not always carry the same numeric type.
    */
   public final void logGameCardClicked(int position, int rowIndex, long gameId, @NotNull String screen, @NotNull String collection) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("position", position), new Pair<>("row_index", rowIndex), new Pair<>("game_id", gameId), new Pair<>("screen", screen), new Pair<>("collection", collection));
      this.tracker.logEventWithParams("game_card_clicked", props);
   }

   public final void logGameCardViewed(int position, long gameId, @NotNull String screen, @NotNull String collection) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("position", position), new Pair<>("game_id", gameId), new Pair<>("screen", screen), new Pair<>("collection", collection));
      this.tracker.logEventWithParams("game_card_viewed", props);
   }

   /**
    * The boolean isAfterSearch is sent as the text "yes" or "no"; account_type stays an int here,
    * unlike the String in the session events.
    */
   public final void logGameLaunched(int position, int accountType, long gameId, @NotNull String source, @NotNull String screen, boolean isAfterSearch) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("position", position), new Pair<>("game_id", gameId), new Pair<>("source", source), new Pair<>("screen", screen), new Pair<>("account_type", accountType), new Pair<>("is_after_search", isAfterSearch ? "yes" : "no"));
      this.tracker.logEventWithParams("game_launched", props);
   }

   /**
    * is_early_exit is an int flag rather than a boolean, and duration is sent as a float.
    */
   public final void logGameSessionEnded(float durationSec, @NotNull String accountType, int isEarlyExit, long gameId) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("duration", durationSec), new Pair<>("account_type", accountType), new Pair<>("is_early_exit", isEarlyExit), new Pair<>("game_id", gameId));
      this.tracker.logEventWithParams("game_session_ended", props);
   }

   /**
    * Matches logGameSessionEnded in sending account_type as a String and game_id as a Long.
    */
   public final void logGameSessionStarted(@NotNull String source, long gameId, @NotNull String accountType) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("source", source), new Pair<>("account_type", accountType), new Pair<>("game_id", gameId));
      this.tracker.logEventWithParams("game_session_started", props);
   }

   public final void logLuckySlotGameClicked(int gameId, int spinNumber, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("game_id", gameId), new Pair<>("spin_number", spinNumber));
      this.tracker.logEventWithParams("lucky_slot_game_clicked", props);
   }

   /**
    * card_position is always the literal "center"; only the screen and game id vary.
    */
   public final void logLuckySlotPoolGameViewed(int gameId, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("game_id", gameId), new Pair<>("card_position", "center"));
      this.tracker.logEventWithParams("lucky_slot_pool_game_viewed", props);
   }

   /**
    * Sends the same property set as logLuckySlotGameClicked; only the event name differs.
    */
   public final void logLuckySlotResultShown(int gameId, int spinNumber, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("game_id", gameId), new Pair<>("spin_number", spinNumber));
      this.tracker.logEventWithParams("lucky_slot_result_shown", props);
   }

   public final void logLuckySlotSpinClicked(int spinNumber, int widgetPosition, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("spin_number", spinNumber), new Pair<>("widget_position", widgetPosition));
      this.tracker.logEventWithParams("lucky_slot_spin_clicked", props);
   }

   /**
    * The dismissed and viewed events carry the same three properties and differ only in event name
    * and key order, which does not affect map equality.
    */
   public final void logLuckySlotWidgetDismissed(float timeInViewSec, int widgetPosition, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("time_in_view_sec", timeInViewSec), new Pair<>("widget_position", widgetPosition));
      this.tracker.logEventWithParams("lucky_slot_widget_dismissed", props);
   }

   public final void logLuckySlotWidgetViewed(float timeInViewSec, int widgetPosition, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("widget_position", widgetPosition), new Pair<>("time_in_view_sec", timeInViewSec));
      this.tracker.logEventWithParams("lucky_slot_widget_viewed", props);
   }

   /**
    * There is only one property, so it goes through UiUtils.sendPair with the screen key, the
    * tracker and the event name.
    */
   public final void logRegPageCall(@NotNull String screen) {
      UiUtils.sendPair("screen", screen, this.tracker, "reg_page_call");
   }

   /**
    * results_count and filters_count_total are ints; the filter type and value are free text.
    */
   public final void logFilterApplied(int resultsCount, int filtersCountTotal, @NotNull String filterType, @NotNull String filterValue, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("filter_type", filterType), new Pair<>("filter_value", filterValue), new Pair<>("screen", screen), new Pair<>("results_count", resultsCount), new Pair<>("filters_count_total", filtersCountTotal));
      this.tracker.logEventWithParams("filter_applied", props);
   }

   /**
    * is_zero_result is taken as the caller gives it, not computed from resultsCount.
    */
   public final void logSearchPerformed(@NotNull String queryText, int resultsCount, int isZeroResult, @NotNull String searchType) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("results_count", resultsCount), new Pair<>("is_zero_result", isZeroResult), new Pair<>("query_text", queryText), new Pair<>("search_type", searchType));
      this.tracker.logEventWithParams("search_performed", props);
   }

   public final void logSearchResultClicked(int resultsCount, long gameId, @NotNull String queryText, @NotNull String positionType) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("game_id", gameId), new Pair<>("results_count", resultsCount), new Pair<>("query_text", queryText), new Pair<>("position_type", positionType));
      this.tracker.logEventWithParams("search_result_clicked", props);
   }

   /**
    * scroll_percent is a float sent unchanged; no range is enforced here.
    */
   public final void logSectionScrolled(int maxRowSeen, int totalRows, float scrollPercent, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("max_row_seen", maxRowSeen), new Pair<>("total_rows", totalRows), new Pair<>("scroll_percent", scrollPercent), new Pair<>("screen", screen));
      this.tracker.logEventWithParams("section_scrolled", props);
   }

   public final void logViewAllClicked(int positionInPage, int collectionId, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("screen", screen), new Pair<>("position_in_page", positionInPage), new Pair<>("collection_id", collectionId));
      this.tracker.logEventWithParams("view_all_clicked", props);
   }

   /**
    * Sends the same properties as logLoadTime; only the event name first_load_time tells them
    * apart.
    */
   public final void logFirstLoadTime(float seconds, int type, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("seconds", seconds), new Pair<>("type", type), new Pair<>("screen", screen));
      this.tracker.logEventWithParams("first_load_time", props);
   }

   public final void logLoadTime(float seconds, int type, @NotNull String screen) {
      Map props = kotlin.collections.MapsKt.mapOf(new Pair<>("seconds", seconds), new Pair<>("type", type), new Pair<>("screen", screen));
      this.tracker.logEventWithParams("load_time", props);
   }
}
