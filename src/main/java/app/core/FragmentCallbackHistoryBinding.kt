package app.core

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of fragment_callback_history: the history list and the loading spinner. */
class FragmentCallbackHistoryBinding private constructor(
    private val root: View,
    @JvmField val rvCallbackHistory: RecyclerView,
    @JvmField val progressView: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentCallbackHistoryBinding(
            view, view.findViewById<RecyclerView>(R.id.rvCallbackHistory)!!, view.findViewById<ProgressBar>(R.id.progressView)!!,
        )
    }
}
