package app.core

import android.view.ViewTreeObserver
import org.galtalin.uikit.components.shimmer.DsShimmerView

/** Enables and starts the shimmer on the first frame the view is drawn. */
class ShimmerPreDrawListener(private val view: DsShimmerView) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (!view.shimmerEnabled) {
            view.shimmerEnabled = true
            view.startShimmer()
        }
        return true
    }
}
