package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.xslots.client.R
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic

/** The views of `fragment_profile` that `ProfileFragment` uses. */
class ProfileBinding(
    val root: View,
    val appBar: AppBarLayout,
    val toolbar: DsNavigationBarBasic,
    val progress: FrameLayout,
    val recyclerView: RecyclerView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ProfileBinding(view, view.findViewById(R.id.appBar)!!, view.findViewById(R.id.navigationBar)!!,
            view.findViewById(R.id.progress)!!, view.findViewById(R.id.rvPersonalInfoList)!!)
    }
}
