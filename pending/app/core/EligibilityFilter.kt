/*
 * Fetches the bonus source for the current session state and keeps only the categories that at
 * least one listed game applies to. Category order from the response is preserved.
 */
package app.core

class EligibilityFilter(private val api: AutoSpinRepository, private val featureFlags: UserSessionStore) {
    suspend fun getEligibleItems(limit: String, requestType: Boolean): List<CategoryItem> {
        val hasValidSession = featureFlags.hasValidSession()
        val result = api.fetchBonusSource(requestType, limit, hasValidSession)
        val accounts = result.categories
        val output = mutableListOf<CategoryItem>()

        for (category in accounts) {
            val prefixes = result.games
            if (!(prefixes != null && prefixes.isEmpty())) {
                for (prefix in prefixes) {
                    // The `break` keeps each category at most once, even when several games list
                    // its id.
                    if (prefix.applyCategories.contains(category.id)) {
                        output.add(category)
                        break
                    }
                }
            }
        }

        return output
    }
}
