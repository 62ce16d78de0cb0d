package app.core

import kotlinx.coroutines.flow.onStart

/**
 * What the info web page ([InfoWebFragment]) takes from the root graph (no file held it): of the first commit's list,
 * the members its built copy reads.
 */
interface InfoWebDependencies {
    val coroutineDispatchers: DispatcherProvider
    /** Whether the device is online: now, then as it changes. */
    val connectionObserver: ConnectionObserver
    val navigator: AppRouter
    val snackbarManager: SnackbarLauncher

    companion object {
        fun of(graph: AppComponent): InfoWebDependencies = object : InfoWebDependencies {
            override val coroutineDispatchers get() = graph.dispatchers
            override val connectionObserver = ConnectionObserver { graph.networkState.state.onStart { emit(graph.networkState.isConnected()) } }
            override val navigator get() = graph.cicerone.router
            override val snackbarManager = graph.getSnackbarManager()
        }
    }
}
