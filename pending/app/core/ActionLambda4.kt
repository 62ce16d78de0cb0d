/*
 * Dispatches on kind: 0 sets the view model's ERROR state, 1 returns the fragment's view model
 * factory, and any other value sets TERTIARY.
 */
package app.core

/** Callback actions of [CategoryFragment], chosen by [kind]. */
class ActionLambda4(val fragment: CategoryFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) { 0 -> { val f = fragment; f.viewModel.setState(ColorSet.ERROR); Unit }; 1 -> fragment.viewModelFactory; else -> { val f2 = fragment; f2.viewModel.setState(ColorSet.TERTIARY); Unit } }
}
