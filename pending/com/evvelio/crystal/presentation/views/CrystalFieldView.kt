/*
 * Shows a square grid of crystal cells and plays a list of rounds on it as a chain of animations.
 * Each round rebuilds the child views from the round's board and from extra crystals queued above
 * the board. It then works out which cell falls into each emptied slot, fades the winning cells
 * and slides the others down. The shared roundState index moves the chain to the next round until
 * the last one, and then the listener is told the game has ended. onMeasure must set cellSize and
 * fieldSize before onLayout places cells by their grid row and column, centred in the view.
 */
package com.evvelio.crystal.presentation.views

import app.core.BonesGroup
import app.core.CrystalCellView
import app.core.CrystalType
import app.core.FieldListener
import app.core.RoundState
import app.core.ViewScopes
import app.core.animatorListener

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.random.Random

class CrystalFieldView (
    context: Context,
    attrs: AttributeSet
): FrameLayout(context, attrs) {

    private val gridSize = 7
    private val crystalViews: MutableList<CrystalCellView> = mutableListOf()
    /**
     * Keyed by column; list index 0 sits at row -1, index 1 at row -2 and so on, above the visible
     * board.
     */
    private val newCrystalViews: MutableMap<Int, MutableList<CrystalCellView>> = mutableMapOf()
    private var cellSize = 0
    private var fieldSize = 0
    private var roundState: RoundState? = null
    private var shiftAnimatorSet: AnimatorSet? = null
    private var pulseAnimator: ValueAnimator? = null

    var updateInterface: FieldListener? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Fills a random gridSize by gridSize board, so that onLayout finds all 49 cells before any
     * round is loaded.
     */
    init {
        // Setup default state
        val defaultState: MutableList<MutableList<CrystalType>> = mutableListOf()
        for (i in 0..< gridSize) {
            val temp: MutableList<CrystalType> = mutableListOf()
            for (j in 0..< gridSize) {
                val values = CrystalType::class.java.enumConstants ?: error("Enum random values == null")
                temp.add(values[Random.nextInt(values.size)])
            }
            defaultState.add(temp)
        }
        setupPreviewField(defaultState)
    }

    private fun setupCrystals(crystals: List<List<CrystalType>>) {
        var yPos = 0
        crystals.forEach { row ->
            var xPos = 0
            row.forEach { crystalType ->
                CrystalCellView(context, crystalType).apply {
                    // x is the column and y is the row. Alpha starts at 0, so cells stay hidden
                    // until showAllCrystals or the first-round drop-in makes them visible.
                    x = xPos
                    y = yPos
                    alpha = 0f

                    addView(this)
                    crystalViews.add(this)
                }
                xPos++
            }
            yPos ++
        }
    }

    private fun setupNewCrystals(newCrystals: Map<Int, List<CrystalType>>) {
        newCrystals.forEach { col ->
            val x = col.key
            val nCol: MutableList<CrystalCellView> = mutableListOf()
            col.value.forEachIndexed { index, crystalType ->
                CrystalCellView(context, crystalType).apply {
                    this.x = x
                    // Stacks each column's new crystals upward from the board edge; for example,
                    // index 0 goes to row -1 and index 2 to row -3.
                    y = -(index + 1)
                    addView(this)
                    nCol.add(this)
                }
            }
            newCrystalViews[x] = nCol
        }
    }

    private fun setupPreviewField(crystals: List<List<CrystalType>>) {
        setupCrystals(crystals)
        showAllCrystals()
    }

    private fun setupRound(round: BonesGroup) {
        // Clear currentState
        crystalViews.clear()
        newCrystalViews.clear()
        // Old cells are removed before the rebuild so that earlier rounds' views do not stay as
        // children.
        removeAllViews()

        // Setup field
        setupCrystals(round.crystals)
        setupNewCrystals(round.newCrystals)

        // Collect the crystals of the winning combinations
        val crystalsToShift: MutableList<CrystalCellView> = mutableListOf()
        // Coordinates are matched as (column, row) pairs against each cell's truncated x and y. A
        // cell in several combos is collected more than once, and toSet below removes the
        // duplicates.
        with(round.winCombos) {
            forEach { combination ->
                crystalsToShift.addAll(combination.winCrystalCoordinates.flatMap { pair ->
                    crystalViews.filter { view ->
                        pair == Pair(view.x.toInt(), view.y.toInt())
                    }
                })
            }
        }

        val winCrystals = crystalsToShift.toSet()
        // Works as a list of open slots. When a slot gets its replacement, the replacement takes
        // its place as a new open slot at the row it leaves.
        val animatableViews = winCrystals.toMutableList()

        val listX = mutableListOf<CrystalCellView>().apply {
            this.addAll(newCrystalViews.map { (_, v) ->
                v
            }.flatten())
        }
        // New crystals are added as child views but are never put into crystalViews, so they are
        // joined here to be found as replacements.
        val nonDeletableViews = crystalViews.plus(listX)
        val newPositions = mutableMapOf<CrystalCellView, Int>()
        // Rows are handled from the bottom up, so lower slots take the nearest cells first and the
        // cells they take become slots for the rows above.
        val downSorted = gridSize - 1 downTo 0

        // For each removed crystal, find the nearest remaining crystal above it in the same column
        downSorted.forEach { row ->
            val crystalsOnRow = animatableViews.filter { it.y == row }
            crystalsOnRow.forEach { animatable ->
                val crystalsOnColumn = animatableViews.filter { it.x == animatable.x }
                // Scans upward from the slot, skipping rows that are already open. Example: slots
                // at rows 5 and 4 of a column. Row 5 takes the cell at row 3. Row 4 then skips row
                // 3, which is now open, and takes row 2, and row 3 later takes row 1, so every
                // cell falls two rows. New crystals at negative rows can fill slots but are never
                // handled as slots.
                for (index in animatable.y downTo -gridSize) {
                    if (crystalsOnColumn.any { it.y == index }) continue
                    val replacement = nonDeletableViews.find { crystal -> crystal.x == animatable.x && crystal.y == index }
                        ?: continue
                    // Maps the cell to its destination row; setupShiftAnimator turns that row
                    // difference into a pixel offset.
                    newPositions[replacement] = animatable.y
                    animatableViews.add(replacement)
                    animatableViews.remove(animatable)
                    break
                }
            }
        }

        roundState.let {
            // Index 0 is the first round. Only that round drops the whole board in from above;
            // later rounds show the board at once.
            when (it?.index) {
                0 -> {
                    val shiftList: MutableList<Animator> = mutableListOf()
                    crystalViews.forEach { crystal ->
                        crystal.alpha = 1f
                    }
                    crystalViews.forEach { crystal ->
                        shiftList.add(
                            ValueAnimator.ofFloat(-fieldSize.toFloat(), 0f).apply {
                                addUpdateListener { animation ->
                                    crystal.translationY = animation.animatedValue as Float
                                }
                                // Columns further left fall for longer. With gridSize 7, column 0
                                // takes 1000 ms and column 6 takes 400 ms.
                                duration = 300 + (100 * (gridSize - crystal.x).toLong())
                            }
                        )
                    }
                    shiftAnimatorSet =  AnimatorSet().apply {
                        playTogether(shiftList)
                        addListener(
                            ViewScopes.lifecycleOwner(this@CrystalFieldView).animatorListener(onEnd = {
                                animateRoundEnd(round, winCrystals, newPositions)
                            })
                        )
                    }
                    shiftAnimatorSet?.start()
                }
                else -> {
                    showAllCrystals()
                    animateRoundEnd(round, winCrystals, newPositions)
                }
            }
        }
    }

    private fun setupShiftAnimator (positions: Map<CrystalCellView, Int>) {
        val list: MutableList<Animator> = mutableListOf()
        positions.forEach { (k, v) ->
            list.add(ValueAnimator.ofFloat(0f, ((v - k.y) * cellSize).toFloat()).apply {
                addUpdateListener { animation ->
                    k.translationY = animation.animatedValue as Float
                }
                duration = 400
            }
            )
        }

        shiftAnimatorSet = AnimatorSet().apply {
            playTogether(list)
            addListener(
                ViewScopes.lifecycleOwner(this@CrystalFieldView).animatorListener(
                    onEnd = {
                        // Move on to the next round or finish the game
                        roundState?.let { state ->
                            if (state.index < state.rounds.lastIndex) {
                                // The index is raised before the lookup, so the next setupRound
                                // sees a non-zero index and skips the drop-in. The chain continues
                                // until the last round.
                                setupRound(state.rounds[++state.index])
                            } else {
                                updateInterface?.onGameEnd()
                            }
                        }
                    }
                )
            )
        }
    }

    private fun startShiftAnimation(positions: MutableMap<CrystalCellView, Int>) {
        setupShiftAnimator(positions)
        shiftAnimatorSet?.start()
    }

    fun startGame (rounds: List<BonesGroup>) {
        roundState = RoundState(rounds)
        setupRound(roundState!!.current)
    }

    /**
     * Jumps straight to the last round's board with no animation. last() throws on an empty list.
     */
    fun showRound (rounds: List<BonesGroup>, isEndGame: Boolean) {
        // Clear currentState
        crystalViews.clear()
        newCrystalViews.clear()
        removeAllViews()

        setupCrystals(rounds.last().crystals)
        showAllCrystals()
        if (isEndGame) updateInterface?.onGameEnd()
    }

    fun showAllCrystals() {
        crystalViews.forEach { crystal ->
            crystal.alpha = 1f
        }
    }

    private fun animateRoundEnd(state: BonesGroup, animZone: Set<CrystalCellView>, newPositions: MutableMap<CrystalCellView, Int>) {
        updateInterface?.binding?.winCombosView?.setWinCombos(state.winCombos)
        // Only when isRepeat is true do the fade and the shift run and lead on to the next round;
        // otherwise the game ends after this round's combos are shown.
        if (roundState?.isRepeat == true) {
            pulseAnimator = ValueAnimator.ofFloat(1f, 0f)
                .apply {
                    addUpdateListener { animation ->
                        animZone.forEach { crystal ->
                            crystal.alpha = animation.animatedValue as Float
                        }
                    }
                    addListener(
                        ViewScopes.lifecycleOwner(this@CrystalFieldView).animatorListener(onEnd = {
                            startShiftAnimation(newPositions)
                        })
                    )
                    // Two repeats mean three runs of 1000 ms, each fading from 1 to 0. onEnd fires
                    // once, after the last run, leaving the winning cells invisible.
                    repeatCount = 2
                    duration = 1000
                }
            pulseAnimator?.start()
        } else {
            updateInterface?.onGameEnd()
        }
    }

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        super.onLayout(p0, p1, p2, p3, p4)
        // Centres the square field. For example, 1080 by 1500 gives a fieldSize of 1080 and
        // offsets of 0 and 210.
        val widthOffset = (measuredWidth - fieldSize)/2
        val heightOffset = (measuredHeight - fieldSize)/2

        var x = widthOffset
        var y = heightOffset
        var n = 0
        for (i in 0..< gridSize) {
            for (j in 0..< gridSize) {
                // Expects exactly gridSize squared cells in row-major order, which is the order
                // setupCrystals adds them.
                crystalViews[n].layout(
                    x,
                    y,
                    x + cellSize,
                    y + cellSize
                )
                x+=cellSize
                n++
            }
            x = widthOffset
            y+=cellSize
        }

        // Negative rows place new crystals above the field; row -1 has its top edge at
        // heightOffset minus cellSize.
        newCrystalViews.map { (_, v) ->
            v
        }.flatten().forEach { crystal ->
            crystal.layout(
                crystal.x.toInt() * cellSize + widthOffset,
                crystal.y.toInt() * cellSize + heightOffset,
                crystal.x.toInt() * cellSize + widthOffset + cellSize,
                crystal.y.toInt() * cellSize + heightOffset + cellSize
            )
        }
    }

    override fun onMeasure(p0: Int, p1: Int) {
        super.onMeasure(p0, p1)
        // Uses the smaller side, so the field is always square.
        fieldSize = if (measuredWidth > measuredHeight) measuredHeight else measuredWidth
        // Integer division drops the remainder; 1080 / 7 gives 154, which leaves 2 px unused.
        cellSize = fieldSize / gridSize

        val spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
        crystalViews.forEach {
            it.measure(spec, spec)
        }

        newCrystalViews.forEach { (_, v) ->
            v.forEach {
                it.measure(spec, spec)
            }
        }
    }
}
