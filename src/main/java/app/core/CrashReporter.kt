package app.core

import android.util.Log

/** Records caught exceptions; no crash-reporting service is served, so they go to the log. */
class CrashReporter private constructor() {

    private val keys = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun record(throwable: Throwable) {
        Log.e("CrashReporter", "Recorded exception $keys", throwable)
    }

    /** Tags later reports with the user. */
    fun setUserId(id: String) = setCustomKey("userId", id)

    /** Tags later reports with [key] = [value]. */
    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
