/*
 * Clears per-user data in one suspend call: caches, the stored balance, the chat socket's user,
 * chat media, queued and past messages, alert and dialog preferences, counters and web cookies.
 * The Lazy dependencies are resolved only when clearSession runs. Registration data is reset only
 * for social sign-ups or when forceReset is true.
 */
package app.core

import android.webkit.CookieManager

internal class LogoutManager(
    private val socketClient: Lazy<ChatSocket>,
    private val cacheManager: CacheManager,
    private val balanceStore: UserBalanceStore,
    private val preferencesHolder: Lazy<RegistrationPreferences>,
    private val warningStore: WarningStore,
    private val messageStore: UserMessageStore,
    private val mediaStore: MediaStore,
    private val registration: RegistrationHolder,
    private val firstScreenStore: FirstScreenStore,
    private val dialogStore: DialogStore,
    private val alertPreferences: Lazy<AlertPreferences>,
    private val sessionStore: Lazy<SessionCounters>,
) {
    suspend fun clearSession(forceReset: Boolean) {
        cacheManager.cache.clear()
        warningStore.settings.value.putBoolean("USER_AGGREGATOR_BALANCE_WARNING", true)
        val balance = balanceStore.source.value
        // Entries and both timestamps are cleared before notifyChanged, so listeners are notified
        // with the emptied balance.
        balance.entries.clear()
        balance.updatedAt = 0L
        balance.syncedAt = 0L
        balance.notifyChanged()
        socketClient.value.clearUser()
        // The social-registration flag defaults to false when it was never stored.
        if (preferencesHolder.value.prefs.sharedPreferences().getBoolean("REGISTER_BY_SOCIAL", false) || forceReset) {
            registration.delegate.reset()
        }
        val chat = mediaStore.chat
        val mediaUploads = chat.mediaUploads
        mediaUploads.clear()
        // Removes the persisted upload IDs as well as the in-memory list.
        mediaUploads.prefs.removeKey("KEY_UPLOADED_MEDIA_IDS")
        val messageQueue = chat.messageQueue
        messageQueue.clear()
        messageQueue.prefs.delete("PREF_KEY_SEND_MESSAGES")
        chat.history.clear()
        val queue = messageStore.cache.value.queue
        queue.items.clear()
        queue.notifyCleared()
        queue.loaded = false
        val preferences = alertPreferences.value.store.sharedPreferences()
        val editor = preferences.edit()
        // Writes -1 as alertTime. SharedPreferences.apply saves the change asynchronously.
        editor.putLong("alertTime", -1L)
        editor.apply()
        firstScreenStore.source.current.prefs.putFlag("first2FaScreen", false)
        val dialogState = dialogStore.holder.state
        dialogState.preview = DialogPreview.EMPTY
        dialogState.pendingId = null
        dialogState.shownAt = -1L
        // The preview is cleared, yet PreviewDialogShown is stored as true.
        dialogState.prefs.putFlag("PreviewDialogShown", true)
        val counter = sessionStore.value.counter
        counter.count = 0
        counter.lastTime = 0L
        // Cookie failures are swallowed, so clearSession still completes after the stores above
        // are cleared. flush persists the removal.
        try {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (ignored: Exception) {
        }
    }
}
