package app.core

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of bottom_sheet_base_layout: the sheet's header, default title, content container and its loader. */
class BottomSheetBaseBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val contentContainer: FrameLayout,
    @JvmField val loader: View,
    @JvmField val layoutHeader: FrameLayout,
    @JvmField val defaultTitle: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomSheetBaseBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_base_layout, null, false) as FrameLayout
            return BottomSheetBaseBinding(root, root.findViewById<FrameLayout>(R.id.contentContainer)!!, root.findViewById<View>(R.id.loader)!!,
                root.findViewById<FrameLayout>(R.id.layoutHeader)!!, root.findViewById<TextView>(R.id.defaultTitle)!!)
        }
    }
}
