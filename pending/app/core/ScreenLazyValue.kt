/*
 * Builds a lazily computed value for ChangePhoneNumberFragment, with index choosing which one.
 * Index 0 builds the view model from the dependencies of the application, index 1 returns the
 * navigation config, and indexes 2 and 3 run side effects and return Unit. Any other index clears
 * the dialog flag in the view model state.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.flow.update

class ScreenLazyValue(
    private val fragment: ChangePhoneNumberFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            // The application must provide a ChangePhoneDependency, or error() throws
            // IllegalStateException naming the class.
            val component = (fragment.requireActivity().application as? ApplicationComponentProvider)
                ?.dependencies()
                ?.get(ChangePhoneDependency::class.java)
                ?.get() as? ChangePhoneDependency
                ?: error("Cannot create dependency ${ChangePhoneDependency::class.java.name}")

            // The client phone is read through the fragment's second delegated property.
            component.factory().create(
                viewModelStoreOwner = fragment.createActionDispatcher(),
                clientPhone = fragment.confirmTypeKey.getValue(
                    fragment, 
                    ChangePhoneNumberFragment.delegatedProperties[1]
                )
            )
        }
        1 -> fragment.argsLazy.value.graphProvider.config
        2 -> {
            fragment.snackbarManager.showSnackbar(
                model = SnackbarModel(
                    type = SnackbarType.ERROR,
                    title = fragment.getString(R.string.network_error)
                ),
                fragment
            )
            Unit
        }
        3 -> {
            fragment.getViewModel().actionDispatcher.processCommand(ON_PAGE_OPENED)
            Unit
        }
        else -> fragment.getViewModel().stateFlow.update { it.copy(isDialogShown = false) }
    }
}
