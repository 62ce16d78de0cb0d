/*
 * Binds each FilterItem row to a radio button that is checked only when the row equals
 * selectedItem, and hands check changes to a CheckedListener built around this adapter.
 */
package app.core

import android.view.View
import com.xslots.client.R

class AccountFilterAdapter(
    val listener: AccountFilterListener
) : BaseListAdapter<FilterItem>() {

    /**
     * Stays -1 until a bind finds the row equal to selectedItem; only that first match is
     * recorded.
     */
    var selectedPosition = -1
    var selectedItem = FilterItem.DEFAULT

    override fun getItemLayoutRes(typeObject: Int): Int {
        return R.layout.item_account_filter_history
    }

    override fun onCreateViewHolder(itemView: View): BaseViewHolder {
        return TypeHolder(itemView, 2)
    }

    override fun bindItemView(
        baseViewHolder: BaseViewHolder,
        position: Int
    ) {
        super.bindItemView(baseViewHolder, position)
        val binding = GameItemBinding.bind(baseViewHolder.containerView)
        val radioButton = binding.radioButton
        // Detaching the listener first keeps the isChecked set below, on a recycled view, from
        // firing the previous row's listener.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = items[baseViewHolder.bindingAdapterPosition] == this.selectedItem
        if (items[baseViewHolder.bindingAdapterPosition] == selectedItem && selectedPosition == -1) {
            selectedPosition = baseViewHolder.bindingAdapterPosition
        }
        radioButton.setOnCheckedChangeListener(
            CheckedListener(
                this, baseViewHolder, 0
            )
        )
    }
}
