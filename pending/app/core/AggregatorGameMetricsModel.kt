/*
 * Holds a part ID, position index, optional screen name and launch cards.
 */
package app.core

data class AggregatorGameMetricsModel(
    val partId: Long,
    val index: Int,
    val screen: String?,
    val launchEntities: List<LaunchCard>?,
)
