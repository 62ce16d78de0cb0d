/*
 * Companion helpers that rewrite state held by a StateHolder. updateRecordIfChanged waits for the
 * first value of the session's enabledFlow and, only when it is true, replaces a record with a
 * copy whose last flag is true. refreshActiveSpan ends the active span at the current time and
 * resets the screen state.
 */
package app.core

interface SessionUpdater {
    companion object {
        suspend fun updateRecordIfChanged(updater: SessionUpdater, recordId: String, state: UploadingFileState, holder: StateHolder) {
            val changed = CoroutineAwait.awaitFirst(holder.session.enabledFlow)
            if (!changed) return

            val updatedState: UploadingFileState = when (state) {
                is FileAttachment -> {
                    FileAttachment(state.text, state.files, state.createdDate, state.keyForLocalStore, true)
                }
                is TextMessage -> {
                    TextMessage(state.text, state.commandModel, state.createdDate, state.keyForLocalStore, true)
                }
                else -> {
                    ErrorReporter.noMatchingBranch()
                    return
                }
            }

            // Removing the old entry and then putting the new one stores the updated state under
            // the same id.
            holder.removeRecord(recordId)
            holder.putRecord(recordId, updatedState)
        }

        fun refreshActiveSpan(holder: StateHolder) {
            val updatedSpan: TimeSpan?
            if ((holder.screen.state.value as ScreenState3).activeSpan != null) {
                val value = holder.screen.state.value as ScreenState3
                updatedSpan = value.activeSpan?.let { previousConfig ->
                    TimeSpan(previousConfig.startMillis, System.currentTimeMillis())
                }
                holder.setScreenState(ScreenState3.copyWith(value, false, 0, 0, updatedSpan, false, null, null, 991))
            }
        }
    }
}
