package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evvelio.cashback.presentation.games.views.CashbackReplaceImage
import com.xslots.client.R

/** Binding of cashback_card_view: a cashback game card with its picture, title, description and star. */
class CashbackCardViewBinding(
    private val rootView: View,
    @JvmField val card: View,
    @JvmField val replaceImage: CashbackReplaceImage,
    @JvmField val title: TextView,
    @JvmField val description: TextView,
    @JvmField val star: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CashbackCardViewBinding {
            val root = inflater.inflate(R.layout.cashback_card_view, parent, false)
            if (attachToParent) parent.addView(root)
            return CashbackCardViewBinding(
                root,
                root.findViewById(R.id.card)!!,
                root.findViewById(R.id.replaceImage)!!,
                root.findViewById(R.id.title)!!,
                root.findViewById(R.id.description)!!,
                root.findViewById(R.id.star)!!,
            )
        }
    }
}
