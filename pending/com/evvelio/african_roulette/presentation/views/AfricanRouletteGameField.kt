/*
 * A roulette betting board that inflates its layout, finds twenty required cells, gives each a
 * fixed bet type and collects them in a list. Construction fails at once if any cell is missing
 * from the layout. A caller then attaches one click listener to every cell, and each cell reports
 * its bet type through that listener.
 */
package com.evvelio.african_roulette.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BetBadgeType
import app.core.BindingErrors
import app.core.ViewFinder
import com.xslots.client.R

class AfricanRouletteGameField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Filled once in init, in this order: the numbers 0 to 12, the two halves, low, middle, high,
     * red, then black.
     */
    @JvmField
    val cells: ArrayList<AfricanRouletteCell> = ArrayList()

    init {
        // The layout is inflated without attaching, so the root is added as a single child on the
        // next line.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.game_field_african_roulette, this, false)
        addView(root)

        // Looks up a required cell and fails with its resource name when it is missing.
        fun requireCell(id: Int): AfricanRouletteCell {
            // The cast tolerates null, so a missing view reaches the explicit check below instead
            // of failing on the cast.
            val cell = ViewFinder.findChild(root, id) as AfricanRouletteCell?
            if (cell == null) {
                BindingErrors.fail("Missing required view with ID: " + root.resources.getResourceName(id))
                // Throwing here means the helper never returns normally for a missing cell, even
                // if fail returns.
                throw NullPointerException()
            }
            return cell
        }

        // Any missing ID stops construction here, before layout params, bet types or the list are
        // set.
        val c0 = requireCell(R.id.cell_0)
        val c1 = requireCell(R.id.cell_1)
        val c10 = requireCell(R.id.cell_10)
        val c11 = requireCell(R.id.cell_11)
        val c12 = requireCell(R.id.cell_12)
        val c16 = requireCell(R.id.cell_1_6)
        val c2 = requireCell(R.id.cell_2)
        val c3 = requireCell(R.id.cell_3)
        val c4 = requireCell(R.id.cell_4)
        val c5 = requireCell(R.id.cell_5)
        val c6 = requireCell(R.id.cell_6)
        val c7 = requireCell(R.id.cell_7)
        val c712 = requireCell(R.id.cell_7_12)
        val c8 = requireCell(R.id.cell_8)
        val c9 = requireCell(R.id.cell_9)
        val cBlack = requireCell(R.id.cell_black)
        val cHi = requireCell(R.id.cell_hi)
        val cLo = requireCell(R.id.cell_lo)
        val cMid = requireCell(R.id.cell_mid)
        val cRed = requireCell(R.id.cell_red)

        // The board fills its parent in both directions, and this overrides any params already set
        // when the view was built.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Each cell gets exactly one bet type; this is the value a click on that cell later passes
        // to the listener.
        c0.setBetType(BetBadgeType.ZERO)
        c1.setBetType(BetBadgeType.ONE)
        c2.setBetType(BetBadgeType.TWO)
        c3.setBetType(BetBadgeType.THREE)
        c4.setBetType(BetBadgeType.FOUR)
        c5.setBetType(BetBadgeType.FIVE)
        c6.setBetType(BetBadgeType.SIX)
        c7.setBetType(BetBadgeType.SEVEN)
        c8.setBetType(BetBadgeType.EIGHT)
        c9.setBetType(BetBadgeType.NINE)
        c10.setBetType(BetBadgeType.TEN)
        c11.setBetType(BetBadgeType.ELEVEN)
        c12.setBetType(BetBadgeType.TWELVE)
        c16.setBetType(BetBadgeType.FIRST_HALF)
        c712.setBetType(BetBadgeType.LAST_HALF)
        cLo.setBetType(BetBadgeType.LOW)
        cMid.setBetType(BetBadgeType.MIDDLE)
        cHi.setBetType(BetBadgeType.HIGH)
        cRed.setBetType(BetBadgeType.RED)
        cBlack.setBetType(BetBadgeType.BLACK)

        cells.also {
            it.add(c0)
            it.add(c1)
            it.add(c2)
            it.add(c3)
            it.add(c4)
            it.add(c5)
            it.add(c6)
            it.add(c7)
            it.add(c8)
            it.add(c9)
            it.add(c10)
            it.add(c11)
            it.add(c12)
            it.add(c16)
            it.add(c712)
            it.add(cLo)
            it.add(cMid)
            it.add(cHi)
            it.add(cRed)
            it.add(cBlack)
        }
    }

    /**
     * The same listener is given to all twenty cells, and calling it again hands each cell the new
     * listener.
     */
    internal fun setCellClickListeners(listener: (betType: BetBadgeType) -> Unit) {
        cells.forEach { cell -> cell.setCellClickListener(listener) }
    }
}
