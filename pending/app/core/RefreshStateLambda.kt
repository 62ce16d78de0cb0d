/*
 * With type 0, it forwards the chat connection state to onConnectionChanged, and it re-emits
 * whenever messages or input change too. Any other type runs refreshUseCase once.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class RefreshStateLambda(val type: Int, val viewModel: ConsultantChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> combine(
                viewModel.chatInteractor.repository.dataSource.connectionState,
                viewModel.messagesState,
                viewModel.inputState
            ) { isReachable, _, _ -> isReachable }.collect { viewModel.onConnectionChanged(it) }

            else -> viewModel.refreshUseCase.execute()
        }
    }
}
