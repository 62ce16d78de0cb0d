/*
 * Binds a fragment to one action id and, when invoked, runs the matching fragment or view model
 * call and returns its result. Ids 0 to 5 each pick a fixed call; any other id falls through to
 * onTestButtonResultClick.
 */
package app.core

class ProxySettingsAction(
    private val fragment: ProxySettingsFragment,
    private val actionId: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (actionId) {
            0 -> {
                // Throws NullPointerException if the fragment's component is still null.
                fragment.component!!
            }

            1 -> {
                fragment.viewModel.onTestButtonStart()
            }

            2 -> {
                fragment.viewModel.onTestButtonHelpClick()
            }

            3 -> {
                fragment.applySettings()
            }

            4 -> {
                fragment.viewModel.onCloseDialogButtonClick()
            }

            // Unit is returned explicitly so this branch yields a value like the others after the
            // dialog is closed.
            5 -> {
                fragment.viewModel.onTestErrorOkButtonClick()
                Unit
            }

            else -> {
                fragment.viewModel.onTestButtonResultClick()
            }
        }
    }
}
