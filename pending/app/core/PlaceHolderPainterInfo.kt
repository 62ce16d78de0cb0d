/*
 * Bundles a painter source with the alpha and optional shader filter to draw it with.
 */
package app.core

data class PlaceHolderPainterInfo(
    val painter: PainterSource,
    val alpha: Float,
    val colorFilter: Shader2?,
)
