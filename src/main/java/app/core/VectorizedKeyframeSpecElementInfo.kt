/*
 * Holds one keyframe's vector value and easing, and hashes and prints as if it also had an arc
 * mode with value 0.
 */
package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

data class VectorizedKeyframeSpecElementInfo<V : AnimationVector>(
    val vectorValue: V,
    val easing: Easing
) {
    // The arc mode is always ArcMode(value=0), whose hash is 0
    override fun hashCode(): Int =
        (vectorValue.hashCode() * 31 + easing.hashCode()) * 31 + 0.hashCode()

    /**
     * The arc mode text is fixed and does not depend on any field.
     */
    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
