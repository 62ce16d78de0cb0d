/*
 * Sends tournament analytics events through the injected AnalyticsSender. Each event carries a
 * screen name, a numeric event code and an insertion-ordered set of parameters.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TournamentsAnalytics {
    public final AnalyticsSender eventSender;

    public TournamentsAnalytics(AnalyticsSender eventSender) {
        // getClass() throws NullPointerException when the sender is null, so construction fails
        // early.
        eventSender.getClass();
        this.eventSender = eventSender;
    }

    public final void logTournamentsTable(String screen, long tournamentId, boolean flag, Integer size) {
        TournamentIdParam idParam = new TournamentIdParam(tournamentId);
        TournamentSizeParam sizeParam = null;
        // size is reported only when it is non-null and flag is false. Example: flag false with
        // size 5 adds a size param, while flag true drops it.
        if (size != null) {
            if (flag) {
                size = null;
            }
            if (size != null) {
                int intValue = size.intValue();
                sizeParam = new TournamentSizeParam(intValue);
            }
        }
        TournamentFlagParam flagParam = new TournamentFlagParam(flag ? 1 : 0);
        StringSource tableParam = new StringSource("tournaments_table");
        AnalyticsParam[] paramArray = new AnalyticsParam[4];
        int index = 0;
        paramArray[0] = idParam;
        paramArray[1] = sizeParam;
        paramArray[2] = flagParam;
        paramArray[3] = tableParam;
        // Null entries, such as a missing size, are skipped, and LinkedHashSet keeps the id, size,
        // flag, table order.
        LinkedHashSet set = new LinkedHashSet<>();
        for (; index < 4; index++) {
            AnalyticsParam param = paramArray[index];
            if (param != null) {
                set.add(param);
            }
        }
        eventSender.sendEvent(screen, 3089L, set);
    }

    public final void logTournaments(long tournamentId, String screen) {
        // The id is sent as its decimal string, next to a fixed "tournaments" text param.
        Set params = kotlin.collections.ArraysKt.toSet(new AnalyticsParam[]{new TextContent2("tournaments"), new StringSource(String.valueOf(tournamentId))});
        eventSender.sendEvent(screen, 3095L, params);
    }
}
