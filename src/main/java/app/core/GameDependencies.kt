package app.core

/** What the game loading dialog takes from the root graph (of the first commit's list, the members its reduced copy uses). */
interface GameDependencies {
    val navigator: AppRouter
    val gamesRepository: OpenGameRepository
    val errorHandler: ErrorHandler3

    companion object {
        fun of(graph: AppComponent): GameDependencies = object : GameDependencies {
            override val navigator get() = graph.cicerone.router
            override val gamesRepository = OpenGameRepository(graph.serviceGenerator.getService(OpenGameApi::class), graph.userSession) { graph.appSettings.language }
            // A launch that needs a signed-in player (no token, or the session over) opens the sign-in screen.
            override val errorHandler = ErrorHandler3(ConnectionDialogController().apply { snackbarManager = graph.getSnackbarManager() }, graph.resourceProvider,
                { navigator.processCommand(EventNames, LoginCommand) }, { navigator.processCommand(EventNames, LoginCommand) })
        }
    }
}
