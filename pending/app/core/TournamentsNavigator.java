/*
 * Creates Cicerone fragment screens for the tournaments section. Only the tournaments screen
 * depends on remote configuration; the full-info and prizes screens are built straight from their
 * arguments.
 */
package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentPrizesScreen;
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentsFullInfoScreen;
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentsOldScreen;
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentsNavigator {
    public final RemoteConfigUseCase remoteConfigUseCase;

    /**
     * Intrinsics.checkNotNullParameter throws when the use case is null, so every instance holds a
     * config source.
     */
    public TournamentsNavigator(RemoteConfigUseCase remoteConfigUseCase) {
        Intrinsics.checkNotNullParameter(remoteConfigUseCase, "remoteConfigUseCase");
        this.remoteConfigUseCase = remoteConfigUseCase;
    }

    /**
     * Static, taking the navigator as its first argument without reading it. The screen's last
     * constructor argument is always false.
     */
    public static TournamentsScreens$TournamentsFullInfoScreen createFullInfoScreen(TournamentsNavigator tournamentsNavigator, long tournamentId, String screenName, TournamentInfoTab tab, boolean enabled) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        return new TournamentsScreens$TournamentsFullInfoScreen(tournamentId, screenName, tab, enabled, false);
    }

    public final TournamentsScreens$TournamentPrizesScreen createPrizesScreen(String screenName, long tournamentId, long stageId) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        return new TournamentsScreens$TournamentPrizesScreen(screenName, tournamentId, stageId);
    }

    /**
     * Reads the remote config on every call, so a change to tournamentSettings.newScreenEnabled
     * affects later calls. true gives TournamentsScreen and false gives TournamentsOldScreen.
     */
    public final FragmentScreen createTournamentsScreen() {
        return this.remoteConfigUseCase.getConfig().tournamentSettings.newScreenEnabled ? new TournamentsScreens$TournamentsScreen() : new TournamentsScreens$TournamentsOldScreen();
    }
}
