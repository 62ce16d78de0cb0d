/*
 * Returns the amount of the first fetched item with the given id, or 0 when none matches.
 */
package app.core

class TransactionAmountLookup(private val source: ItemApi) {

    suspend fun findAmountById(id: Long): Long {
        val items = source.fetchItems()
        val item = items.find { it.id == id }
        return item?.amount ?: 0L
    }
}
