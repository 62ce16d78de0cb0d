/*
 * Binds one bonus card in a list. The constructor looks up every required child view once and
 * keeps the ones it needs in binding. bind then rewrites the card for each new item: amount label,
 * delete icon, wagering progress, status-specific buttons, and chip rows of games and providers.
 * Clicks go through debounced handlers built from this holder plus an action code. Because holders
 * are reused, bind resets each visibility it may have changed before. fillChips and
 * removeViewsExcept drop the chips left by the previous item before adding new ones.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.evvelio.gifts.presentation.BonusesChipView
import com.xslots.client.R

class BonusViewHolder(
    listener: DispatchingFunction2, val bonusActions: BonusActionCallback,
    view: View
) : BaseViewHolder(view, 0) {
    /**
     * Holds the constructor's DispatchingFunction2 typed only as a Function2.
     */
    val listener: Function2<*, *, *> = listener
    /**
     * Built once in init and reused by every bind.
     */
    val binding: BonusesLayoutParams

    init {
        // Every required child must be present; the first missing one fails the binding
        val activate = requireChild(view, R.id.activate) as MaterialButton
        val bonusDelete = requireChild(view, R.id.bonus_delete) as AppCompatImageView
        val btnPause = requireChild(view, R.id.btn_pause) as MaterialButton
        val btnPlay = requireChild(view, R.id.btn_play) as MaterialButton
        val btnRule = requireChild(view, R.id.btn_rule) as TextView
        val buttonContainer = requireChild(view, R.id.button_container) as LinearLayout
        // Children looked up without assignment are still required to exist but are not kept in
        // binding.
        requireChild(view, R.id.card)
        val chipForWager = requireChild(view, R.id.chip_for_wager) as BonusesChipView
        val chipTimer = requireChild(view, R.id.chip_timer) as BonusesChipView
        val chipWagering = requireChild(view, R.id.chip_wagering) as BonusesChipView
        val flexboxGames = requireChild(view, R.id.flexbox_games) as FlexboxLayout
        val flexboxProducts = requireChild(view, R.id.flexbox_products) as FlexboxLayout
        val groupTimer = requireChild(view, R.id.group_timer) as Group
        requireChild(view, R.id.label)
        val labelTextView = requireChild(view, R.id.label_text) as TextView
        requireChild(view, R.id.rest_of)
        requireChild(view, R.id.separator)
        val separator2 = requireChild(view, R.id.separator_2)
        val separator3 = requireChild(view, R.id.separator_3)
        requireChild(view, R.id.separator_4)
        val tbGames = requireChild(view, R.id.tv_games) as TextView
        val tbProducts = requireChild(view, R.id.tv_products) as TextView
        val tbStatus = requireChild(view, R.id.tv_status) as TextView
        requireChild(view, R.id.wager)
        requireChild(view, R.id.wagering)
        // The root view itself must be a ConstraintLayout or this cast throws.
        binding = BonusesLayoutParams(
            view = view as ConstraintLayout,
            activate = activate,
            bonusDelete = bonusDelete,
            btnPause = btnPause,
            btnPlay = btnPlay,
            btnRule = btnRule,
            buttonContainer = buttonContainer,
            chipForWager = chipForWager,
            chipTimer = chipTimer,
            chipWagering = chipWagering,
            flexboxGames = flexboxGames,
            flexboxProducts = flexboxProducts,
            groupTimer = groupTimer,
            labelTextView = labelTextView,
            separator2 = separator2,
            separator3 = separator3,
            tbGames = tbGames,
            tbProducts = tbProducts,
            tbStatus = tbStatus
        )
    }

    /**
     * Replaced on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bonus: BonusItemConfig

    override fun bind(item: Any?) {
        // Any item that is not a BonusItemConfig makes bind throw ClassCastException.
        bonus = item as BonusItemConfig
        with(binding) {
            labelTextView.text = MoneyFormatter.format(
                amount = bonus.amount, currency = bonus.currency,
                type = NumberFormatType.AMOUNT
            )
            // The delete icon and its listener are shown for removable bonuses and hidden
            // otherwise.
            if (bonus.removable) {
                bonusDelete.visibility = View.VISIBLE
                bonusDelete.setDebouncedClickListener(
                    ClickInterval.INTERVAL_1000, BonusActionHandler(this@BonusViewHolder, 2)
                )
            } else {
                bonusDelete.visibility = View.GONE
            }
            // Reset here because the status-8 branch hides the timer group, and a reused holder
            // would otherwise keep it hidden.
            groupTimer.visibility = View.VISIBLE
            // The target is wager times amount. For example, wager 30 on amount 100 shows wagered
            // progress out of 3000.
            chipWagering
                .setWagerProgress(
                    bonus.wagered, bonus
                        .wager * bonus
                        .amount
                )
            // Matches on the enum's ordinal, so the meaning of 0, 1, 5 and 8 depends on the
            // declaration order of the state constants. States 0, 1, 5 and 8 each show a different
            // action area, and every other state hides all of them.
            when (bonus.status.state.ordinal) {
                0 -> {
                    buttonContainer.visibility = View.VISIBLE
                    activate.visibility = View.GONE
                    tbStatus.visibility = View.GONE
                    btnPause.setDebouncedClickListener(
                        ClickInterval.INTERVAL_1000,
                        ButtonAction(this@BonusViewHolder, GameListAction.BONUS_PAUSE, bonus.id, 1)
                    )
                    // Play filters by providers when the bonus has any; otherwise it moves to the
                    // games list.
                    val action = if (bonus.providers.isNotEmpty()) {
                        GameListAction.FILTER_BY_PROVIDERS
                    } else GameListAction.MOVE_TO_GAMES
                    btnPlay.setDebouncedClickListener(
                        ClickInterval.INTERVAL_1000,
                        ButtonAction(this@BonusViewHolder, action, bonus.id, 1)
                    )
                }

                1, 5 -> {
                    buttonContainer.visibility = View.GONE
                    activate.visibility = View.VISIBLE
                    tbStatus.visibility = View.GONE
                    activate.setDebouncedClickListener(
                        ClickInterval.INTERVAL_1000,
                        ButtonAction(this@BonusViewHolder, GameListAction.BONUS_ACTIVATE, bonus.id, 1)
                    )
                }

                8 -> {
                    groupTimer.visibility = View.GONE
                    buttonContainer.visibility = View.GONE
                    activate.visibility = View.GONE
                    // A null message shows as empty text.
                    tbStatus.text = bonus.status.message ?: ""
                    tbStatus.visibility = View.VISIBLE
                }

                else -> {
                    buttonContainer.visibility = View.GONE
                    activate.visibility = View.GONE
                    tbStatus.visibility = View.GONE
                }
            }
            val emptyGames = bonus.games.isEmpty()
            val emptyProviders = bonus.providers.isEmpty()

            // The separator shows only when the bonus lists games.
            separator2.visibility = if (!emptyGames) View.VISIBLE else View.GONE
            val emptyList = emptyGames && emptyProviders
            // With neither games nor providers, the products row is reused for an
            // unavailable-slots notice. The row and the rule button appear only when unavailable
            // games or products exist.
            if (emptyList) {
                val noSlots = bonus.unavailableGames.isEmpty() && bonus.unavailableProducts.isEmpty()
                flexboxGames.visibility = View.GONE
                flexboxProducts.visibility = if (noSlots) View.GONE else View.VISIBLE
                separator3.visibility = if (noSlots) View.GONE else View.VISIBLE
                btnRule.visibility = if (noSlots) View.GONE else View.VISIBLE
                // Clears chips added for a previous item, keeping the products title and the rule
                // button.
                removeViewsExcept(flexboxProducts, tbProducts, btnRule)
                tbProducts.visibility = View.VISIBLE
                tbProducts.text = itemView.getContext().getString(R.string.for_games_products_unavailable_slots)
                btnRule.setDebouncedClickListener(
                    ClickInterval.INTERVAL_1000, BonusActionHandler(this@BonusViewHolder, 3)
                )
            } else {
                // Games and providers get action codes 0 and 1, so a chip click tells its handler
                // which list it came from.
                fillChips(
                    flexboxGames, tbGames, R.string.for_games_slots,
                    bonus.games, BonusActionHandler(this@BonusViewHolder, 0)
                )
                fillChips(
                    flexboxProducts, tbProducts, R.string.for_products_slots,
                    bonus.providers,
                    BonusActionHandler(this@BonusViewHolder, 1)
                )
                btnRule.visibility = View.GONE
            }
            // Shows the wager multiplier as chip text in the brand colour.
            chipForWager.bindChip(bonus.wager.toString(), itemView.getContext().getColor(R.color.brand_1))
        }
    }

    /**
     * Each chip gets its own params object because one params instance belongs to one view.
     */
    fun createChipLayoutParams(): FlexboxLayout.LayoutParams {
        val itemView: View = itemView
        val marginEnd: Int =
            itemView.getContext().resources.getDimensionPixelSize(R.dimen.space_12)
        val marginBottom: Int =
            itemView.getContext().resources.getDimensionPixelSize(R.dimen.space_16)
        // The -2 values are ViewGroup.LayoutParams.WRAP_CONTENT for width and height.
        val layoutParams =
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams(-2, -2))
        layoutParams.a = 1
        layoutParams.b = 0.0f
        layoutParams.c = 1.0f
        layoutParams.d = -1
        layoutParams.e = -1.0f
        layoutParams.f = -1
        layoutParams.g = -1
        layoutParams.h = 16777215
        layoutParams.i = 16777215
        // The space_12 size goes on the left and the space_16 size on the bottom.
        layoutParams.setMargins(marginEnd, 0, 0, marginBottom)
        return layoutParams
    }

    /**
     * Shows at most four chips per row. Example: with 6 items, chips for items 0 to 2 are followed
     * by a "+3" chip (6 − 3). With exactly 4 items, all four are named chips.
     */
    fun fillChips(
        layout: FlexboxLayout,
        textView: View,
        titleResId: Int,
        items: List<BonusItem>,
        onItemClick: Function1<BonusItem, Unit>
    ) {
        val isEmpty = items.isEmpty()
        // With no items, both the row and its title are hidden and the old children are not
        // removed.
        layout.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        textView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        if (!isEmpty) {
            (textView as? TextView)?.text = itemView.getContext()
                .getString(titleResId)
            // The rule button is kept here too, since it can sit in the same flexbox.
            removeViewsExcept(layout, textView, binding.btnRule)
            for ((index, item) in items.take(4)
                .withIndex()) {
                val isLastVisible = index == 3
                val hasMoreThanFour = items.size > 4
                val chipView = BonusesChipView(itemView.getContext())
                if (isLastVisible && hasMoreThanFour) {
                    chipView.bindChip(
                        "+" + (items.size - 3), chipView.getContext().getColor(R.color
                            .white)
                    )
                    // The overflow chip gets the whole list, the row and the item callback, with
                    // code 10, instead of a single item.
                    chipView.setDebouncedClickListener(
                        ClickInterval.INTERVAL_1000,
                        SharedClickAction(this, layout, items, onItemClick, 10)
                    )
                } else {
                    chipView.bindChip(
                        item.name,
                        chipView.getContext().getColor(R.color.white),
                        true
                    )
                    // Each named chip reports only its own item to the callback.
                    chipView.setDebouncedClickListener(
                        ClickInterval.INTERVAL_1000,
                        ChipClickHandler(onItemClick, item, 0)
                    )
                }
                chipView.setLayoutParams(createChipLayoutParams())
                layout.addView(chipView)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /** Removes every child of [layout] except the given [views]. */
        @JvmStatic
        fun removeViewsExcept(layout: FlexboxLayout, vararg views: View) {
            // Children are collected first and removed afterwards, because removing while looping
            // by index would shift later children down and skip some of them.
            val list = ArrayList<View>()
            val childCount = layout.childCount
            for (i in 0 until childCount) {
                val childAt = layout.getChildAt(i)
                if (childAt !in views) {
                    list.add(childAt)
                }
            }
            for (view in list) {
                layout.removeView(view)
            }
        }

        /**
         * When the lookup returns null, ErrorUtils.fail is called with the resource name of the
         * missing id, so a layout lacking any required child fails while the holder is being
         * built.
         */
        private fun requireChild(root: View, id: Int): View =
            ViewLookup.findChildViewById<View>(root, id)
                ?: ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
    }


}
