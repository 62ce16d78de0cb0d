/*
 * Type-parameter node with a name, a variance and upper bounds assigned after construction. The
 * descriptor constructor maps variance ordinals 0, 1 and 2 to INVARIANT, IN and OUT, and wraps
 * each bound as ResolvedType(bound, null). The name-only constructor leaves upperBounds unset.
 */
package app.core

class TypeParameterImpl(
    private val containingDeclaration: TypeParameterInfo?,
    container: TypeParameterHolder,
    override val name: String,
    override val variance: Variance,
) : ClassifierNode(container), TypeParameterNode, ClassifierMarker {

    /**
     * Marked volatile, so a value assigned after construction is seen by other threads.
     */
    @Volatile
    override lateinit var upperBounds: List<ResolvedType>

    constructor(container: TypeParameterHolder, descriptor: TypeParameterInfo) : this(
        descriptor,
        container,
        descriptor.name.asString(),
        when (descriptor.variance.ordinal) {
            0 -> Variance.INVARIANT
            1 -> Variance.IN
            2 -> Variance.OUT
            else -> throw NoWhenBranchMatchedException()
        },
    ) {
        descriptor.isReified
        upperBounds = descriptor.upperBounds.map { ResolvedType(it, null) }
    }

    constructor(container: TypeParameterHolder, name: String, variance: Variance) : this(null, container, name, variance)
}
