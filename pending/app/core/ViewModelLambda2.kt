/*
 * Function0 for OptionsBottomSheet. Action 0 returns viewModelFactory, 1 and 2 send PRIMARY and
 * SECONDARY, and any other code sends TERTIARY.
 */
package app.core

class ViewModelLambda2(val fragment: OptionsBottomSheet, val action: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (action) {
            0 -> return fragment.viewModelFactory
            1 -> fragment.viewModel.onAction(OptionAction.PRIMARY)
            2 -> fragment.viewModel.onAction(OptionAction.SECONDARY)
            else -> fragment.viewModel.onAction(OptionAction.TERTIARY)
        }
        return Unit
    }
}
