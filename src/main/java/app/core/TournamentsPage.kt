package app.core

/**
 * The pages of a tournament's screen ([TournamentFullInfoFragment]), in the order its pager shows
 * them; the screens open on one (`GameType`/`TournamentInfoTab`/`TournamentTab` in their callers).
 * The order is the tab titles' (`CasinoTabConfigurator`: descriptions, games, results, conditions);
 * the names past MAIN and GAMES are a choice.
 */
enum class TournamentsPage {
    MAIN,
    GAMES,
    RESULTS,
    RULES,
}
