/*
 * Represents the banner list as a single UI list item whose diff callbacks treat every instance as
 * the same item and compare full contents to detect changes.
 */
package app.core

class BannersUiModel2(
    val bannersCollection: List<*>,
) : DiffItemCallback2() {

    /**
     * Constant for every instance, so areItemsTheSame is true for any two BannersUiModel2 and
     * false whenever either item is another model type.
     */
    val bannersId: String = "BANNERS_ID"

    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return when {
            oldItem is BannersUiModel2 && newItem is BannersUiModel2 -> oldItem.bannersId == newItem.bannersId
            else -> false
        }
    }

    /**
     * Delegates to equals, which compares bannersId and bannersCollection.
     */
    override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return oldItem == newItem
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannersUiModel2) return false

        if (bannersId != other.bannersId) return false
        if (bannersCollection != other.bannersCollection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannersId.hashCode()
        result = 31 * result + bannersCollection.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannersUiModel(id=$bannersId, bannersCollection=$bannersCollection)"
    }
}
