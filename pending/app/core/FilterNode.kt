/*
 * Wraps one of three shapes as a single ItemCollection: a plain list of items, a list of child
 * collections, or a single annotation target. Each operation switches on the kind code chosen at
 * construction. Plain lists hand lookups to ItemCollectionFinder. Child lists fan lookups and
 * iteration out across their children. A single node matches only its own target.
 */
package app.core

/**
 * The kind codes are picked by the constructor. In findNode, hasItem, isEmpty and iterator, any
 * value other than 0 or 1 behaves as a single node.
 */
private const val FILTER_KIND_LIST = 0
private const val FILTER_KIND_COLLECTION = 1
private const val FILTER_KIND_NODE = 2

private class FilterNode(
    private val kind: Int,
    private val items: Any,
) : ItemCollection {
    /**
     * This is the single-target form, so items holds the target itself rather than a list.
     */
    constructor(target: AnnotationClass) : this(FILTER_KIND_NODE, target)

    override fun findNode(target: AnnotationClass): ItemNode? = when (kind) {
        FILTER_KIND_LIST -> ItemCollectionFinder.find(this, target)
        // Children are checked lazily in list order, and the search stops at the first child that
        // returns a non-null node.
        FILTER_KIND_COLLECTION -> (items as List<*>)
            .asSequence()
            .map { child -> child as ItemCollection }
            .mapNotNull { child -> child.findNode(target) }
            .firstOrNull()
        else -> if (target == items) ItemNodeMatch else null
    }

    override fun hasItem(target: AnnotationClass): Boolean = when (kind) {
        FILTER_KIND_LIST -> ItemCollectionFinder.hasItem(this, target)
        // The result is true as soon as any child reports the target, and false for an empty child
        // list.
        FILTER_KIND_COLLECTION -> (items as List<*>)
            .asSequence()
            .map { child -> child as ItemCollection }
            .any { child -> child.hasItem(target) }
        else -> ItemCollectionFinder.hasItem(this, target)
    }

    override fun isEmpty(): Boolean = when (kind) {
        FILTER_KIND_LIST -> (items as List<*>).isEmpty()
        // The collection counts as empty when it has no children or every child is empty, so a
        // list of two empty children is empty.
        FILTER_KIND_COLLECTION -> {
            val children = items as List<*>
            children.isEmpty() || children.all { child -> (child as ItemCollection).isEmpty() }
        }
        else -> false
    }

    override fun iterator(): Iterator<Any> = when (kind) {
        FILTER_KIND_LIST -> (items as List<Any>).iterator()
        // The children's items are concatenated lazily, in child order.
        FILTER_KIND_COLLECTION -> (items as List<*>)
            .asSequence()
            .flatMap { child -> (child as ItemCollection).asSequence() }
            .iterator()
        else -> emptyList<Any>().iterator()
    }

    override fun toString(): String = when (kind) {
        FILTER_KIND_LIST -> items.toString()
        FILTER_KIND_NODE -> super.toString()
        else -> super.toString()
    }
}
