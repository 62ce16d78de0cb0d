/*
 * Runs one of three host calls as a no-argument suspend function chosen by variant: 0 refreshes, 1
 * loads, and any other value updates and returns Unit.
 */
package app.core

class GameStateLambda(
    private val host: GameHost,
    private val variant: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (variant) {
            0 -> (host.refresherHolder.value as Refresher).refresh(true)
            1 -> host.dataLoader.load()
            else -> {
                host.updater.update()
                Unit
            }
        }
}
