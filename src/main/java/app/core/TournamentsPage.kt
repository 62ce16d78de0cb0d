package app.core

/**
 * The pages of a tournament's screen ([TournamentFullInfoFragment]), in the order its pager shows
 * them; the screens open on one (`GameType`/`TournamentInfoTab`/`TournamentTab` in their callers).
 * The order and the names past MAIN are a choice from `TournamentTab`'s callers.
 */
enum class TournamentsPage {
    MAIN,
    RESULTS,
    GAMES,
    PRIZES,
    RULES,
}
