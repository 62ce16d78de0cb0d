/*
 * Fetches all items and returns the first with the given id, else throws ItemNotFoundException.
 */
package app.core

class ItemRepository2(
    private val api: ItemApi
) {

    suspend fun findById(id: Int): AccountItem2 {
        val items = api.getItems()
        return items.firstOrNull { it.id == id }
            ?: throw ItemNotFoundException()
    }
}
