package app.core

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import org.galtalin.uikit.components.separator.DsSeparator
import org.galtalin.uikit.components.shimmer.DsShimmerView

/** The views of R.layout.settings_shimmer_layout (a merge layout) inside the shimmer cell [root]. */
class SettingsShimmerLayoutBinding(
    private val root: ConstraintLayout,
    val icon: DsShimmerView,
    val longTitle: DsShimmerView,
    val separator: DsSeparator,
    val title: DsShimmerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
