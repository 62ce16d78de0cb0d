/*
 * Hosts the apple-fortune cell game and passes screen-model updates to the inner game field, a win
 * label, a pay-out button and an overlay. Callers wire callbacks once through setListeners, then
 * push models. showGameResult restores a saved game, applyGameStep advances and may scroll the
 * field after a move, and updateCellImages reveals the cells and marks the game finished.
 * clearGame and resetGameField return the field to an empty state. The win label and the pay-out
 * button are always shown or hidden together.
 */
package com.evvelio.apple_fortune.presentation.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AnimationUpdateListener
import app.core.AppleFortuneCellGameBinding
import app.core.AppleFortuneScreenUiModel
import app.core.CellState
import app.core.MoneyFormatter
import app.core.NumberFormatType
import app.core.onClick
import com.xslots.client.R

class AppleFortuneCellGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view as parent on first access, without thread synchronisation; the
     * fields below read it during construction, so inflation happens while the view is built.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AppleFortuneCellGameBinding.inflate(LayoutInflater.from(context), this)
    }
    private val winTextView: TextView = binding.winText
    private val payOutButton: Button = binding.payOut
    private val overlayView: View = binding.overlay

    fun setListeners(
        onTakingStep: (Int) -> Unit,
        onGameFinished: () -> Unit,
        onEndMove: () -> Unit,
        onPayOut: () -> Unit,
    ) {
        // The finish and end-of-move callbacks stored here are the ones applyGameStep later
        // invokes on the field.
        gameField.run {
            setOnTakingGameStep(onTakingStep)
            setOnGameFinished(onGameFinished)
            setOnEndMove(onEndMove)
        }
        payOutButton.onClick { onPayOut() }
    }

    /**
     * Zeroes the field's size, position, shift and scroll counters, so the next step calculations
     * start from row 0 and column 0 with no shift.
     */
    fun resetGameField() {
        gameField.run {
            cellSize = DEFAULT_VALUE
            rowOffset = DEFAULT_VALUE
            columnCount = DEFAULT_VALUE
            currentRow = DEFAULT_VALUE
            shiftCount = DEFAULT_VALUE
            currentColumn = DEFAULT_VALUE
            scrollOffset = DEFAULT_VALUE
        }
    }

    fun clearGame() {
        setButtonsVisible(false)
        gameField.bindModel(null)
    }

    /**
     * Each read also makes the game field visible, so any method that touches it reveals it.
     */
    private val gameField: AppleFortuneGameView
        get() = binding.gameField.apply { visibility = View.VISIBLE }

    /**
     * The win text and buttons appear only if the player has made at least one move; the overlay
     * is removed in every case.
     */
    fun showGameResult(gz: AppleFortuneScreenUiModel) {
        val state = gz.gameStateModel
        if (state.playerPositions.isNotEmpty()) {
            winTextView.text = gz.formatWinText()
        }
        setButtonsVisible(state.playerPositions.isNotEmpty())
        gameField.bindModel(gz)
        overlayView.visibility = View.GONE
    }

    /**
     * The next row is one below the last opened cell, in the same column.
     */
    fun applyGameStep(gz: AppleFortuneScreenUiModel) {
        setButtonsVisible(true)
        winTextView.text = gz.formatWinText()
        gameField.apply {
            isLocked = false
            isAwaitingStep = true
            currentRow = lastCell.row + 1
            currentColumn = lastCell.column
            val status = CellState.fromGameStatus(gz.gameStateModel.gameStatus)
            isAwaitingStep = true
            // For any status other than ACTIVE or WIN, this disables the cells, reports the
            // finish, marks the field finished and leaves the apply block, which skips the scroll
            // and onEndMove.
            if (status != CellState.ACTIVE && status != CellState.WIN) {
                setCellsActive(false)
                onGameFinished.invoke()
                isFinished = true
                return@apply
            }
            val cells = cellViews
            isAwaitingStep = false
            clearSelection()
            if (currentRow < 3) {
                when {
                    currentRow <= 2 -> shiftCount = currentRow - 1
                    else -> {
                        if (context.resources.getBoolean(R.bool.isTablet)) {
                            shiftCount--
                        }
                        repeat(columnCount) { col ->
                            val lastPosition = cells[col].last()
                            val fieldBottom = height + y
                            val cellBottom = lastPosition.y + (cellSize * 2)
                            if (cellBottom > fieldBottom) {
                                shiftCount++
                            }
                        }
                    }
                }
            }
            setCellsActive(true)
            // If the last cell of the last column has moved above the top (y below 0), the field
            // scrolls one more cell. With cellSize 100 and shiftCount 2, the animation runs from
            // 200 to 300 and shiftCount becomes 3.
            val lastRow = cells[columnCount - 1]
            if (lastRow.last().y < 0f) {
                val cellHeight = cellSize.toFloat()
                val animator = ValueAnimator.ofFloat(
                    shiftCount.toFloat() * cellHeight,
                    (++shiftCount).toFloat() * cellHeight
                )
                // One listener per column keeps every column on the same animated value.
                repeat(columnCount) { col ->
                    animator.addUpdateListener(AnimationUpdateListener(shift = false, gameField = this, column = col))
                }
                animator.duration = 600L
                animator.start()
            }
            // Unblocks the field and reports the end of the move even when no scroll started.
            setFieldBlocked(false)
            onEndMove.invoke()
        }
    }

    fun setFieldInteractive(interactive: Boolean) {
        gameField.isInteractive = interactive
    }

    /**
     * Blocks the field, then gives each cell whose item value is 1 the apple image and any other
     * value the bitten image, at full opacity, and marks the game finished. This does nothing when
     * there are no item positions.
     */
    fun updateCellImages(gz: AppleFortuneScreenUiModel) {
        val items = gz.gameStateModel.itemPositions
        val cells = gameField.cellViews
        if (items.isNotEmpty()) {
            gameField.setFieldBlocked(true)
            repeat(cells.size()) { row ->
                repeat(items[row].size) { item ->
                    val cell = cells[row][item]
                    if (items[row][item].toInt() == 1) {
                        with(cells[row][item]) {
                            cell.setCellImage(R.drawable.apple_cell)
                            alpha = 1f
                        }
                    } else {
                        with(cells[row][item]) {
                            cell.setCellImage(R.drawable.apple_bited_cell)
                            alpha = 1f
                        }
                    }
                    gameField.isAwaitingStep = false
                    gameField.isFinished = true
                }
            }
        }
    }

    /**
     * Acts only on rows 1 to 3. It re-enables the cells, unblocks the field and runs a 600 ms
     * animator with a shift = true listener per column; the animated value stays at 0.
     */
    fun animateFieldReset() {
        gameField.apply {
            val currentRow = currentRow
            if (currentRow == 1 || currentRow == 2 || currentRow == 3) {
                setCellsActive(true)
                setFieldBlocked(false)
                val animator = ValueAnimator.ofFloat(0f, 0f)
                repeat(columnCount) { col ->
                    animator.addUpdateListener(AnimationUpdateListener(shift = true, gameField = this, column = col))
                }
                animator.duration = 600L
                animator.start()
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden controls give up their layout space.
     */
    fun setButtonsVisible(visible: Boolean) = with(binding) {
        winTextView.visibility = if (visible) View.VISIBLE else View.GONE
        payOutButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setButtonsVisible(false)
    }

    /**
     * With n moves this reads winSums[n - 1], so three moves read index 2. With no moves or no
     * matching sum, the template gets an empty string.
     */
    fun AppleFortuneScreenUiModel.formatWinText(): String {
        val currentSum =
            gameStateModel.winSums.getOrNull(gameStateModel.playerPositions.size - 1)
                ?: return context.getString(R.string.current_money_win, "")
        val formattedCurrentSum = MoneyFormatter.format(currentSum, NumberFormatType.AMOUNT)
        return context.getString(R.string.current_money_win, "$formattedCurrentSum ${currency.uppercase()}")
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Takes the gesture from the children only when more than one pointer is down, so single taps
     * still reach the cells.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return event.pointerCount > 1
    }
}
