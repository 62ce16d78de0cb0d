package app.core

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

/** Binding of fragment_transaction_history. */
class FragmentTransactionHistoryBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val applyFilterButton: Button,
    @JvmField val navigationBar: DsNavigationBar,
    @JvmField val historyList: RecyclerView,
    @JvmField val filterList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = FragmentTransactionHistoryBinding(
            view as LinearLayout, view.need(R.id.applyFilterButton), view.need(R.id.navigationBar),
            view.need(R.id.historyList), view.need(R.id.filterList),
        )
    }
}
