/*
 * Immutable UI state made of an item list and a loading flag; equality and hash use both fields.
 */
package app.core

internal data class UiState(private val items: ItemList, private val loading: Boolean) {

    fun getLoading(): Boolean {
        return this.loading
    }

    fun getItems(): ItemList {
        return this.items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false
        val otherState = other
        if (this.loading == otherState.loading && items == otherState.items) {
            return true
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        val loadingHash = loading.hashCode()
        // The loading hash is multiplied by 31 and the items hash is added, so two states that are
        // equal by equals also hash alike.
        return loadingHash * 31 + items.hashCode()
    }

    override fun toString(): String {
        return "UiState(loading=$loading, items=$items)"
    }

}
