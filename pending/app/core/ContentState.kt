/*
 * Screen state that wraps content items; equality and hash depend on items alone, and toString
 * prints it under the name Content.
 */
package app.core

data class ContentState(
	val items: ContentItems,
) : ContentStateContract {

	override
	fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ContentState) return false

		return items == other.items
	}

	override fun hashCode(): Int {
		return items.hashCode()
	}

	override fun toString(): String {
		return "Content(items=$items)"
	}
}
