/*
 * Returns the owner's view-model factory for kind 0. Any other kind sends RetryEvent to the
 * owner's view model and returns Unit.
 */
package app.core

class ViewModelFactoryGetter(
    private val owner: MessageDialogFragment2,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> owner.viewModelFactory
        else -> {
            owner.viewModel.onEvent(RetryEvent)
            Unit
        }
    }
}
