/*
 * Supplies the fragment's view model factory when kind is 0, otherwise
 * Fragments.storeOwner(fragment).
 */
package app.core

class ViewModelFactoryProvider2(
    val fragment: HostFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.viewModelFactory
            else -> Fragments.storeOwner(fragment)
        }
}
