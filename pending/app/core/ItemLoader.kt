/*
 * Fetches a page of games for sourceKey, telling the store whether the policy reports a valid
 * session. It then keeps games in the category, keeps only cashback games when asked, and keeps
 * only those whose getFileSize is positive.
 */
package app.core

import java.io.Serializable

class ItemLoader(
    private val store: SearchContext,
    private val policy: ValueSource
) {

    suspend fun loadVisibleItems(
        categoryId: Int,
        sourceKey: String,
        applyCashbackFilter: Boolean
    ): Serializable {

        val sessionEnabled = policy.hasValidSession()
        val page = store.fetchBonusSource(false, sourceKey, sessionEnabled)

        return page
            .games
            .filter {
                // Category 0 matches every game.
                categoryId == 0 || it.applyCategories.contains(categoryId)
            }
            .filter {
                !applyCashbackFilter || it.isGameWithCashback
            }
            .filterTo(ArrayList()) {
                SharedUtils.getFileSize(it.gameType) > 0L
            }
    }
}
