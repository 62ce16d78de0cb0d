package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.xslots.client.R
import org.galtalin.ui_core.viewcomponents.views.TimerView

/**
 * Binding of cashback_card_title_view: the cashback card title's part of the merged
 * [ItemViewBinding] (its kind 1), with the same slot names and constructor order.
 */
class CashbackCardTitleBinding(
    @JvmField val primaryView: MaterialCardView,
    @JvmField val secondaryView: MaterialCardView,
    @JvmField val container: MaterialButton,
    @JvmField val titleView: TextView,
    @JvmField val counterView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val actionView: TimerView,
) : ViewBinding {
    override fun getRoot(): View = primaryView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CashbackCardTitleBinding {
            val root = inflater.inflate(R.layout.cashback_card_title_view, parent, false)
            if (attachToParent) parent.addView(root)
            return CashbackCardTitleBinding(
                root as MaterialCardView,
                root.findViewById<MaterialCardView>(R.id.secondaryView)!!,
                root.findViewById<MaterialButton>(R.id.container)!!,
                root.findViewById<TextView>(R.id.titleView)!!,
                root.findViewById<TextView>(R.id.counterView)!!,
                root.findViewById<TextView>(R.id.subtitleView)!!,
                root.findViewById<TimerView>(R.id.actionView)!!,
            )
        }
    }
}
