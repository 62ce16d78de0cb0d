package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The tournaments' cards: each tournament's name and prize fund, and the player's place where the player takes part, else
 * the take-part button ([onParticipate]).
 */
class ItemsAdapter(private val onClick: (Long) -> Unit = {}, private val onParticipate: (Long) -> Unit = {}) : RecyclerView.Adapter<ItemsAdapter.CardHolder>() {
    private var items: List<TournamentInfo> = emptyList()
    private var places: Map<Long, Int?> = emptyMap()

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val prizeFund: TextView = view.findViewById<TextView>(R.id.prizeFund)!!
        val place: TextView = view.findViewById<TextView>(R.id.place)!!
        val participate: View = view.findViewById<View>(R.id.participate)!!
    }

    fun setItems(items: List<TournamentInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setPlaces(places: Map<Long, Int?>) {
        this.places = places
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.aggregator_tournament_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val tournament = items[position]
        holder.title.text = tournament.name
        holder.prizeFund.text = tournament.prizeFund?.let { String.format("%.2f", it) }.orEmpty()
        val place = places[tournament.id ?: 0L]
        holder.place.text = place?.toString().orEmpty()
        holder.place.visibility = if (place == null) View.GONE else View.VISIBLE
        // A tapped card opens its tournament.
        holder.itemView.setOnClickListener { onClick(tournament.id ?: 0L) }
        holder.participate.visibility = if (places.containsKey(tournament.id ?: 0L)) View.GONE else View.VISIBLE
        holder.participate.setOnClickListener { onParticipate(tournament.id ?: 0L) }
    }
}
