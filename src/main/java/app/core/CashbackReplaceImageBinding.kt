package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of cashback_replace_image: a game's image with the "select game" overlay above it. */
class CashbackReplaceImageBinding(
    private val rootView: FrameLayout,
    @JvmField val image: ImageView,
    @JvmField val selectGameLayout: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CashbackReplaceImageBinding {
            val root = inflater.inflate(R.layout.cashback_replace_image, parent, false) as FrameLayout
            if (attachToParent) parent.addView(root)
            return CashbackReplaceImageBinding(root, root.findViewById<ImageView>(R.id.image)!!, root.findViewById<View>(R.id.selectGameLayout)!!)
        }
    }
}
