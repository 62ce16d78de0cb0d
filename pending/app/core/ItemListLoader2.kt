/*
 * Loads items by running a RuleFetcher built from the repository on that repository's IO
 * dispatcher, then passing the result through k0 with ListOrdering(8).
 */
package app.core

class ItemListLoader2(repository: RulesRequest, variant: Int) {

    private val repository: RulesRequest

    init {
        when (variant) {
            1 -> this.repository = repository
            2 -> this.repository = repository
            else -> this.repository = repository
        }
    }

    suspend fun loadItems() =
        withDispatcher(repository.dispatchers.io(), RuleFetcher(repository, null, 0))
            .k0(ListOrdering(8))
}
