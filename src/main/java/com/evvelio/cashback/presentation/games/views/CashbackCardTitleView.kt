/*
 * Title area of a cashback card, switched by setState between a countdown and a sum with an
 * optional pay-out button. Timer mode shows only the subtitle. Otherwise the title and counter are
 * shown, and the pay-out flag picks either the button container or the secondary view, never both.
 */
package com.evvelio.cashback.presentation.games.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.core.CashbackState
import app.core.ClickThrottle
import app.core.CashbackCardTitleBinding
import app.core.onIntervalClick

class CashbackCardTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZERO_TIMES
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CashbackCardTitleBinding =
        CashbackCardTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPayOutButtonVisible(visible: Boolean) {
        // The secondary view and the pay-out container have opposite visibility.
        binding.secondaryView.isVisible = !visible
        binding.container.isVisible = visible
    }

    fun setTimerVisible(visible: Boolean) {
        binding.subtitleView.isVisible = visible
        binding.titleView.isGone = visible
        binding.counterView.isGone = visible
        binding.secondaryView.isGone = visible
        binding.container.isGone = visible
    }

    /**
     * For NO_MONEY, the pay-out container is hidden and the secondary view takes its place.
     */
    fun setState(state: CashbackState) = when (state) {
        CashbackState.TIMER -> setTimerVisible(true)
        CashbackState.CAN_PAY_OUT -> {
            setTimerVisible(false)
            setPayOutButtonVisible(true)
        }
    CashbackState.NO_MONEY -> {
            setTimerVisible(false)
            setPayOutButtonVisible(false)
        }

    }

    fun setCashBackSum(sum: String) {
        binding.titleView.text = sum
    }

    fun setCountDownListener(action: () -> Unit) {
        binding.actionView.startCountdown(action, true)
    }

    fun setPayOutClickListener(action: () -> Unit) {
        // Taps are throttled, so rapid clicks run the action at most once per INTERVAL_1000.
        binding.container.onIntervalClick(interval = ClickThrottle.INTERVAL_1000) { action() }
    }

    companion object {
        private const val ZERO_TIMES = 0
    }
}
