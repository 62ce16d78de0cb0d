package app.core

import com.xslots.client.R

data class TournamentsUiModel(
    val id: String = "TOURNAMENTS_ID",
    val headerIconResId: Int = R.drawable.ic_glyph_tournaments,
    val tournamentsCollection: TournamentsCollection
) : BaseUiModel() {

    /**
     * Two items are the same when both are tournament models with equal ids.
     *
     * @param oldItem The old item to compare.
     * @param newItem The new item to compare.
     * @return True if both objects have the same id, false otherwise.
     */
    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        // Comparing only ids lets the list treat changed tournament content as the same item.
        return oldItem is TournamentsUiModel && newItem is TournamentsUiModel && oldItem.id == newItem.id
    }
}
