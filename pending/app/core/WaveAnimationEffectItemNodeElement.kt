/*
 * Compose modifier element that creates a SpinningLoader node from a WaveAnimationConfig and a
 * finish callback. Compose calls create for the first composition and update when a new element is
 * unequal to the old one, so equals and hashCode over config and callback decide when an existing
 * node is updated.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class WaveAnimationEffectItemNodeElement(
    val config: WaveAnimationConfig,
    val onAnimationFinished: () -> Unit,
) : ModifierNodeElement<SpinningLoader>() {

    override fun create(): SpinningLoader {
        return SpinningLoader(config, onAnimationFinished)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is WaveAnimationEffectItemNodeElement) {
            return false
        } else {
            return config == other.config && onAnimationFinished == other.onAnimationFinished
        }
    }

    override fun update(node: SpinningLoader) {
        // The old params are read before being replaced, so the change check compares the old
        // config with the new one.
        val prevParams = node.params
        node.params = config
        // A changed config cancels the running animation and restarts playback if it was running
        if (prevParams != config) {
            node.animationJob?.cancel(null)
            node.animationJob = null
            if (node.running) {
                node.startPlaybackIfNeeded()
            }
        }
        NodeInvalidation.invalidate(node)
    }

    override fun hashCode(): Int {
        return onAnimationFinished.hashCode() + config.hashCode() * 31
    }

    override fun toString(): String {
        return "DsWaveAnimationEffectItemNodeElement(config=" + config + ", onAnimationFinished=" + onAnimationFinished + ")"
    }
}
