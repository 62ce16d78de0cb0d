/*
 * Image overlay for a cashback card that shows or hides a select-game layout. CashbackCardView
 * turns it on when no game is selected.
 */
package com.evvelio.cashback.presentation.games.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.core.CashbackReplaceImageBinding

class CashbackReplaceImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    val binding: CashbackReplaceImageBinding =
        CashbackReplaceImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCashbackSelectGame(isSelectGame: Boolean) {
       binding.selectGameLayout.isVisible = isSelectGame
    }
}
