package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of fragment_slots (the live casino lobby): the lobby's list. */
class FragmentSlotsBinding private constructor(
    private val root: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentSlotsBinding(view as FrameLayout, view.findViewById(R.id.recyclerView)!!)
    }
}
