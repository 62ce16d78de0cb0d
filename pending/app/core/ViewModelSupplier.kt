package app.core

class ViewModelSupplier(
    val fragment: NavigatorChildFragment,
    val kind: Int
) : () -> Any? {

    // Kind 0 yields the parent navigator's view model, any other kind a provider for this fragment.
    override fun invoke(): Any? {
        return when (kind) {
            // Yields null when the parent is not a NavigatorFragment.
            0 -> (fragment.parentFragment as? NavigatorFragment)
                ?.viewModel
            else -> {
                val owner = viewModelStoreOwnerOf(fragment)
                // The provider uses the fragment's own factory with the resolved store owner.
                SavedStateViewModelProvider(owner, fragment.viewModelFactory)
            }
        }
    }
}
