/*
 * Bundles an image loader, a request and the delegate that decides when two requests count as the
 * same, so inputs are compared and hashed by that rule.
 */
package app.core

class ImageLoadInput(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val modelEqualityDelegate: ModelEqualityDelegate,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoadInput) return false
        // The loader must be the very same instance, while requests are matched by the delegate
        // rather than by their own equals.
        return imageLoader === other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate
            && modelEqualityDelegate.areEqual(request, other.request)
    }

    override fun hashCode(): Int {
        var result = imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCodeOf(request)
        return result
    }

    override fun toString(): String {
        return "Input(" +
            "imageLoader=$imageLoader, " +
            "request=$request, " +
            "modelEqualityDelegate=$modelEqualityDelegate" +
            ")"
    }
}
