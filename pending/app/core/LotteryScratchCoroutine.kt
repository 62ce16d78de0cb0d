/*
 * Handles two event streams for the lottery scratch screen, as a suspend lambda that takes an
 * event and a continuation. create makes a fresh instance with the same fragment and kind and
 * stores the event in input. invoke calls create and then invokeSuspend, which does all its work
 * directly and returns without suspending. Kind 0 reacts to lottery events by resetting the
 * scratch cells, changing whether scratching is enabled, closing the screen or showing an info
 * dialog. Any other kind applies game results and enable or disable states. Both kinds read and
 * change the LotteryView in the fragment's binding, including its activeCell, revealCount and
 * mode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.view.View
import java.util.Objects
import kotlin.coroutines.Continuation
import org.galtalin.bonus_games.impl.lottery.presentation.views.LotteryView
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Coroutine body for [LotteryFragment]: [kind] 0 handles [LotteryEvent]s, any other value handles [GameStateEvent]s.
 */
class LotteryScratchCoroutine(
    val presenter: LotteryFragment,
    continuation: Continuation<Any?>?,
    val kind: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Event that this instance handles. It is set only by create, so invokeSuspend on the instance
     * built by the constructor reads null.
     */
    var input: Any? = null

    /**
     * Every call returns a new instance, so an event stored on one run never leaks into another.
     * Any kind other than 0 becomes 1.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        when (kind) {
            0 -> {
                val lotteryScratchCoroutine = LotteryScratchCoroutine(presenter, continuation, 0)
                lotteryScratchCoroutine.input = value
                return lotteryScratchCoroutine
            }
            else -> {
                val lotteryScratchCoroutine = LotteryScratchCoroutine(presenter, continuation, 1)
                lotteryScratchCoroutine.input = value
                return lotteryScratchCoroutine
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The event cast differs by kind; a null event passes the cast.
            0 -> (create(p1 as LotteryEvent?, p2 as Continuation<Any?>?) as LotteryScratchCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as GameStateEvent?, p2 as Continuation<Any?>?) as LotteryScratchCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // A failed resume result is rethrown here before any event is handled.
        val result: Any? = result0.getOrThrow()
        when (kind) {
            0 -> {
                val lotteryEvent = input as LotteryEvent?
                if (lotteryEvent is BonusEvent) {
                    val lotteryView: LotteryView = presenter.binding.lotteryView
                    val cells = lotteryView.cells
                    val mode = lotteryView.mode
                    val heap = LotteryMode.HEAP
                    // When the view is already in HEAP mode, a BonusEvent does nothing.
                    if (mode != heap) {
                        val animator = lotteryView.animator
                        if (animator != null && animator.isRunning) {
                            animator.cancel()
                        }
                        lotteryView.mode = heap
                        val arrayList = ArrayList<ScratchCell?>()
                        for (scratchCell in cells) {
                            if (scratchCell !== lotteryView.activeCell) {
                                arrayList.add(scratchCell)
                            }
                        }
                        val arrayList2 = arrayList.map { it as View }
                        val arrayList3 = ArrayList<View>()
                        for (view2 in arrayList2) {
                            // Any inactive cell that is INVISIBLE (4) is made VISIBLE (0). Cells
                            // that are GONE keep their visibility.
                            if (view2.visibility == 4 && view2 !== lotteryView.activeCell) {
                                arrayList3.add(view2)
                            }
                        }
                        for (view3 in arrayList3) {
                            view3.visibility = 0
                        }
                        val activeCell = lotteryView.activeCell
                        // An active cell that is not yet revealed is put back where it started.
                        // The loop compares it with the first eight cells, so cells must hold at
                        // least eight entries.
                        if (activeCell != null && !activeCell.isRevealed()) {
                            lotteryView.activeCell?.reset()
                            for (i4 in 0 until 8) {
                                val current = lotteryView.activeCell
                                if (current === cells[i4]) {
                                    lotteryView.returnToSlot(current as View, i4)
                                    lotteryView.activeCell = null
                                }
                            }
                        } else {
                            // A revealed or missing active cell counts as one more reveal. For
                            // example, a revealCount of 7 becomes 8, which resets the counter,
                            // shows every cell and returns all eight to their slots. A count of 3
                            // becomes 4 and only hides the revealed cell as GONE (8).
                            val i2 = ++lotteryView.revealCount
                            val current = lotteryView.activeCell
                            if (i2 == 8) {
                                current?.reset()
                                lotteryView.activeCell = null
                                lotteryView.revealCount = 0
                                for (scratchCell2 in cells) {
                                    (scratchCell2 as View).visibility = 0
                                }
                                for (i3 in 0 until 8) {
                                    val view = cells[i3] as View
                                    if (view !== lotteryView.activeCell) {
                                        lotteryView.returnToSlot(view, i3)
                                    }
                                }
                            } else if (current != null && current.isRevealed()) {
                                (lotteryView.activeCell as View).visibility = 8
                            }
                        }
                        // The active cell is reset and cleared again whichever path ran above.
                        // Because activeCell is now null, the filter below keeps every cell, and
                        // every non-null cell returns to its idle look.
                        lotteryView.activeCell?.reset()
                        lotteryView.activeCell = null
                        val arrayList4 = ArrayList<ScratchCell?>()
                        for (scratchCell4 in cells) {
                            if (scratchCell4 !== lotteryView.activeCell) {
                                arrayList4.add(scratchCell4)
                            }
                        }
                        for (scratchCell5 in arrayList4) {
                            scratchCell5?.showIdle()
                        }
                    }
                } else if (lotteryEvent is WinEvent) {
                    // Scratching is turned on or off from the event's flag.
                    presenter.setScratchEnabled(lotteryEvent.enabled)
                } else {
                    // Only BonusEvent, WinEvent and EnabledEvent are handled; any other event is
                    // reported and the lambda returns null.
                    if (lotteryEvent !is EnabledEvent) {
                        ErrorReporter.noMatchingBranch()
                        return null
                    }
                    val activeCell2 = presenter.binding.lotteryView.activeCell
                    // The scan for a revealed cell runs only when there is no active cell or it is
                    // already revealed. An unrevealed active cell goes straight to the dialog.
                    if (activeCell2?.isRevealed() ?: true) {
                        val cells2 = presenter.binding.lotteryView.cells
                        var index = 0
                        while (true) {
                            if (index >= cells2.size) {
                                // No cell has been revealed yet: leave the screen.
                                val router = presenter.getViewModel().router
                                val commands = CommonUtils.commandQueue(router)
                                commands.add(EventEntry(EventNames, CloseCommand.INSTANCE))
                                for (item in commands) {
                                    val command = item as RouterCommand
                                    router.execute(command.options, command.command)
                                }
                                return Unit
                            }
                            val scratchCell = cells2[index]
                            if (scratchCell != null && scratchCell.isRevealed()) {
                                // Finding any revealed cell stops the scan and falls through to
                                // the dialog instead of closing.
                                break
                            }
                            index++
                        }
                    }
                    // The dialog message depends on whether the active cell is a ScratchSlotView.
                    // When there is no active cell, the elements message is used.
                    val isTicket = presenter.binding.lotteryView.activeCell is ScratchSlotView
                    val dialogManager = presenter.actionDialogManager
                    if (isTicket) {
                        val dialogFields = DialogFields(
                            presenter.v(com.xslots.client.R.string.game_lottery_dialog_title),
                            presenter.v(com.xslots.client.R.string.scratch_off_lottery_ticket),
                            Objects.requireNonNull(presenter.v(com.xslots.client.R.string.ok_new)),
                            null, null, null, null, null, DialogType.INFO, false)
                        // The dialog is shown with the fragment's q() result as its owner. Both
                        // dialogs are INFO dialogs with only the OK button text set.
                        val owner = presenter.q()
                        dialogManager.createAndShow(dialogFields, owner)
                    } else {
                        val dialogFields2 = DialogFields(
                            presenter.v(com.xslots.client.R.string.game_lottery_dialog_title),
                            presenter.v(com.xslots.client.R.string.scratch_off_lottery_elements),
                            Objects.requireNonNull(presenter.v(com.xslots.client.R.string.ok_new)),
                            null, null, null, null, null, DialogType.INFO, false)
                        val owner = presenter.q()
                        dialogManager.createAndShow(dialogFields2, owner)
                    }
                }
                return Unit
            }
            else -> {
                val stateEvent = input as GameStateEvent?
                if (stateEvent is ApplyGameState) {
                    val gameResult = stateEvent.result
                    val lotteryView: LotteryView = presenter.binding.lotteryView
                    val values = gameResult.values
                    // The callback of kind 18 is wrapped in another RevealCallback before it is
                    // handed to the cell.
                    val callback = RevealCallback(18)
                    val activeCell = lotteryView.activeCell
                    // Results that arrive when no cell is active are dropped.
                    if (activeCell != null) {
                        activeCell.reveal(values, RevealCallback(callback))
                    }
                } else if (stateEvent is EnableScratch) {
                    presenter.setScratchEnabled(true)
                } else {
                    // Any other state event, including a null one, disables scratching.
                    presenter.setScratchEnabled(false)
                }
                return Unit
            }
        }
    }
}
