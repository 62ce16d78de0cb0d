/*
 * Key object that is equal when both scale and config match; hashCode combines the same two
 * values, plus a fixed zero term, in the usual 31-multiplier pattern.
 */
package app.core

internal class ScaledConfigKey(val scale: Float, var config: Easing<*>) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScaledConfigKey) return false
        return other.scale.equals(scale) && other.config == config
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + scale.hashCode()
        result = 31 * result + 0.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
