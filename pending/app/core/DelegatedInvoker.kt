package app.core

/**
 * Runs one of two actions of [HostFragment], chosen by [index].
 */
internal class DelegatedInvoker(
    private val owner: HostFragment,
    private val index: Int
) : () -> Any {
    /**
     * Index 0 sends DefaultAction and returns Unit; any other index returns the view model
     * factory.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                owner.viewModel.onAction(DefaultAction)
                Unit
            }
            else -> {
                owner.viewModelFactory
            }
        }
    }
}
