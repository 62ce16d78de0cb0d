/*
 * Immutable data class holding a prize block's visibility flag, distribution type, item list,
 * description and title.
 */
package app.core

data class BlockPrizeModel(
    val hidden: Boolean,
    val clientDistributionType: ClientDistributionType,
    val items: List<BlockPrizeItemModel>,
    val description: String,
    val title: String,
) {
    /**
     * Prints all five fields in declaration order as name=value pairs.
     */
    override fun toString(): String =
        "BlockPrizeModel(hidden=$hidden, " +
            "clientDistributionType=$clientDistributionType, " +
            "items=$items, " +
            "description=$description, " +
            "title=$title)"
}
