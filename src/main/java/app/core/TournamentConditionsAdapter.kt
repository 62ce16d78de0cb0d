package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.xslots.client.R

/**
 * The conditions page's rows ([TournamentsConditionsFragment]), in place of its delegate adapter (`ListAdapterTwo`,
 * held by no file): one card for each tournament, its title and its conditions text, bound as the first commit's
 * condition row binder does for a tournament that is not a stage (`ViewStateBinder` case 19: the tournament icon, no
 * stage number, no games list, the text hidden when empty).
 */
class TournamentConditionsAdapter : RecyclerView.Adapter<TournamentConditionsAdapter.Holder>() {

    class Holder(val binding: ItemShortTournamentConditionBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<TournamentInfo> = emptyList()

    fun submit(items: List<TournamentInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_short_tournament_condition, parent, false)
        return Holder(ItemShortTournamentConditionBinding(
            view as com.google.android.material.card.MaterialCardView, view.findViewById<ImageView>(R.id.ivArrow)!!, view.findViewById<ImageView>(R.id.ivIconTournament)!!,
            view.findViewById<LinearLayout>(R.id.llContentInfo)!!, view.findViewById<MaterialTextView>(R.id.tvContent)!!, view.findViewById<MaterialTextView>(R.id.tvGamesList)!!,
            view.findViewById<TextView>(R.id.tvStageNumber)!!, view.findViewById<MaterialTextView>(R.id.tvSubContent)!!, view.findViewById<TextView>(R.id.tvTitle)!!,
        ))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        val tournament = items[position]
        ivIconTournament.visibility = View.VISIBLE
        tvStageNumber.visibility = View.GONE
        tvTitle.text = tournament.name.orEmpty()
        tvGamesList.visibility = View.GONE
        tvSubContent.visibility = View.GONE
        val content = tournament.conditions.orEmpty()
        tvContent.isVisible = content.isNotEmpty()
        tvContent.text = content
    }
}
