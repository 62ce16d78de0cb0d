package app.core

import android.view.View
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.xslots.client.R
import org.galtalin.uikit.components.account_selection.DsAccountSelection

/** Binding of fragment_one_x_games_bonuses_fg: the mini-game bonuses screen's views. */
class FragmentOneXGamesBonusesFgBinding private constructor(
    private val root: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val selectedAccount: DsAccountSelection,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val contentLayout: NestedScrollView,
    @JvmField val activeBonusesList: RecyclerView,
    @JvmField val gamesList: RecyclerView,
    @JvmField val shimmerLayout: View,
    @JvmField val progress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentOneXGamesBonusesFgBinding(
            view,
            view.findViewById(R.id.toolbar)!!,
            view.findViewById(R.id.selectedAccount)!!,
            view.findViewById(R.id.swipeRefreshLayout)!!,
            view.findViewById(R.id.contentLayout)!!,
            view.findViewById(R.id.activeBonusesList)!!,
            view.findViewById(R.id.gamesList)!!,
            view.findViewById(R.id.shimmerLayout)!!,
            view.findViewById(R.id.progress)!!,
        )
    }
}
