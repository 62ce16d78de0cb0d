/*
 * Singleton jqc whose e() builds a new EmptyStateNode on each call and whose g() does nothing.
 */
package app.core

internal object EmptyStateFactory : jqc<EmptyStateNode>() {
    override fun e(): EmptyStateNode = EmptyStateNode()

    override fun g(node: EmptyStateNode) = Unit

    override fun hashCode(): kotlin.Int = -1929324230

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other === this
}
