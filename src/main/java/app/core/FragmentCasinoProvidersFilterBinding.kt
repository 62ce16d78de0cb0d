package app.core

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.xslots.client.R
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

/** Binding of fragment_casino_providers_filter: the navigation bar, the progress, the items list and the apply button. */
class FragmentCasinoProvidersFilterBinding private constructor(
    private val root: LinearLayout,
    @JvmField val navigationBar: DsNavigationBar,
    @JvmField val progressView: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val applyButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = FragmentCasinoProvidersFilterBinding(
            view as LinearLayout, view.need(R.id.navigationBar), view.need(R.id.progressView), view.need(R.id.recyclerView), view.need(R.id.applyButton),
        )
    }
}
