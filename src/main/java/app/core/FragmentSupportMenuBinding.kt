package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.xslots.client.R

/** Binding of fragment_support_menu: the toolbar and the menu's list. */
class FragmentSupportMenuBinding private constructor(
    private val root: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentSupportMenuBinding(view, view.findViewById<MaterialToolbar>(R.id.toolbar)!!, view.findViewById<RecyclerView>(R.id.recyclerView)!!)
    }
}
