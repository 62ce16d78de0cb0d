/*
 * Returns a value for a LobbyFragment chosen by a fixed selector. The choices are a view model
 * factory scoped to the fragment's back stack entry, the parent fragment, a cancelled load with
 * the loading flag reset, or a network-error warning snackbar.
 */
package app.core

import com.xslots.client.R

class LobbyFragmentActions(val host: LobbyFragment, val selector: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (selector) {
            0 -> {
                val backStackEntry = backStackEntryOf(host)
                val viewModelFactory = host.viewModelFactory
                ScopedViewModelFactory(backStackEntry, viewModelFactory)
            }

            1 -> {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                host.requireParentFragment()
            }

            2 -> {
                val viewModel = host.viewModel
                // loadJob may be null, and loading is reset to false either way.
                viewModel.loadJob?.cancel(null)
                viewModel.loading.value = false
                Unit
            }

            else -> {
                val snackbarManager = host.snackbarManager
                snackbarManager.showSnackbar(
                    SnackbarModel(
                        SnackbarType.WARNING,
                        host.getString(R.string.network_error),
                    ),
                    host,
                )
                Unit
            }
        }
    }
}
