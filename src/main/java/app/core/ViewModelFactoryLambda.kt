/*
 * Index 0 makes the fragment's view model load data and returns Unit; any other index returns the
 * fragment's view model factory.
 */
package app.core

class ViewModelFactoryLambda(
    private val fragment: CashbackSelectorFragment,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                CashbackSelectorFragment.Companion
                fragment.viewModel.loadData()
                Unit
            }
            else -> fragment.viewModelFactory
        }
    }
}
