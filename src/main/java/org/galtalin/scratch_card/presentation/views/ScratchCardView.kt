package org.galtalin.scratch_card.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import app.core.ScratchCardModel
import com.xslots.client.R
import kotlin.math.sqrt

/**
 * The scratch card's field (no file held it; written from what the game screen's state collector and its lambdas
 * call): over the field's back image, a square grid with one `view_scratch_card_item` per symbol of the card's
 * field, the symbol as the item image's level; when the card has win lines, the cells outside them are dimmed.
 */
class ScratchCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setCard(card: ScratchCardModel) {
        removeAllViews()
        val back = ImageView(context)
        back.setImageResource(R.drawable.sc_field_back)
        addView(back)
        val grid = GridLayout(context)
        grid.columnCount = maxOf(1, sqrt(card.gameField.size.toDouble()).toInt())
        val winning = card.winLines.flatMap { it.cells }.toSet()
        card.gameField.forEachIndexed { index, symbol ->
            val item = LayoutInflater.from(context).inflate(R.layout.view_scratch_card_item, grid, false)
            grid.addView(item)
            item.findViewById<ImageView>(R.id.itemImage)!!.setImageLevel(symbol)
            item.alpha = if (winning.isEmpty() || index in winning) 1f else 0.4f
        }
        addView(grid)
    }
}
