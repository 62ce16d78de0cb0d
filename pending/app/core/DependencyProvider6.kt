/*
 * Supplier keyed by selector: 0 returns the search fragment's view-model factory, and any other
 * value returns its view-model store owner.
 */
package app.core

class DependencyProvider6(private val fragment: SearchFragment, private val selector: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> fragment.viewModelFactory
            else -> fragment.viewModelStoreOwner()
        }
    }
}
