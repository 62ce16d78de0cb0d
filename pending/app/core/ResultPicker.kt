/*
 * Gets the current session id, fetches eligible items for it and, if one has id 160291, loads
 * visible items for that id through the loader.
 */
package app.core

class ResultPicker(
    val api: ItemLoader,
    val cache: EligibilityFilter,
    val tokenProvider: SessionIdProvider,
) {
    suspend fun selectItem() {
        val token = tokenProvider.currentId()
        val items = (cache.getEligibleItems(token, true) as Collection<*>).toList()
        val target = items.firstOrNull { (it as ItemEntry).id == "160291".toInt() } as ItemEntry?
        if (target != null) api.loadVisibleItems(target.id, token, false)
    }
}
