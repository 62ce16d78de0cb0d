/*
 * Runs one of two suspend jobs for a ContentViewModel, chosen by dispatchId: 0 loads screen data,
 * hands its navigation event and game state onward and applies the result, and any other id builds
 * content from cached data. Both jobs wait for owner.awaitInitialization before publishing screen
 * content.
 */
package app.core

class CoroutineTaskRunner2(private val owner: ContentViewModel, private val dispatchId: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (dispatchId) {
            0 -> runFetch()
            else -> runShowScreen()
        }
    }

    private suspend fun runFetch() {
        // The loading state is published before the wait and the load, so the screen shows it for
        // the whole fetch.
        owner.screenState.update(null, LoadingState)
        owner.awaitInitialization()

        // Fetch screen data
        val data = (owner.gameEventSink.instance as ScreenRepository).load()
        owner.navigationEvents.emit(data.navigationEvent)

        // Handle game state
        val processor = owner.gameProcessor
        val command = GameStateCommand(data.gameState)
        processor.process(command)

        // Runs last, after the navigation event has been emitted and the game state command
        // processed.
        ContentViewModel.applyResult(owner, data)
    }

    private suspend fun runShowScreen() {
        val data = owner.cachedData.get()
        owner.awaitInitialization()

        val state = ContentState(ScreenContent(owner.settings, data))
        owner.screenState.update(null, state)
    }
}
