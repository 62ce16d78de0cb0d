/*
 * Bundles two status blocks with a list of entries and compares by value: equals checks all three
 * fields, and hashCode folds them together using the multiplier 37.
 */
package app.core

class EntryGroup(
    val primary: StatusBlock,
    val secondary: StatusBlock,
    val entries: List<*>
) {
    override fun equals(other: Any?): Boolean {
        val group = other as? EntryGroup ?: return false
        return primary == group.primary && secondary == group.secondary && entries == group.entries
    }

    override fun hashCode(): Int {
        val result = primary.hashCode() * 37
        val result1 = (secondary.hashCode() + result) * 37
        return entries.hashCode() + result1
    }
}
