/*
 * Connects an editor to the Android input method for one view. Lifecycle callbacks store the
 * current text, options and callbacks, then queue commands that a TaskRunnable posted on the
 * Choreographer handles later. onSwap pushes each new value to every live connection and reports
 * selection, composition or extracted-text changes to the InputMethodManager, or restarts input
 * when the text itself changed. onResultReady stores layout and bounds data under the monitor's
 * lock and sends an update when one of its two flags is set.
 */
package app.core

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

class PlatformTextInput(
    val view: View,
    textInputService: TextInputHost
) : GameEventListener {

    /**
     * Set true by onBetPlaced and false by onReset.
     */
    var isListening: Boolean = false
    /**
     * Last cursor bounds rounded to whole pixels; null after onReset.
     */
    var cursorRect: Rect? = null
    /**
     * Non-null once a dispatch runnable has been posted; enqueueEvent posts a new one only while
     * this is null.
     */
    var dispatchRunnable: TaskRunnable? = null
    val inputMethodHelper: ImeManagerHolder = ImeManagerHolder(view)
    val choreographer: ChoreographerExecutor = ChoreographerExecutor(Choreographer.getInstance(), 0)
    var editCallback: Function1<*, *> = InputCallbacks.initialEdit
    var imeCallback: Function1<*, *> = InputCallbacks.initialImeAction
    var text: EditorValue = EditorValue("", TextSpan.ZERO)
    var keyboardConfig: InputOptions = InputOptions.DEFAULT
    /**
     * Held weakly; entries whose connection has been collected are skipped, not removed.
     */
    val activeConnections: ArrayList<WeakReference<ImeConnection>> = ArrayList<WeakReference<ImeConnection>>()
    /**
     * Created on first use with no synchronization, so it must only be touched from one thread.
     */
    val editProcessor: LazyRef = lazy(LazyThreadSafetyMode.NONE, TextInputLambda(this, 5))
    val inputState: CursorAnchorMonitor = CursorAnchorMonitor(textInputService, inputMethodHelper)
    /**
     * Pending commands, backed by an array that starts with 16 slots.
     */
    val eventQueue: Subscriber<InputCommand> = Subscriber<InputCommand>(arrayOfNulls<InputCommand>(16))

    /**
     * Rounds the reported bounds to a Rect; with no open connection it also asks the view to
     * scroll that area on screen, passing a copy so cursorRect itself is never handed out.
     */
    override fun onStateChanged(notification: BoundsRect) {
        this.cursorRect = Rect(
            MathUtil.round(notification.left),
            MathUtil.round(notification.top),
            MathUtil.round(notification.right),
            MathUtil.round(notification.bottom)
        )

        if (activeConnections.isEmpty()) {
            cursorRect?.let {
                val targetRect = Rect(it)
                view.requestRectangleOnScreen(targetRect)
            }
        }
    }

    /**
     * The value, options and both callbacks are stored before StartInput is queued, so the
     * dispatch sees them.
     */
    override fun onBetPlaced(
        bet: EditorValue,
        settings: InputOptions,
        editCommand: EditCommandHandler,
        ime: ImeActionHandler
    ) {
        this.isListening = true
        this.text = bet
        this.keyboardConfig = settings
        this.editCallback = editCommand
        this.imeCallback = ime

        enqueueEvent(InputCommand.StartInput)
    }

    override fun onStart() {
        enqueueEvent(InputCommand.StartInput)
    }

    override fun onStop() {
        enqueueEvent(InputCommand.ShowKeyboard)
    }

    /**
     * Swaps in the cleared callbacks and drops the cursor rect before StopInput is queued, so
     * edits arriving later no longer reach the previous editor's callbacks.
     */
    override fun onReset() {
        isListening = false
        editCallback = InputCallbacks.clearedEdit
        imeCallback = ImeActionNoOp.instance
        cursorRect = null

        enqueueEvent(InputCommand.StopInput)
    }

    override fun onFinish() {
        enqueueEvent(InputCommand.HideKeyboard)
    }

    override fun onResultReady(
        updatedValue: EditorValue,
        updatedOptions: OffsetMapper,
        updatedEditCommand: LayoutSnapshot,
        updatedImeCommand: TransformCallback,
        imeCommand: BoundsRect,
        contentType: BoundsRect
    ) {
        val state = this.inputState
        // All six fields are written under one lock so a concurrent sendUpdate sees a consistent
        // set.
        synchronized(state.lock) {
            state.value = updatedValue
            state.offsetMapper = updatedOptions
            state.layout = updatedEditCommand
            state.transform = updatedImeCommand
            state.innerBounds = imeCommand
            state.outerBounds = contentType

            if (state.monitorEnabled || state.updateRequested) {
                state.sendUpdate()
            }
        }
    }

    override fun onSwap(
        oldValue: EditorValue?,
        newValue: EditorValue
    ) {
        // Whether the selection or the composition differs from the current value.
        val reportSelectionChange =
            !(text.selection == newValue.selection && text.composition == newValue.composition)
        // Must follow the comparison above, which reads the old text.
        text = newValue

        // Every live connection gets the new value even if input is restarted below.
        for (index in 0 until activeConnections.size) {
            val connection = activeConnections[index].get()
            if (connection != null) {
                connection.currentValue = newValue
            }
        }

        // Drop the cursor-anchor state collected for the previous value.
        val state = this.inputState
        synchronized(state.lock) {
            state.value = null
            state.offsetMapper = null
            state.layout = null
            state.transform = Transforms.IDENTITY
            state.innerBounds = null
            state.outerBounds = null
        }

        // Same value as before: only the selection is refreshed, and only when it differs from the
        // text held before this call; -1 marks a missing composition, as updateSelection expects.
        if (oldValue == newValue) {
            if (reportSelectionChange) {
                val helper = inputMethodHelper
                val selectionStart = newValue.selection.min
                val selectionEnd = newValue.selection.max
                val compositionStart = text.composition?.min ?: -1
                val compositionEnd = text.composition?.max ?: -1
                ((helper.imm as LazyRef).value as InputMethodManager)
                    .updateSelection(helper.view as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
            }
        } else {
            // Restart input when the text changed, or when only the composition changed.
            if (oldValue != null && (oldValue.annotatedText.text != newValue.annotatedText.text ||
                    oldValue.selection == newValue.selection && oldValue.composition != newValue.composition)
            ) {
                // For example, changing "a" to "ab" restarts input; moving only the cursor does
                // not, and goes to the loop below; a null oldValue never restarts.
                val helper = inputMethodHelper
                ((helper.imm as LazyRef).value as InputMethodManager).restartInput(helper.view as View)
                // After a restart no selection or extracted-text update is sent.
                return
            }

            for (index in 0 until activeConnections.size) {
                val connection = activeConnections[index].get() ?: continue
                val current = text
                val helper = inputMethodHelper
                // Only active connections get IME updates.
                if (connection.isActive) {
                    connection.currentValue = current

                    // Extracted text goes only to connections that asked to monitor it, identified
                    // by their token.
                    if (connection.monitorExtractedText) {
                        val token = connection.extractedTextToken
                        val newExtractedText: ExtractedText = ExtractedTexts.of(current)
                        ((helper.imm as LazyRef).value as InputMethodManager)
                            .updateExtractedText(helper.view as View, token, newExtractedText)
                    }

                    val composition: TextSpan? = current.composition
                    val selection: TextSpan = current.selection
                    val compositionStart = composition?.min ?: -1
                    val compositionEnd = current.composition?.max ?: -1
                    val selectionStart = selection.min
                    val selectionEnd = selection.max

                    ((helper.imm as LazyRef).value as InputMethodManager)
                        .updateSelection(
                            helper.view as View,
                            selectionStart,
                            selectionEnd,
                            compositionStart,
                            compositionEnd
                        )
                }
            }
        }
    }

    /**
     * Adds the command, then posts one TaskRunnable if none is pending; commands added meanwhile
     * wait for that same runnable.
     */
    private fun enqueueEvent(event: InputCommand) {
        eventQueue.add(event)
        if (dispatchRunnable == null) {
            val runnable = TaskRunnable(this, 5)
            choreographer.execute(runnable)
            this.dispatchRunnable = runnable
        }
    }
}
