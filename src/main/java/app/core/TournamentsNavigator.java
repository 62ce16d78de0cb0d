package app.core;

import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens.TournamentsFullInfoScreen;

import kotlin.jvm.internal.Intrinsics;

// A reduced copy: the first-commit file stays whole in pending/app/core/TournamentsNavigator.java. Left
// out: createPrizesScreen and createTournamentsScreen (their screens' fragments wait; the config's
// tournamentSettings no file holds).
/**
 * Builds tournament navigation screens; which list screen appears depends on remote config.
 */
public final class TournamentsNavigator {
    public final RemoteConfigUseCase remoteConfigUseCase;

    public TournamentsNavigator(RemoteConfigUseCase remoteConfigUseCase) {
        Intrinsics.checkNotNullParameter(remoteConfigUseCase, "remoteConfigUseCase");
        this.remoteConfigUseCase = remoteConfigUseCase;
    }

    /**
     * The navigator argument and enabled flag's counterpart are not consulted; the last screen
     * flag is always false.
     */
    public static TournamentsFullInfoScreen createFullInfoScreen(TournamentsNavigator tournamentsNavigator, long tournamentId, String screenName, TournamentsPage tab, boolean enabled) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        return new TournamentsFullInfoScreen(tournamentId, screenName, tab, enabled, false);
    }
}
