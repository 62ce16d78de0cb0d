package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The signed-in user's state that [LogoutManager] clears, written from its calls with only the members it uses (no file
 * holds these stores; where a first-commit name is another class's, the store has a name of its own). Kept values sit in
 * the app's preferences under the keys LogoutManager names; the rest lives in memory for the app's run, and no built
 * screen fills it yet (the built chat, balances and messages keep their own state), so clearing it only matters once
 * their first-commit users come in.
 */

/** Answers cached for the user. */
class CacheManager(val cache: MutableMap<String, Any> = ConcurrentHashMap())

/** The aggregator-balance warning's switch, in the app's preferences. */
class WarningStore(val settings: Lazy<AppPreferences>)

/** The user's balances as last loaded, with when they were loaded and synced; [changes] counts the changes told. */
class UserBalances {
    val entries = mutableListOf<Any>()
    var updatedAt = 0L
    var syncedAt = 0L
    val changes = MutableStateFlow(0)

    fun notifyChanged() {
        changes.value++
    }
}

class UserBalanceStore(val source: Lazy<UserBalances>)

/** The user the chat's socket connects as. */
class ChatSocket {
    var user: String? = null

    fun clearUser() {
        user = null
    }
}

/** Values kept in the app's preferences, under the names the chat, 2FA and dialog stores write them by. */
class KeptValues(private val preferences: AppPreferences) {
    fun removeKey(key: String) = preferences.remove(key)

    fun delete(key: String) = preferences.remove(key)

    fun putFlag(key: String, value: Boolean) = preferences.putBoolean(key, value)
}

/** A list held in memory whose ids are also kept in [prefs]. */
class KeptList(val prefs: KeptValues) : ArrayList<Any>()

/** The support chat's uploaded media ids, messages waiting to be sent, and history. */
class ChatStore(val mediaUploads: KeptList, val messageQueue: KeptList, val history: MutableList<Any> = mutableListOf())

class MediaStore(val chat: ChatStore)

/** The user's messages as loaded; [cleared] counts the clears told. */
class MessageQueue {
    val items = mutableListOf<Any>()
    var loaded = false
    val cleared = MutableStateFlow(0)

    fun notifyCleared() {
        cleared.value++
    }
}

class MessageCache(val queue: MessageQueue = MessageQueue())

class UserMessageStore(val cache: Lazy<MessageCache>)

/** How the user registered, in the app's preferences (`REGISTER_BY_SOCIAL`). */
class RegistrationPreferences(val prefs: AppPreferences)

/** A registration by social network kept to finish; [reset] drops it. */
class RegistrationDraft(private val prefs: AppPreferences) {
    fun reset() = prefs.remove("REGISTER_BY_SOCIAL")
}

class RegistrationHolder(val delegate: RegistrationDraft)

/** The 2FA alert's time, in the app's preferences. */
class AlertPreferences(val store: AppPreferences)

/** Whether the 2FA screen is the first one shown. */
class FirstScreenState(val prefs: KeptValues)

class FirstScreenSource(val current: FirstScreenState)

class FirstScreenStore(val source: FirstScreenSource)

/** The preview dialog: what it shows, the one waiting, when it was shown, and whether it was (kept in [prefs]). */
enum class DialogPreview { EMPTY }

class DialogState(val prefs: KeptValues) {
    var preview = DialogPreview.EMPTY
    var pendingId: String? = null
    var shownAt = -1L
}

class DialogHolder(val state: DialogState)

class DialogStore(val holder: DialogHolder)

/** How many times and when last the session was counted. */
class SessionCounter {
    var count = 0
    var lastTime = 0L
}

class SessionCounters(val counter: SessionCounter = SessionCounter())
