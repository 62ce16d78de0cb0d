package app.core

import app.core.jqc

/**
 * Element whose instances are equal only to themselves; its node is never updated.
 */
object IdentityItemMarker : jqc<IdentityItemNode>() {
    override fun e() = IdentityItemNode()

    /**
     * Intentionally empty, so an existing node keeps its state.
     */
    override fun g(node: IdentityItemNode) {}

    /**
     * Identity hash keeps it consistent with the identity-only equals.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?): Boolean = other === this
}
