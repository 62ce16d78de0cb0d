package app.core

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of fragment_games_favorite (the favourite games page): the list, its empty view, the bottom label, progress and overlay. */
class FragmentGamesFavoriteBinding private constructor(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val list: FavoriteGamesList,
    @JvmField val empty: View,
    @JvmField val bottomLabel: TextView,
    @JvmField val overlay: View,
    @JvmField val progress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootLayout

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = FragmentGamesFavoriteBinding(
            view as FrameLayout, view.need(R.id.list), view.need(R.id.empty), view.need(R.id.bottomLabel),
            view.need(R.id.overlay), view.need(R.id.progress),
        )
    }
}
