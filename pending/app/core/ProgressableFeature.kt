/*
 * Value pairing a progress amount with a feature; equality, hash and text all use both fields.
 */
package app.core

class ProgressableFeature(
    val progress: Float,
    val feature: Feature
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressableFeature) return false
        
        // compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // progress.hashCode.
        if (progress.compareTo(other.progress) != 0) return false
        if (feature != other.feature) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = progress.hashCode()
        result = 31 * result + feature.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "ProgressableFeature(progress=$progress, feature=$feature)"
    }
}
