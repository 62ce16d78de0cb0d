package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the messages screen's view model ([CasinoMessagesViewModel]) from the root graph, closing on [router]
 * (the router of the screen's container).
 */
class MessagesViewModelFactory(private val graph: AppComponent, private val router: AppRouter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CasinoMessagesViewModel(graph.messagesRepository, router, graph.tabStateHolder) as T
}
