/*
 * Describes a bounds node by its key, source and orientation. create builds a BoundsNode carrying
 * the three values and update copies them onto an existing node. equals compares the same three,
 * so elements with equal values are interchangeable.
 */
package app.core

internal class BoundsElement(
    val key: BoundsState,
    val source: GameSessionFactory,
    val type: Orientation2
) : NodeElement<BoundsNode>() {
    public override fun create(): BoundsNode {
        val node = BoundsNode()
        node.key = this.key
        node.source = this.source
        node.type = this.type
        return node
    }

    /**
     * Overwrites all three properties, so a reused node ends with the same values a freshly
     * created one would have.
     */
    public override fun update(node: BoundsNode) {
        node.key = this.key
        node.source = this.source
        val e = this.type
        node.type = e
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsElement) return false

        if (key != other.key) return false
        if (source != other.source) return false
        if (type != other.type) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

}
