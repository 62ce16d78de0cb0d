/*
 * Screen state with a title, a loading flag and items; withItems swaps the items and clears
 * loading.
 */
package app.core

data class UiState4(
   val title: String,
   val loading: Boolean,
   val items: ItemList
) {
   fun withItems(items: ItemList) = UiState4(title, false, items)

   override fun toString(): String = "UiState(title=$title, loading=$loading, items=$items)"
}
