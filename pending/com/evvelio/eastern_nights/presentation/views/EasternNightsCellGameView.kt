/*
 * Hosts the game grid together with a win label and an action button, and turns game state models
 * into grid layout, cell images, win text and row scrolling. Callers draw or redraw the grid with
 * showGame, applyState or clearGame, and then push the result of each move through animateWin or
 * updateCellImages. animateWin calls the onGameFinished and onEndMove callbacks that bindClick
 * stores on the grid. Each access to gameField makes the grid visible again, so every public
 * method that touches the grid also shows it.
 */
package com.evvelio.eastern_nights.presentation.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.CellState
import app.core.EasternNightsCellBinding
import app.core.EasternNightsGameScreenStateModel
import app.core.GameCellView
import app.core.MoneyFormatter
import app.core.NumberFormatType
import app.core.ScreenKeys
import com.xslots.client.R

class EasternNightsCellGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this view on first access, without locking. The field initializers
     * below read it, so inflation happens while the view is constructed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        EasternNightsCellBinding.inflate(LayoutInflater.from(context), this)
    }

    private val winText: TextView = binding.winText

    private val actionButton: Button = binding.actionButton

    /**
     * A getter rather than a stored value, so the visibility assignment runs on every access.
     */
    private val gameField get() = binding.gameField.apply { visibility = View.VISIBLE }

    private val placeholderView: View = binding.placeholderView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The win text and button stay hidden until a state with player positions or a win
        // animation shows them.
        setControlsVisible(visible = false)
    }

    /**
     * Taking every multi-pointer event keeps multi-touch gestures away from the cells, while
     * single-pointer touches still reach the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.pointerCount > 1) return true
        return false
    }

    /**
     * Sets all grid geometry and progress counters back to zero without rebuilding the cells.
     */
    fun resetGame() {
        gameField.apply {
            cellSize = DEFAULT_VALUE
            columnCount = DEFAULT_VALUE
            rowCount = DEFAULT_VALUE
            currentRow = DEFAULT_VALUE
            startRow = DEFAULT_VALUE
            selectedColumn = DEFAULT_VALUE
            visibleRows = DEFAULT_VALUE
        }
    }

    /**
     * While ready is false, the grid ignores cell clicks.
     */
    fun setInteractive(allowClicks: Boolean) {
        gameField.ready = allowClicks
    }

    /**
     * Rebuilds the grid with no state after hiding the controls.
     */
    fun clearGame() {
        setControlsVisible(visible = false)
        gameField.rebuildGrid(null)
    }

    fun applyState(state: EasternNightsGameScreenStateModel) {
        gameField.rebuildGrid(state)
    }

    fun animateWin(state: EasternNightsGameScreenStateModel) {
        setControlsVisible(visible = true)
        winText.text = formatWinText(state)
        gameField.apply {
            stepInProgress = false
            blocked = true
            // The row after the selected cell becomes the active one, so a pick in row 0 gives
            // currentRow 1.
            currentRow = selectedCell.row + 1
            selectedColumn = selectedCell.column

            // Ordinal 1 is an active game, 2 a win, anything else a loss
            val gameState = when (state.gameStateModel.gameStatus.ordinal) {
                1 -> CellState.ACTIVE
                2 -> CellState.WIN
                else -> CellState.LOSE
            }
            blocked = true
            // Any status that is neither active nor win ends the round here. The active row is
            // cleared, the finished callback runs and the placeholder is shown, and the method
            // returns before any scrolling, onEndMove or updateGameOverState(false).
            if (gameState != CellState.ACTIVE && gameState != CellState.WIN) {
                updateActiveRow(false)
                onGameFinished()
                placeholder = true
                return
            }

            blocked = false
            updateCells()
            if (currentRow < 3) {
                if (currentRow <= 2) {
                    // For example, currentRow 2 gives startRow 1.
                    startRow = currentRow - 1
                } else {
                    if (context.resources.getBoolean(R.bool.isTablet)) {
                        startRow--
                    }
                    for (row in 0 until rowCount) {
                        if (cells[row].first().y + cellSize * 2 > y + height) {
                            startRow++
                        }
                    }
                }
            }
            updateActiveRow(true)

            // Scroll by one row when the last row has moved above the visible area
            if (cells[rowCount - 1].first().y + verticalOffset < 0f) {
                val rowHeight = cellSize.toFloat()
                val fromRow = startRow
                startRow = fromRow + 1
                // Animates the scroll offset from the old start row to the new one. With cellSize
                // 100 and startRow moving from 2 to 3, the offset goes from 200f to 300f over 600
                // ms, and onEndMove runs when the animation ends.
                val animator = ValueAnimator.ofFloat(fromRow * rowHeight, rowHeight * startRow)
                animator.addUpdateListener { onScrollUpdate(it.animatedValue as Float) }
                animator.duration = 600L
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEndMove()
                    }
                })
                animator.start()
                // The running animator is kept on the grid in scrollAnimator.
                scrollAnimator = animator
            } else {
                onEndMove()
            }
            // This runs right away on both branches, so it can come before the animated onEndMove.
            updateGameOverState(false)
        }
    }

    /**
     * Does nothing when the state has no revealed cells. Each row index of the grid reads the
     * matching row of revealedCells, and each cell's column count comes from that row. A value of
     * 1 shows the lamp image and any other value shows the other image, both at full opacity.
     */
    fun updateCellImages(state: EasternNightsGameScreenStateModel) {
        gameField.apply {
            val revealedCells = state.gameStateModel.revealedCells
            if (revealedCells.isNotEmpty()) {
                updateGameOverState(true)
                for (row in 0 until cells.size()) {
                    for (column in 0 until revealedCells[row].size) {
                        val cell = cells[row][column]
                        if (revealedCells[row][column] == 1) {
                            GameCellView.applyImage(R.drawable.lamp_cell, cell)
                            cell.alpha = 1.0f
                        } else {
                            GameCellView.applyImage(R.drawable.japh_cell, cell)
                            cell.alpha = 1.0f
                        }
                        blocked = false
                        placeholder = true
                    }
                }
            }
        }
    }

    /**
     * The first three callbacks are stored on the grid and are called from it, and the button
     * click goes through ScreenKeys.setOnClick.
     */
    fun bindClick(
        setButtonClickListener: (Boolean) -> Unit,
        endGameInvoke: () -> Unit,
        finishGameInvoke: () -> Unit,
        buttonClickListener: () -> Unit
    ) {
        gameField.onTakingGameStep = setButtonClickListener
        gameField.onGameFinished = endGameInvoke
        gameField.onEndMove = finishGameInvoke
        ScreenKeys.setOnClick(actionButton) { buttonClickListener() }
    }

    /**
     * With no player positions the win text keeps its previous value. The grid is still redrawn.
     */
    fun showGame(state: EasternNightsGameScreenStateModel) {
        val availableCoefficients = state.gameStateModel.coefficients
        val currentPositions = state.gameStateModel.playerPositions

        if (currentPositions.isNotEmpty()) {
            val currentWin = formatWinText(state)
            winText.text = currentWin
        }

        drawGameField(
            availableCoefficients = availableCoefficients,
            currentPositions = currentPositions
        )
    }

    fun formatWinText(state: EasternNightsGameScreenStateModel): String {
        val currentWinSums = state.gameStateModel.winSums
        val currentPositions = state.gameStateModel.playerPositions

        // Picks the sum at index positions size minus one, for example three positions give
        // winSums[2]; with no positions the win text is empty.
        val currentWin = if (currentPositions.isNotEmpty() && currentWinSums.size >= currentPositions.size) {
            val winSum = MoneyFormatter.format(
                amount = currentWinSums[currentPositions.size - 1].toDouble(),
                formatType = NumberFormatType.AMOUNT
            )
            val currencyName = state.currentCurrency.uppercase()
            "$winSum $currencyName"
        } else {
            ""
        }

        // The amount with its upper-cased currency, or an empty string, is put into the
        // current_money_win resource string.
        return context.getString(R.string.current_money_win, currentWin)
    }

    /**
     * Builds one row per coefficient. Column 0 of each row is the coefficient label, and columns 1
     * to 5 map to cells[row][0] to cells[row][4].
     */
    private fun drawGameField(
        availableCoefficients: List<Double>,
        currentPositions: List<Int>
    ) {
        // The controls are shown only once the player has at least one position.
        setControlsVisible(visible = currentPositions.isNotEmpty())

        placeholderView.visibility = View.GONE

        gameField.apply {
            placeholder = false
            rowCount = availableCoefficients.size
            columnCount = COLUMN_COUNT

            val steps = mutableListOf<Int>()

            // Zero entries are not counted, so positions [3, 0, 1] give currentRow 2.
            currentPositions.onEach { if (it != 0) steps.add(it) }

            currentRow = steps.size

            for (row in 0 until rowCount) {
                for (column in 0 until columnCount) {
                    if (column == 0) {
                        coefficientViews[row].apply {
                            val formattedCoef = MoneyFormatter.format(
                                amount = availableCoefficients[row].toDouble(),
                                formatType = NumberFormatType.AMOUNT
                            )

                            // The label is the formatted coefficient with "x " in front.
                            val textCaption = "x $formattedCoef"

                            text = textCaption
                        }
                    } else {
                        cells[row][column - 1].let { cell ->
                            EasternNightsGameView.applyCellDrawable(
                                row = row,
                                column = column,
                                currentPositions = currentPositions,
                                cell = cell
                            )

                            // Runs for each cell after its drawable is set.
                            updateRowState(row, cell)
                        }
                    }
                }
            }
        }
    }

    /**
     * The win label and the action button always show or hide together.
     */
    fun setControlsVisible(visible: Boolean) {
        winText.visibility = if (visible) View.VISIBLE else View.GONE
        actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * DEFAULT_VALUE also serves as the constructor's default style attribute, and COLUMN_COUNT
     * counts the coefficient label column as well as the cells.
     */
    private companion object {
        const val DEFAULT_VALUE = 0
        const val COLUMN_COUNT = 6
    }
}
