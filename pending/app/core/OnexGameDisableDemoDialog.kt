/*
 * Demo-mode dialog that shows a balance and a total win sum, and sends exit and continue taps to
 * the base dialog's handlers. newInstance stores all three values through argument delegates, and
 * onSetupViews reads them back after creation.
 */
package app.core

class OnexGameDisableDemoDialog : BaseDemoDialog() {

    private var balance: String by Argument("OnexGameDisableDemoDialog.BALANCE", 24)
    private var totalWinSum: String by Argument("OnexGameDisableDemoDialog.WIN_SUM", 24)
    private var exitButtonEnable: Boolean by BooleanArgument("OnexGameDisableDemoDialog.EXIT_BUTTON_ENADLED", 3)
    private val binding by viewBinding(DialogXgamesDemoDisableBinding::inflate)

    override fun getViewBinding() = binding

    override fun onSetupViews() {
        getViewBinding().tvBalance.text = balance
        getViewBinding().tvWinSum.text = totalWinSum
        // The current value is written back to the arguments before it is applied
        val enabled = exitButtonEnable
        exitButtonEnable = enabled
        // The exit button state is applied in every theme.
        getViewBinding().btnExit.isEnabled = enabled

        // Both buttons use debounced click handlers, and each routes straight to an inherited
        // callback.
        getViewBinding().btnExit.onDebouncedClick { onExit() }
        getViewBinding().btnContinue.onDebouncedClick { onContinue() }
    }

    companion object {

        fun newInstance(
            balance: String,
            totalWinSum: String,
            exitButtonEnable: Boolean,
        ): OnexGameDisableDemoDialog {
            // The values are assigned on the new instance before it is returned, so onSetupViews
            // finds them in its arguments.
            return OnexGameDisableDemoDialog().apply {
                this.balance = balance
                this.totalWinSum = totalWinSum
                this.exitButtonEnable = exitButtonEnable
            }
        }

    }

}
