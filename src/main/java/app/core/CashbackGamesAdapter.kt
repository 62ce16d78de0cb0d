package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvelio.cashback.presentation.games.views.CashbackCardView

/** The month's cashback games as cards; a tap on a card chooses or unchooses its game. */
class CashbackGamesAdapter(
    private val games: List<CashbackGame>,
    private val onToggle: (CashbackGame) -> Unit,
) : RecyclerView.Adapter<CashbackGamesAdapter.Holder>() {
    class Holder(val card: CashbackCardView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CashbackCardView(parent.context))

    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.card.game = game
        holder.card.updateTitleAndStar(game.name, game.chosen, false)
        Glide.with(holder.card).load(DomainConfig.currentDomain + GameImages.imagePath(game)).into(holder.card.binding.replaceImage.binding.image)
        holder.card.setCashbackGameSelect { onToggle(game) }
    }
}
