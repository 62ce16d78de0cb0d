/*
 * Each invoke returns a router-backed view model factory for index 0, or a store-owner producer
 * for any other index.
 */
package app.core

class ViewModelFactoryProvider
    (private val stockFragment: StockFragment, private val index: Int) : () -> Any {

    override fun invoke(): Any =
        when (index) {
            0 -> RouterViewModelFactory(findRouter(stockFragment), stockFragment.viewModelFactory)
            else -> ViewModelStoreOwnerProducer(FragmentProvider(stockFragment, 11))
        }
}
