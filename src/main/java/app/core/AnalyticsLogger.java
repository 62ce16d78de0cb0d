/*
 * Turns lobby events into space-separated text lines and sends them through
 * HashCombiner.trackEvent with the AnalyticsSender it was given. Info and warning messages use two
 * different numeric codes. Every event method goes through logInfo.
 */
package app.core;

public final class AnalyticsLogger {

    public final AnalyticsSender logger;

    public AnalyticsLogger(AnalyticsSender analyticsSender) {
        // Calling getClass throws NullPointerException for a null sender, so construction fails
        // before any field is set.
        analyticsSender.getClass();
        this.logger = analyticsSender;
    }

    public final void logInfo(String message) {
        // The message is passed twice, both as the first argument and as the fourth.
        HashCombiner.trackEvent(message, this.logger, message, 12411L);
    }

    public final void logWarning(String message) {
        HashCombiner.trackEvent(message, this.logger, message, 12413L);
    }

    /** Lobby events go to the sender as text under the screen they happened on. */
    public final void logFirstLoadTime(float seconds, int type, String screen) {
        // Floats print with Java's default formatting, so 1.5 seconds of type 2 on screen home
        // gives the text first_load_time 1.5 2 home.
        logInfo("first_load_time " + seconds + " " + type + " " + screen);
    }

    public final void logLoadTime(float seconds, int type, String screen) {
        logInfo("load_time " + seconds + " " + type + " " + screen);
    }

    public final void logGameCardClicked(int section, int index, long gameId, String screen, String partition, String collection) {
        // Fields appear in argument order. For example, section 1, index 3 and game 42 give
        // game_card_clicked 1 3 42 followed by the screen, the partition and the collection.
        logInfo("game_card_clicked " + section + " " + index + " " + gameId + " " + screen + " " + partition + " " + collection);
    }

    public final void logSectionOpen(String screen, int section, int position, String partition) {
        logInfo("section_open " + screen + " " + section + " " + position + " " + partition);
    }
}
