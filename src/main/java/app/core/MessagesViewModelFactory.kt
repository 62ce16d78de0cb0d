package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the messages screen's view model ([CasinoMessagesViewModel]) from the root graph. */
class MessagesViewModelFactory(private val graph: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CasinoMessagesViewModel(graph.messagesRepository, graph.cicerone.router) as T
}
