package app.core

import androidx.fragment.app.Fragment
import org.melvorix.slots.presentation.application.ApplicationLoader

/** The security screen's graph, fed by the root graph, for the router of the screen's container. */
class SecurityComponent(graph: AppComponent, val router: AppRouter) {
    val viewModelFactory = SecurityViewModelFactory(graph.profileUseCase, router, graph.dispatchers, graph.cicerone.router, graph.passwordScreenFactory)
    val navigator = SecurityNavigator(router)

    companion object {
        fun create(fragment: Fragment): SecurityComponent =
            SecurityComponent((fragment.requireActivity().application as ApplicationLoader).appComponent(), FragmentUtils.findRouter(fragment))
    }
}
