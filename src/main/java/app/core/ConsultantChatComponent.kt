package app.core

import javax.inject.Provider

/**
 * The consultant chat's graph, which `ConsultantChatFragment` looks up in the Application's dependencies (no file held
 * it): [create] gives the screen's dependencies, of which the built fragment uses the view model factory and the dialogs.
 */
class ConsultantChatComponent(private val graph: AppComponent, private val router: AppRouter = graph.cicerone.router) {
    val viewModelFactoryProvider: Provider<ConsultantChatViewModelFactory> = Provider { ConsultantChatViewModelFactory(graph, router) }
    val dialogStyleHelper: DialogStyleHelper get() = graph.getActionDialogManager()

    /** The dependencies of [fragment], on the router that shows it (its tab's), so that its back arrow leaves it there. */
    fun create(fragment: ConsultantChatFragment): ConsultantChatComponent = ConsultantChatComponent(graph, FragmentUtils.findRouter(fragment))
}
