/*
 * Walks every registered binding and compares a previous SessionState with a fresh snapshot from
 * the given FrameDispatcher, turning differences in the text, toggle and overlay entries into
 * listener callbacks. An entry that appears or disappears is reported as a visibility change, and
 * one present on both sides is reported as a value change. A change in the paused marker instead
 * adds or removes the frame's slot in the binding's activeIds.
 */
package app.core

class ChangeDispatcher(
    val store: FrameDispatcher,
    val bus: FrameState,
    sink: EventSinkImpl,
) {
    val sink: EventSink = sink
    val bindings = Bindings<ChangeObserver>(2)

    /**
     * Builds a session tied to this dispatcher's store and bus, with issued set to false and an
     * empty SessionState as its previous state.
     */
    fun createSession() = Session(
        playerId = bus,
        issued = false,
        frame = store,
        previous = SessionState(),
    )

    fun dispatchDiff(
        frameset: FrameDispatcher,
        previous: SessionState?,
    ) {
        // The backing array and the count are read separately, so only the first count entries are
        // visited. A null previous makes every entry present in the snapshot read as newly
        // visible.
        val array = bindings.items
        val size = bindings.count
        for (i in 0 until size) {
            val binding = array[i] as Binding
            val listener = binding.listener
            val frameIndex = binding.frameIndex
            val session = frameset.snapshot()
            val slot = frameset.index

            val beforeText = previous?.store?.get(SessionKeys.TEXT)?.let { (it as EditableText).text }
            val afterText = session?.store?.get(SessionKeys.TEXT)?.let { (it as EditableText).text }
            // Text is compared by reference, so a new text instance with the same characters still
            // reaches the branches below. A value event also needs the snapshot's data type to be
            // TEXT.
            if (beforeText !== afterText) {
                if (beforeText == null) {
                    listener.onVisibilityChanged(frameIndex, slot, true)
                } else if (afterText == null) {
                    listener.onVisibilityChanged(frameIndex, slot, false)
                } else if (StateLookup.find(session, SessionKeys.DATA_TYPE) == DataTypes.TEXT) {
                    listener.onValueChanged(frameIndex, slot, FieldValues.ofText(afterText))
                }
            }

            val beforeMode = previous?.store?.get(SessionKeys.TOGGLE) as ToggleState?
            val afterMode = session?.store?.get(SessionKeys.TOGGLE) as ToggleState?
            if (beforeMode != afterMode) {
                if (beforeMode == null) {
                    listener.onVisibilityChanged(frameIndex, slot, true)
                } else if (afterMode == null) {
                    listener.onVisibilityChanged(frameIndex, slot, false)
                } else if (StateLookup.find(session, SessionKeys.DATA_TYPE) == DataTypes.TOGGLE) {
                    // Only ON and OFF map to a flag, so any other toggle state sends no value
                    // event.
                    val flag = when (afterMode) {
                        ToggleState.ON -> true
                        ToggleState.OFF -> false
                        else -> null
                    }
                    if (flag != null) {
                        listener.onValueChanged(frameIndex, slot, FieldValues.ofToggle(flag))
                    }
                }
            }

            val beforeOverlay = previous?.store?.get(SessionKeys.OVERLAY) as Overlay?
            val afterOverlay = session?.store?.get(SessionKeys.OVERLAY) as Overlay?
            if (beforeOverlay != afterOverlay) {
                if (beforeOverlay == null) {
                    listener.onVisibilityChanged(frameIndex, slot, true)
                } else if (afterOverlay == null) {
                    listener.onVisibilityChanged(frameIndex, slot, false)
                } else {
                    listener.onValueChanged(frameIndex, slot, (afterOverlay as ValueOverlay).value)
                }
            }

            // Pause depends on presence alone: a missing store and a missing PAUSED entry both
            // read as not paused.
            val beforePause = previous?.store?.contains(SessionKeys.PAUSED) == true
            val afterPause = session?.store?.contains(SessionKeys.PAUSED) == true
            if (beforePause != afterPause) {
                val bridge = binding.activeIds
                if (afterPause) {
                    bridge.add(slot)
                } else {
                    bridge.remove(slot)
                }
            }
        }
    }
}
