/*
 * Describes a clickable surface node. create builds a SurfaceNode from the four values, and update
 * copies them onto an existing node and always marks it interactive. equals compares onClick by
 * reference, so a new lambda instance counts as a change.
 */
package app.core

class SurfaceElement(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val shape: SurfaceShape,
    val elevation: Distance
) : NodeElement<SurfaceNode>() {

    override fun create() = SurfaceNode(
        enabled = enabled,
        onClick = onClick,
        shape = shape,
        elevation = elevation
    )

    override fun update(node: SurfaceNode) {
        node.onClick = onClick
        node.interactive = true
        node.shape = shape
        node.elevation = elevation

        val wasEnabled = node.enabled
        val isNowEnabled = enabled

        // Only a real flip of enabled starts the animation, launched in the node's scope after the
        // new value is stored.
        if (wasEnabled != isNowEnabled) {
            node.enabled = isNowEnabled
            CoroutineBuilders.launch(
                node.nodeScope(),
                block = { node.animateEnabledChange() }
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceElement) return false
        return enabled == other.enabled &&
            onClick === other.onClick &&
            shape == other.shape &&
            elevation == other.elevation
    }

    // The node is always interactive, so a constant true is part of the hash.
    override fun hashCode(): Int {
        var result = (enabled.hashCode() * 31 + true.hashCode()) * 31
        result = (onClick.hashCode() + result) * 31
        result = (shape.hashCode() + result) * 31
        return elevation.hashCode() + result
    }
}
