package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-блок, выполняющий один из шагов контроллера сессии в зависимости от типа.
 */
class GameSessionContinuation(
    private val controller: SessionController,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Type 0 ensures a session; any other value releases it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> controller.ensureSession()
            else -> controller.releaseSession()
        }
    }
}
