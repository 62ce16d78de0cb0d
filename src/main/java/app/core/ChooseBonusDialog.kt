package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R

/** The key of the chosen [CombibonusItem] in the bonus chooser's `KEY_CHOOSE_BONUS` result. */
const val BONUS_KEY = "BONUS_KEY"

/**
 * The registration bonus chooser: a sheet listing the [bonuses] offered, the one of [selectedBonusId] marked; a pressed
 * bonus goes back to the opener under `KEY_CHOOSE_BONUS` ([BONUS_KEY]) and the sheet closes.
 */
class ChooseBonusDialog : BottomSheetDialogFragment() {
    var selectedBonusId by BundleInt("KEY_SELECTED_BONUS_ID")
    var bonuses by BundleList<CombibonusItem>("KEY_BONUSES")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val space = resources.getDimensionPixelSize(R.dimen.space_16)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(space, space, space, space)
            addView(TextView(context).apply { setText(R.string.choose_bonus) })
            addView(RecyclerView(context).apply {
                id = R.id.recyclerView
                layoutManager = LinearLayoutManager(context)
                adapter = Rows(bonuses)
            })
        }
    }

    /** The result is set before the sheet dismisses itself. */
    private fun choose(item: CombibonusItem) {
        setFragmentResult("KEY_CHOOSE_BONUS", bundleOf(BONUS_KEY to item))
        dismiss()
    }

    private inner class Rows(private val items: List<CombibonusItem>) : RecyclerView.Adapter<Rows.Holder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(RadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.row.text = item.name
            holder.row.isChecked = item.id == selectedBonusId
            holder.row.setOnClickListener { choose(item) }
        }

        inner class Holder(val row: RadioButton) : RecyclerView.ViewHolder(row)
    }
}
