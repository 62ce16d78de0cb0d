/*
 * Holds the four nullable drawing objects a border is drawn with: an image bitmap, a canvas, a
 * canvas draw scope and a border path. Two caches are equal only when all four fields are equal.
 * The hash folds them in field order with a multiplier of 31, and a null field counts as 0.
 */
package app.core

class BorderCache {
    var imageBitmap: ImageBitmapHolder? = null

    var canvas: CanvasHolder? = null

    var canvasDrawScope: CanvasDrawScopeHolder? = null

    var borderPath: PathHolder? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false

        if (imageBitmap != other.imageBitmap) return false
        if (canvas != other.canvas) return false
        if (canvasDrawScope != other.canvasDrawScope) return false
        if (borderPath != other.borderPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageBitmap?.hashCode() ?: 0
        result = 31 * result + (canvas?.hashCode() ?: 0)
        result = 31 * result + (canvasDrawScope?.hashCode() ?: 0)
        result = 31 * result + (borderPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BorderCache(imageBitmap=$imageBitmap, canvas=$canvas, canvasDrawScope=$canvasDrawScope, borderPath=$borderPath)"
    }
}
