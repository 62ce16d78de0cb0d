/*
 * Holds the settings that describe how a type is used, with defaults for every field except the
 * usage kind, and compares and hashes instances on five of their six fields.
 */
package app.core

data class TypeAttributes(
    val howThisTypeIsUsed: TypeUsageKind,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: ConstantType? = null
) {
    // Visited type parameters take no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is TypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Each step multiplies the previous hash by 31 and adds it once more, which is times 32; with
     * no default type the usage hash alone seeds the chain, and a true isRaw adds 1;
     * visitedTypeParameters is left out, matching equals.
     */
    override fun hashCode(): Int {
        val defaultHash = defaultType?.hashCode() ?: 0
        val usageHash = howThisTypeIsUsed.hashCode() + defaultHash * 31 + defaultHash
        val flexibilityHash = flexibility.hashCode() + usageHash * 31 + usageHash
        val rawHash = flexibilityHash * 31 + (if (isRaw) 1 else 0) + flexibilityHash
        return rawHash * 31 + (if (isForAnnotationParameter) 1 else 0) + rawHash
    }

    override fun toString(): String =
        "JavaTypeAttributes(howThisTypeIsUsed=" + howThisTypeIsUsed + ", flexibility=" + flexibility +
            ", isRaw=" + isRaw + ", isForAnnotationParameter=" + isForAnnotationParameter +
            ", visitedTypeParameters=" + visitedTypeParameters + ", defaultType=" + defaultType + ")"
}
