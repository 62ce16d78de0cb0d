package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager

/** Makes the consultant chat's view model from the root graph, on the [router] that shows the chat (no file held it; `ConsultantChatFragment.vmFactory`). */
class ConsultantChatViewModelFactory(private val graph: AppComponent, private val router: AppRouter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ConsultantChatViewModel({ onMessage -> graph.consultantChatSocket(null, onMessage) }, router, graph.dispatchers,
            graph.consultantChatRepository, { WorkManager.getInstance(graph.application) }) as T
}
