/*
 * UI item holding a banner list that answers the item and content comparisons required by its
 * DiffItemCallback2 base.
 */
package app.core

data class BannersUiModel private constructor(
    val id: String,
    val headerIconResId: Int,
    val bannersCollection: List<BannerModel>
) : DiffItemCallback2() {

    /**
     * Every instance built here gets the id "BANNERS_ID" and icon -1, so areItemsTheSame is true
     * for any two banner models.
     */
    constructor(bannersCollection: List<BannerModel>) : this("BANNERS_ID", -1, bannersCollection)

    override fun areItemsTheSame(oldItem: UiItem, newItem: UiItem): Boolean {
        if (oldItem is BannersUiModel && newItem is BannersUiModel) {
            return oldItem.id == newItem.id
        }
        return false
    }

    override fun areContentsTheSame(oldItem: UiItem, newItem: UiItem): Boolean {
        return Strings.contentsEqual(oldItem, newItem, oldItem, newItem)
    }
}
