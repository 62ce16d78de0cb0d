package app.core

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of cashback_selector_layout: the month's games, the accept button and label, the progress. */
class CashbackSelectorLayoutBinding(
    private val rootView: View,
    @JvmField val actionView: View,
    @JvmField val acceptText: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val progressView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): CashbackSelectorLayoutBinding = CashbackSelectorLayoutBinding(
            view,
            view.findViewById(R.id.actionView)!!,
            view.findViewById(R.id.acceptText)!!,
            view.findViewById(R.id.recyclerView)!!,
            view.findViewById(R.id.progressView)!!,
        )
    }
}
