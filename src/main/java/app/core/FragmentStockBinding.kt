package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.verification.options.impl.databinding.ProgressViewBinding

/** Binding of fragment_stock (the promotions page): the promotions' list and the progress. */
class FragmentStockBinding private constructor(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val progress: ProgressViewBinding,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentStockBinding(
            view as FrameLayout, view.findViewById(R.id.recyclerView)!!, ProgressViewBinding.bind(view.findViewById(R.id.progress)!!),
        )
    }
}
