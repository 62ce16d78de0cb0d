package app.core

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

/**
 * The security screen's rows, each in its type's layout; a setting row shows its title and its state's text, and a
 * click on an enabled row hands its setting type to [onItemClicked] (as the first-commit row holder does).
 */
class SecuritySectionAdapter(private val onItemClicked: (SecurityItemType) -> Unit) : RecyclerView.Adapter<SecuritySectionAdapter.Holder>() {
    var items: List<SecuritySettingsItem> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SecuritySettingsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayoutResId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position], onItemClicked)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: SecuritySettingsItem, onItemClicked: (SecurityItemType) -> Unit) {
            itemView.isEnabled = item.switchEnabled
            itemView.setOnClickListener { if (item.switchEnabled) onItemClicked(item.settingType) }
            itemView.findViewById<TextView>(R.id.name)?.text = item.title
            itemView.findViewById<TextView>(R.id.description)?.text = item.description
            // As the first-commit row holder: a set state's text in the success colour, an unset one's in the danger colour.
            itemView.findViewById<TextView>(R.id.description)?.setTextColor(itemView.context.getColor(if (item.state) R.color.success else R.color.danger))
        }
    }
}
