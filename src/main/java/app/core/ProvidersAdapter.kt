package app.core

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi

/** The filter screen's items, one check box each with the item's name; a tap gives its category's id and the item. */
class ProvidersAdapter(private val onItemClick: (String, FilterItemUi) -> Unit) : RecyclerView.Adapter<ProvidersAdapter.Holder>() {
    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    private var rows: List<Pair<String, FilterItemUi>> = emptyList()

    /** Shows the items of [categories] in their order. */
    fun submit(categories: List<FilterCategoryUiModel>) {
        rows = categories.flatMap { category -> category.filtersList.filterIsInstance<FilterItemUi>().map { category.id to it } }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (categoryId, item) = rows[position]
        holder.box.text = item.name
        holder.box.isChecked = item.isChecked
        holder.box.setOnClickListener { onItemClick(categoryId, item) }
    }
}
