package app.core

/** An item of a list screen; the list's diff asks the items how they compare. */
interface UiModel {
    fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean = oldItem.javaClass == newItem.javaClass

    fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean = oldItem == newItem

    /** What changed between the two items, or null for a full rebind. */
    fun getChangePayload(oldItem: UiModel, newItem: UiModel): Collection<Any?>? = null
}
