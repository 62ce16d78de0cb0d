/*
 * Acts as one callback whose behaviour is picked by index: 0 returns the owner's viewModelFactory,
 * 1 sends PrimaryButtonClicked to its view model, and any other index sends
 * SecondaryButtonClicked.
 */
package app.core

class DispatchingFunction(private val owner: LoginDialogFragment, private val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.viewModelFactory
            1 -> {
                owner.getViewModel().handleAction(PrimaryButtonClicked)
                Unit
            }

            else -> {
                owner.getViewModel().handleAction(SecondaryButtonClicked)
                Unit
            }
        }
    }
}
