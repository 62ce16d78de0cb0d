package app.core

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evvelio.cashback.presentation.games.views.CashbackCardTitleView
import com.evvelio.cashback.presentation.games.views.CashbackCardView
import com.xslots.client.R

/** Binding of fragment_games_cashback: the cashback card, the first game card and the progress. */
class CashbackBinding(
    private val rootView: View,
    @JvmField val cashbackInfoView: CashbackCardTitleView,
    @JvmField val firstGameCard: CashbackCardView,
    @JvmField val progressView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): CashbackBinding = CashbackBinding(
            view,
            view.findViewById(R.id.cashbackInfoView)!!,
            view.findViewById(R.id.firstGameCard)!!,
            view.findViewById(R.id.progressView)!!,
        )
    }
}
