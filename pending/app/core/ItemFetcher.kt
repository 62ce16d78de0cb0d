/*
 * Looks up a rule page by id from the service's rule list, requested with the current time and
 * locale.
 */
package app.core

class ItemFetcher(
    val config: BonusStateHolder,
    val api: ServiceBinding2,
    val timeProvider: ValueWrapper5
) {
    suspend fun findById(id: Long): PageInfo? {
        val now = timeProvider.value.currentTime().toInt()
        // An id of 0 means "use the configured rules' id", which is how findFirst works.
        val targetId = if (id == 0L) (config.rules as RulesInfo).data.id else id
        return api.service.getRuleList(now, languageParam(api.locale))
            .find { it.screenHeight == targetId }
    }

    suspend fun findFirst(): PageInfo? = findById(0L)
}
