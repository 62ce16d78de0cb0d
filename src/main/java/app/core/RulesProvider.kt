package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The rules screen's list: one text per rule. */
class RulesProvider(private val fragment: Fragment) : RecyclerView.Adapter<RulesProvider.Holder>() {
    private var items: List<String> = emptyList()

    fun submit(rules: List<String>) {
        items = rules
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(fragment.requireContext()))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]
    }

    override fun getItemCount() = items.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
