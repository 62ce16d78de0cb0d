package app.core

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/** The personal-data rows: each field's title and the profile's value. */
class ProfileItemsAdapter : RecyclerView.Adapter<ProfileItemsAdapter.Holder>() {
    var items: List<Pair<Int, String>> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Pair<Int, String>>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_personal_data, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Pair<Int, String>) {
            itemView.findViewById<TextView>(R.id.name)!!.setText(item.first)
            itemView.findViewById<TextView>(R.id.description)!!.text = item.second
        }
    }
}
