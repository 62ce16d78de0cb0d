package app.core

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

/** Binding of fragment_slots_category: the navigation bar and the games list. */
class FragmentSlotsCategoryBinding private constructor(
    private val root: LinearLayout,
    @JvmField val navigationBar: DsNavigationBar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = FragmentSlotsCategoryBinding(view as LinearLayout, view.need(R.id.navigationBar), view.need(R.id.recyclerView))
    }
}
