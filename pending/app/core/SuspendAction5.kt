/*
 * Runs one ResidentGameViewModel action chosen by kind: 0 loads the active game, 1 collects
 * session updates until that flow ends, and any other kind runs syncAction.
 */
package app.core

public class SuspendAction5(private val kind: Int, private val host: ResidentGameViewModel) {
    public suspend fun invoke() {
        when (kind) {
            0 -> host.activeGameLoader.loadActiveGame(true)
            1 -> {
                val source = host.gameSessionProvider.get()
                val collector = GameUpdateCollector(host, 8)
                source.updates.collect(collector)
            }
            else -> host.syncAction.execute()
        }
    }
}
