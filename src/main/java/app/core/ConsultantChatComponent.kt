package app.core

import javax.inject.Provider

/**
 * The consultant chat's graph, which `ConsultantChatFragment` looks up in the Application's dependencies (no file held
 * it): [create] gives the screen's dependencies, of which the built fragment uses the view model factory and the dialogs.
 */
class ConsultantChatComponent(private val graph: AppComponent) {
    val viewModelFactoryProvider: Provider<ConsultantChatViewModelFactory> = Provider { ConsultantChatViewModelFactory(graph) }
    val dialogStyleHelper: DialogStyleHelper get() = graph.getActionDialogManager()

    fun create(@Suppress("UNUSED_PARAMETER") fragment: ConsultantChatFragment): ConsultantChatComponent = this
}
