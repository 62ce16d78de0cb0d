/*
 * Substitutes type arguments inside a KotlinType with KTypeProjection replacements and returns a
 * projection. Flexible types are handled bound by bound, types mapped by the substitution are
 * replaced with merged variance and nullability, and any other type has its arguments substituted
 * recursively. approximateCovariant makes substituteProjection pass the result through
 * DeletedMarker.approximate. An empty map returns input unchanged, and the two shared EMPTY
 * instances cover that case.
 */
package app.core

import kotlin.reflect.KTypeProjection

class TypeSubstitutor2(val substitution: Map<TypeArgument, KTypeProjection>, val approximateCovariant: Boolean) {

    fun withApproximateCovariant(approximate: Boolean): TypeSubstitutor2 {
        // Returns this when the flag is unchanged and a shared EMPTY instance for an empty map, so
        // the constants are reused rather than copied.
        return if (approximate == this.approximateCovariant) this else (if (substitution.isEmpty() && !approximate) EMPTY else if (substitution.isEmpty() && approximate) EMPTY_APPROXIMATE else TypeSubstitutor2(substitution, approximate))
    }

    fun substituteProjection(type: KotlinType, variance: Variance2): KTypeProjection {
        val substituted = substituteRecursively(type, variance)
        return if (this.approximateCovariant) {
            val substitutedType = substituted.type
            // The variance is kept; only a non-null type is approximated, and a star projection
            // stays star.
            val approximated = if (substitutedType == null) null else DeletedMarker.approximate(substitutedType, substitutedType)
            val substitutedVariance = substituted.variance
            KTypeProjection(approximated, substitutedVariance)
        } else substituted
    }

    fun substituteRecursively(type: KotlinType, variance: Variance2): KTypeProjection {
        if (substitution.isEmpty()) {
            return KTypeProjection(type, variance)
        }
        val lower = (type as? FlexibleType)?.lowerBound()
        val upper = (type as? FlexibleType)?.upperBound()
        if (lower != null && upper != null) {
            // Flexible types are substituted bound by bound
            var lowerProjection = substituteRecursively(lower, variance)
            // A substituted bound that is itself flexible is narrowed to its own lower bound here
            // and its upper bound below, so the new flexible type is not nested.
            val substitutedLower = (lowerProjection.type as? FlexibleType)?.lowerBound()
            if (substitutedLower != null) {
                lowerProjection = KTypeProjection(substitutedLower, lowerProjection.variance)
            }
            var upperProjection = substituteRecursively(upper, variance)
            val substitutedUpper = (upperProjection.type as? FlexibleType)?.upperBound()
            if (substitutedUpper != null) {
                upperProjection = KTypeProjection(substitutedUpper, upperProjection.variance)
            }
            val upperType = upperProjection.type
            val lowerType = lowerProjection.type
            if (upperType != null && lowerType != null) {
                val flexible = CoroutineContextProvider.createFlexible(lowerType, upperType, (type as FlexibleType).flexibleKind())
                return KTypeProjection(flexible, lowerProjection.variance)
            }
            // If either bound became a star projection, the whole flexible type becomes STAR.
            return KTypeProjection.STAR
        }
        // A type without a type-argument key is returned unchanged, so its arguments are not
        // visited.
        val key = type.typeArgument() ?: return KTypeProjection(type, variance)
        val replacement = substitution[key]
        if (replacement != null) {
            var replacementType = replacement.type
            val replacementVariance = replacement.variance
            if (replacementType != null && replacementVariance != null) {
                // An invariant replacement takes the use-site variance; otherwise the
                // replacement's variance wins. For example, use site OUT with replacement IN logs
                // CONFLICTING_PROJECTION and yields IN.
                val resultVariance = if (replacementVariance == Variance2.INVARIANT) {
                    variance
                } else {
                    if (variance != Variance2.INVARIANT && replacementVariance != variance) {
                        Logger2.fail("CONFLICTING_PROJECTION")
                    }
                    replacementVariance
                }
                if (type is SimpleTypeMarker && (if (type is FlexibleType && type.lowerBound() != null) type as FlexibleTypeMarker else null) == null) {
                    // A flexible replacement whose bounds differ in nullability is kept unchanged
                    val keepAsIs = replacementType is FlexibleType &&
                        replacementType.lowerBound()?.isNullable() != replacementType.upperBound()?.isNullable() &&
                        !type.isNullable()
                    if (!keepAsIs) {
                        val nullableType = replacementType as NullableTypeMarker
                        // The result is nullable when either the original or the replacement is;
                        // definitely-not-null holds when the original is, or when the replacement
                        // is and the original is not nullable.
                        val markNullable = type.isNullable() || replacementType.isNullable()
                        val adjusted = (nullableType as FlexibleType).withNullability(markNullable)
                        val definitelyNotNull = (type as? FlexibleType)?.isDefinitelyNotNull() == true ||
                            ((nullableType as? FlexibleType)?.isDefinitelyNotNull() == true && !type.isNullable())
                        replacementType = adjusted.withDefinitelyNotNull(definitelyNotNull)
                    }
                    return KTypeProjection(replacementType, resultVariance)
                }
                Failures.failWith(type, "' must be non flexible", "'")
            }
            // A replacement with a null type or variance, a star projection, is returned as it is.
            return replacement
        }
        var result = type
        // A key that has no replacement rebuilds the type with each argument substituted, keeping
        // its nullability, annotations and any flexible attributes.
        if (type.arguments().isNotEmpty()) {
            val arguments = type.arguments()
            val substitutedArguments = ArrayList<KTypeProjection>(CollectionUtils2.sizeOrDefault(arguments, 10))
            for (argument in arguments) {
                val argumentVariance = argument.variance
                val argumentType = argument.type
                // Arguments with a null type or variance stay STAR.
                substitutedArguments.add(if (argumentType != null && argumentVariance != null) substituteRecursively(argumentType, argumentVariance) else KTypeProjection.STAR)
            }
            result = AttributeUtils.createType(key, substitutedArguments, type.isNullable(), type.getAnnotations(), (type as? FlexibleType)?.attributes())
        }
        return KTypeProjection(result, variance)
    }

    companion object {
        @JvmField
        val EMPTY = TypeSubstitutor2(emptyMap(), false)

        @JvmField
        val EMPTY_APPROXIMATE = TypeSubstitutor2(emptyMap(), true)

        @JvmStatic
        fun projectInvariant(substitutor: TypeSubstitutor2, type: KotlinType): KTypeProjection {
            return substitutor.substituteProjection(type, Variance2.INVARIANT)
        }
    }
}
