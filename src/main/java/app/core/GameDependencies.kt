package app.core

/** What the game loading dialog takes from the root graph (of the first commit's list, the members its reduced copy uses). */
interface GameDependencies {
    val navigator: AppRouter
    val gamesRepository: OpenGameRepository

    companion object {
        fun of(graph: AppComponent): GameDependencies = object : GameDependencies {
            override val navigator get() = graph.cicerone.router
            override val gamesRepository = OpenGameRepository(graph.serviceGenerator.getService(OpenGameApi::class), graph.userSession) { graph.appSettings.language }
        }
    }
}
