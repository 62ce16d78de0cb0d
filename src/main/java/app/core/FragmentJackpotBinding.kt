package app.core

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

/** Binding of fragment_jackpot: the background, the navigation bar, the jackpot board and its Play button. */
class FragmentJackpotBinding private constructor(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val jackpotViewBackground: ImageView,
    @JvmField val navigationBar: DsNavigationBar,
    @JvmField val jackpotView: ImageView,
    @JvmField val jackpotPlayButton: DsButton,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootLayout

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = FragmentJackpotBinding(
            view as FrameLayout, view.need(R.id.jackpotViewBackground), view.need(R.id.navigationBar),
            view.need(R.id.jackpotView), view.need(R.id.jackpotPlayButton),
        )
    }
}
