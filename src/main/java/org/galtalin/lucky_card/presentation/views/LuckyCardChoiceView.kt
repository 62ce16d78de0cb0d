/*
 * Shows six selectable card options, four suits plus black and red, and reports the user's pick to
 * a CardSelectionListener. A tap stores the button's CardSuitCode tag as the selection, dims every
 * other button, hides goldCards and then notifies the listener. clearBlackout restores the
 * unselected look, and setEnabled passes the enabled state on to all six buttons.
 */
package org.galtalin.lucky_card.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.core.CardSelectionListener
import app.core.CardSuitCode
import app.core.LuckyCardChoiceBinding
import com.xslots.client.R
import org.galtalin.core.presentation.views.cards.LuckyCardButton

class LuckyCardChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * No lock guards this lazy value; the init block reads it first, which inflates the layout
     * with this view as its parent.
     */
    private val binding: LuckyCardChoiceBinding by lazy(LazyThreadSafetyMode.NONE) {
        LuckyCardChoiceBinding.inflate(LayoutInflater.from(context), this)
    }

    private var listener: CardSelectionListener? = null
    private var selectedType: CardSuitCode? = null

    /**
     * It is declared before the init block, so the list already exists when init fills it.
     * setSelectedType, clearBlackout and setEnabled all walk these six buttons.
     */
    private val buttons: MutableList<LuckyCardButton> = ArrayList(6)

    init {
        buttons.add(binding.spades)
        buttons.add(binding.clubs)
        buttons.add(binding.hearts)
        buttons.add(binding.diamonds)
        buttons.add(binding.black)
        buttons.add(binding.red)


        binding.spades.setCardInfo(
            R.drawable.ic_spade,
            getContext().getString(R.string.factor_4x)
        )

        binding.clubs.setCardInfo(
            R.drawable.ic_club,
            getContext().getString(R.string.factor_4x)
        )

        binding.hearts.setCardInfo(
            R.drawable.ic_heart,
            getContext().getString(R.string.factor_4x)
        )

        binding.diamonds.setCardInfo(
            R.drawable.ic_diamonds,
            getContext().getString(R.string.factor_4x)
        )

        // The color options pass a color resource plus an extra label, while the suit buttons
        // above pass a drawable.
        binding.black.setCardInfo(
            R.color.static_black,
            getContext().getString(R.string.factor_2x),
            getContext().getString(R.string.black)
        )

        binding.red.setCardInfo(
            R.color.static_red,
            getContext().getString(R.string.factor_2x),
            getContext().getString(R.string.red)
        )

        // Each tag is both the code a click reports and the value that setSelectedType compares
        // against.
        binding.spades.tag = CardSuitCode.SPADES
        binding.clubs.tag = CardSuitCode.CLUBS
        binding.hearts.tag = CardSuitCode.HEARTS
        binding.black.tag = CardSuitCode.BLACK
        binding.diamonds.tag = CardSuitCode.DIAMONDS
        binding.red.tag = CardSuitCode.RED

        buttons.forEach { button ->
            button.setOnClickListener { view ->
                setSelectedType(view.tag as CardSuitCode)

                // selectedType was set on the line above, so a listener, if one is set, receives
                // the tapped code.
                listener?.onSelectedTypeChanged(selectedType ?: return@setOnClickListener)
            }
        }

        // selectedType is still null here, so construction always ends in the cleared state with
        // goldCards visible.
        val type = selectedType
        if (type == null) clearBlackout() else setSelectedType(type)
    }

    fun setListener(listener: CardSelectionListener) {
        this.listener = listener
    }

    fun setSelectedType(selectedType: CardSuitCode) {
        // INVISIBLE hides goldCards but keeps its space in the layout.
        binding.goldCards.visibility = View.INVISIBLE

        this.selectedType = selectedType

        // Matches by tag equality: choosing HEARTS leaves only the hearts button undimmed, and a
        // code that no button carries dims all six.
        buttons.forEach { button ->
            if (selectedType == button.tag) button.setBlackout(false)
            else button.setBlackout(true)
        }
    }

    /**
     * Only the visuals are reset; selectedType keeps its last value.
     */
    fun clearBlackout() {
        binding.goldCards.visibility = View.VISIBLE

        buttons.forEach { button: LuckyCardButton ->
            button.setBlackout(false)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Each button gets the same state, so a disabled view also ignores taps on its cards.
        buttons.forEach { button: LuckyCardButton ->
            button.isEnabled = enabled
        }
    }
}
