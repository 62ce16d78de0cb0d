package app.core

import android.view.View
import android.widget.FrameLayout
import org.galtalin.uikit.components.lottie.LottieView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of fragment_casino_tournaments: the tournaments' list and the placeholder shown instead of it. */
class FragmentCasinoTournamentsBinding private constructor(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val placeholderView: LottieView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentCasinoTournamentsBinding(
            view as FrameLayout, view.findViewById(R.id.recyclerView)!!, view.findViewById(R.id.placeholderView)!!,
        )
    }
}
