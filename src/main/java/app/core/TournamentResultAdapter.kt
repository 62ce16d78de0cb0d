package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The results page's list ([TournamentResultFragment]): one row per place, with the player's id
 * and points. (Written from its callers; no file holds it.)
 */
class TournamentResultAdapter : RecyclerView.Adapter<TournamentResultAdapter.PlaceHolder>() {
    private var places: List<TournamentPlace> = emptyList()

    class PlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val place: TextView = view.findViewById<TextView>(R.id.tvPlace)!!
        val player: TextView = view.findViewById<TextView>(R.id.tvPlayer)!!
        val points: TextView = view.findViewById<TextView>(R.id.tvPoints)!!
    }

    /** Shows [places] in place of the rows shown. */
    fun submit(places: List<TournamentPlace>) {
        this.places = places
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = places.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlaceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tournament_result, parent, false))

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        val place = places[position]
        holder.place.text = place.place?.toString().orEmpty()
        holder.player.text = place.userId?.toString().orEmpty()
        holder.points.text = place.points?.toString().orEmpty()
    }
}
