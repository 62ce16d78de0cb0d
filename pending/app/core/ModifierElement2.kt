/*
 * Builds and updates a Compose modifier node that depends on a layout scope holder, a density and
 * a view anchor provider. create makes a fresh ModifierNodeImpl. update copies the three values
 * into the existing node and recreates the node's instance when, among other checks, the provider,
 * the anchor view or the layout density differs from before. It then updates the instance.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

class ModifierElement2(
    private val scopeHolder: LayoutScopeHolder,
    private val density: Density2,
    private val anchorProvider: ViewAnchorProvider,
) : ModifierNodeElement<ModifierNodeImpl>() {

    override fun create() = ModifierNodeImpl(scopeHolder, density, anchorProvider)

    // Elements are only equal to themselves.
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Compose calls update when the new element is not equal to the old one, which with identity
     * equality means every new element instance.
     */
    override fun update(node: ModifierNodeImpl) {
        // Remember the node's previous state before it gets overwritten.
        val previousProvider = node.anchorProvider
        val previousAnchorView = node.anchorView
        val previousLayoutDensity = node.lastLayoutDensity

        node.scopeHolder = scopeHolder
        node.density = density
        node.anchorProvider = anchorProvider

        val currentAnchorView = node.requireView()
        val currentLayoutDensity = node.requireLayoutNode().layoutDensity

        // An existing instance is recreated when anything it depends on has changed.
        if (node.instance != null) {
            if ((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !anchorProvider.isEnabled() ||
                !DpValues.areEqual(Float.NaN, Float.NaN) ||
                !DpValues.areEqual(Float.NaN, Float.NaN) ||
                anchorProvider != previousProvider ||
                currentAnchorView != previousAnchorView ||
                currentLayoutDensity != previousLayoutDensity
            ) {
                node.recreateInstance()
            }
        }

        // Runs whether or not the instance was recreated.
        node.updateInstance()
    }

    /**
     * Only scopeHolder, density and anchorProvider change the result; every other term is a
     * constant.
     */
    override fun hashCode(): Int {
        var result = scopeHolder.hashCode()
        result = 31 * result
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + 9205357640488583168L.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + anchorProvider.hashCode()
        return result
    }
}
