package app.core

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of splash_screen: the layout's part of the merged [ItemViewBinding] (its kind 5), with
 * the same slot names and constructor order.
 */
class SplashScreenBinding(
    @JvmField val container: ConstraintLayout,
    @JvmField val primaryView: ProgressBar,
    @JvmField val secondaryView: View,
    @JvmField val counterView: ImageView,
    @JvmField val subtitleView: ConstraintLayout,
    @JvmField val actionView: ImageView,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = container
}
