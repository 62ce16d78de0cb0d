package app.core

/** The home lobby's sections, each with its content and load state, and the screen-wide error. */
data class HomeScreenState(
    val bannersContentStateModel: BannersContentState,
    val luckySlotContentStateModel: LuckySlotContentState,
    val oneXGamesContentStateModel: OneXGamesContentState,
    val tournamentsContentStateModel: TournamentsContentState,
    val tasksContentStateModel: TasksContentState,
    val slotsContentStateModel: SlotsContentState,
    val liveCasinoContentStateModel: LiveCasinoContentState,
    val contentErrorStateModel: ErrorStateModel,
)
