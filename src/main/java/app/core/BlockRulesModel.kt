/*
 * Immutable pair of a title and an untyped list of items.
 */
package app.core

data class BlockRulesModel(
    val items: List<Any>,
    val title: String
)
