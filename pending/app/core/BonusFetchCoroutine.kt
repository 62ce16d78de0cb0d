/*
 * Resolves a bonus by id, using the owner's itemsById cache before navigator.loadBonus, then
 * either runs the game-loading handler with all given arguments or posts NotFound.
 */
package app.core

suspend fun BonusFetchCoroutine(owner: PartitionFilter, bonusId: Long, groupId: Int, bonusCategory: PartitionType, bonusTitle: String, autoSpin: Boolean, language: String) {
    // Cached bonus first, otherwise load it
    val bonus = owner.itemsById[bonusId] ?: owner.navigator.loadBonus(bonusId)
    if (bonus != null) {
        owner.router.execute(AggregatorGameLoadingHandler(owner, bonus, groupId, bonusCategory, bonusTitle, autoSpin, language))
    } else {
        owner.eventStream.post(BonusFetchEffect.NotFound)
    }
}
