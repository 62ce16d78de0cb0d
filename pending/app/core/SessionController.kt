/*
 * Opens and closes a session slot in response to main-thread frame events, and emits the slot, and
 * later a closing PageEvent2, through threadAction. pendingSlot is the shared state: a non-null
 * value means a session is open, and every close path emits for that slot and then clears it.
 * threadAction is lateinit, so it must be set before any event or stop arrives.
 */
package app.core

class SessionController : LifecycleNode(), EventListener {

    lateinit var threadAction: SessionThreadAction

    @JvmField
    var pendingSlot: SessionSlot? = null

    /**
     * Both onStop and onDestroy end the session, and whichever runs second finds pendingSlot null
     * and does nothing.
     */
    override fun onStop() {
        endSession()
    }

    override fun onDestroy() {
        endSession()
    }

    override fun handleEvent(info: FrameInfo, fType: EventThread?, size: Long) {
        when (fType) {
            EventThread.Main -> {
                // Event type 4 opens a session, type 5 closes it
                when (info.type) {
                    4 -> {
                        CoroutineLauncher.launch(coroutineScope, null, null, UserSessionAction(this, null, 0), 3)
                    }
                    5 -> {
                        CoroutineLauncher.launch(coroutineScope, null, null, UserSessionAction(this, null, 1), 3)
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        suspend fun ensureSession(owner: SessionController) {
            if (owner.pendingSlot == null) {
                val slot = SessionSlot()
                // The slot is recorded before emit suspends, so a second call sees it; it is
                // cleared again if emit does not complete, so no slot is left half-opened.
                owner.pendingSlot = slot
                try {
                    owner.threadAction.emit(slot)
                } catch (e: Throwable) {
                    if (owner.pendingSlot === slot) owner.pendingSlot = null
                    throw e
                }
            }
        }

        @JvmStatic
        suspend fun releaseSession(owner: SessionController) {
            val slot = owner.pendingSlot ?: return
            val event = PageEvent2(slot)
            // The slot is cleared only after emit completes, so a failed or cancelled emit leaves
            // it for a later release.
            owner.threadAction.emit(event)
            owner.pendingSlot = null
        }
    }

    fun endSession() {
        val slot = pendingSlot ?: return
        val event = PageEvent2(slot)
        // tryEmit does not suspend, and the slot is cleared even when tryEmit returns false.
        threadAction.tryEmit(event)
        pendingSlot = null
    }

}
