/*
 * Bridges a text input modifier node to the platform input method. It starts input sessions on the
 * node's coroutine scope, shows or hides the text input service, and pushes text, selection and
 * cursor anchor data to the IME. A shared ViewModelState holds the current value, the open
 * connections and a cursor anchor controller guarded by its lock. onSwap chooses between a plain
 * selection update, an input restart or per-connection updates. A node must be set before a
 * session can start, and detach clears it.
 */
package app.core

import android.graphics.Rect
import android.view.View

class ConfigHolder2 : GameEventListener {
    var state: ViewModelState? = null
    private var job: kotlinx.coroutines.Job? = null
    var events: EventBuffer? = null
        private set

    var textInputModifierNode: TextInputModifierNode? = null

    override fun onReset() {
        // The running session is cancelled and dropped before buffered events are cleared.
        job?.cancel()
        job = null
        getOrCreateEvents()?.clear()
    }

    /**
     * Starts a new input session on the node's scope; nothing is launched while the node is detached.
     */
    private fun launchSession(session: ConfigHolder2Session?) {
        // Without a node it returns early, so job keeps whatever value it had.
        val node = textInputModifierNode ?: return
        val action = ResumableAction(session, this, node)
        job = if (node.isAttached) {
            // UNDISPATCHED runs the body at once in the caller's thread until its first
            // suspension.
            node.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                node.sessionAddsPendingRequests(action)
            }
        } else null
    }

    fun detach(textInputModifierNode: TextInputModifierNode) {
        // Identity check: a mismatch is only logged, and the field is cleared anyway.
        if (this.textInputModifierNode !== textInputModifierNode) {
            Logger.error("Expected textInputModifierNode to be $textInputModifierNode but was ${this.textInputModifierNode}")
        }
        this.textInputModifierNode = null
    }

    override fun onFinish() {
        textInputModifierNode?.currentValueOf(LocalTextInputService)?.show()
    }

    override fun onStart() {
        // onStart begins a session with no session object, unlike onBetPlaced.
        launchSession(null)
    }

    override fun onStop() {
        textInputModifierNode?.currentValueOf(LocalTextInputService)?.hide()
    }

    override fun onBetPlaced(
        lastBetSum: TextFieldValue,
        bet: ImeOptions,
        onEditCommand: ReplyBindingLambda,
        screenContext: ChatScreenContext
    ) {
        launchSession(
            ConfigHolder2Session(
                lastBetSum,
                this,
                bet,
                onEditCommand,
                screenContext
            )
        )
    }

    /**
     * Stores the rounded bounds and asks the view to show them while no connection is open.
     */
    override fun onStateChanged(lastCoefficient: ActionEvent) {
        state?.apply {
            // Each edge is rounded to the nearest Int with ties going up, e.g. left 10.5 becomes
            // 11 and top -2.5 becomes -2.
            layoutResult = Rect(
                lastCoefficient.left.roundToInt(),
                lastCoefficient.top.roundToInt(),
                lastCoefficient.right.roundToInt(),
                lastCoefficient.bottom.roundToInt()
            )
            if (connections.isEmpty()) layoutResult?.let { view.requestRectangleOnScreen(Rect(it)) }
        }
    }

    override fun onResultReady(
        value: TextFieldValue,
        indexConverter: IndexConverter,
        spinConfig: SpinConfig,
        transform: MultiCaseFunction,
        innerBounds: ActionEvent,
        outerBounds: ActionEvent
    ) {
        state?.let {
            val controller = it.cursorAnchorController
            // All five fields are written under the controller lock, and an update is only sent
            // while monitoring or when one is pending.
            synchronized(controller.lock) {
                controller.textFieldValue = value
                controller.indexConverter = indexConverter
                controller.spinConfig = spinConfig
                controller.innerBounds = innerBounds
                controller.outerBounds = outerBounds
                if (controller.isMonitoring || controller.hasPendingUpdate) {
                    controller.sendUpdate()
                }
            }
        }
    }

    override fun onSwap(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        state?.let { platformParams ->
            val selectionChanged =
                platformParams.value.selection != newValue.selection ||
                    platformParams.value.composition != newValue.composition

            // selectionChanged was computed from the stored value above, so it must stay before
            // this assignment.
            platformParams.value = newValue

            // Every open connection edits the new value, even when the platform is not told about it below.
            platformParams.connections.forEach {
                it.get()?.let { session ->
                    session.value = newValue
                }
            }

            val controller = platformParams.cursorAnchorController
            synchronized(controller.lock) {
                // Old cursor anchor data is cleared; onResultReady refills it for the new value.
                controller.textFieldValue = null
                controller.indexConverter = null
                controller.spinConfig = null
                controller.innerBounds = null
                controller.outerBounds = null
            }

            val defaultMatches = oldValue == newValue
            // TextFieldValue equality covers text, selection and composition, so this branch means
            // the caller's old value matches the new one; only a selection change against the
            // stored value is reported, and nothing is restarted.
            if (defaultMatches) {
                if (selectionChanged) {
                    val ime = platformParams.imeController
                    // A missing composition is sent as -1 for both ends.
                    ime.inputMethodManager().updateSelection(
                        ime.view as View,
                        newValue.selection.start,
                        newValue.selection.end,
                        newValue.composition?.start ?: -1,
                        newValue.composition?.end ?: -1
                    )
                }
                return@let
            } else if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                    oldValue.selection == newValue.selection && oldValue.composition != newValue.composition)
            ) {
                // A text change such as "ab" to "abc", or the same selection with a different
                // composition, restarts input for the whole view.
                val ime = platformParams.imeController
                ime.inputMethodManager().restartInput(ime.view as View)
                return@let
            }

            // Reached when oldValue is null or only the selection changed with the same text; each
            // active connection gets the value, extracted text if it monitors it, and a selection
            // update.
            platformParams.connections.forEach {
                // Connections whose reference yields null are skipped.
                val session = it.get() ?: return@forEach
                val state = platformParams.value
                val ime = platformParams.imeController
                if (!session.isActive) return@forEach
                session.value = state
                if (session.monitorsExtractedText) {
                    ime.inputMethodManager().updateExtractedText(
                        ime.view as View,
                        session.extractedTextToken,
                        state.toExtractedText()
                    )
                }
                val composingStart = state.composition?.start ?: -1
                val composingEnd = state.composition?.end ?: -1
                ime.inputMethodManager()
                    .updateSelection(ime.view as View, state.selection.start, state.selection.end, composingStart, composingEnd)
            }
        }
    }

    /**
     * Lazily creates the event buffer when the flag is enabled and returns it.
     */
    private fun getOrCreateEvents(): ValueFilter? {
        // Cached after the first creation; the buffer holds one event and drops the newest when
        // full, and null is returned while the flag is off.
        return events ?: if (ActionEventsFlag.enabled) {
            createEventBuffer(1, overflow = BufferOverflow.DROP_LATEST)
                .also { events = it }
        } else null
    }

}
