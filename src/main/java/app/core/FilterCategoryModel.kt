/*
 * Filter category data; hashCode folds all four fields with multiplier 31, in declaration order.
 */
package app.core

internal data class FilterCategoryModel(
    val id: String,
    val categoryName: String,
    val type: CategoryType2,
    val filtersList: List<Any?>,
) {
    override fun hashCode(): Int =
        (((id.hashCode() * 31 + categoryName.hashCode()) * 31 + type.hashCode()) * 31) + filtersList.hashCode()
}
