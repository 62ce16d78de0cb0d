/*
 * Mutable list state made of an expanded flag and child models, compared by value and identified
 * by one shared type key.
 */
package app.core

class ItemListState : TypedModel {
    var expanded: Boolean = false
    val items: ArrayList<TypedModel> = ArrayList()

    override val type: ClassKey2
        get() = TYPE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ItemListState
        return expanded == other.expanded && items == other.items
    }

    override fun hashCode(): Int {
        // Mixes both fields as expanded hash times 31 plus the list hash, so states that are equal
        // under equals hash alike.
        return expanded.hashCode() * 31 + items.hashCode()
    }

    companion object {
        @JvmField
        val TYPE = ClassKey2(ItemListState::class)
    }
}
