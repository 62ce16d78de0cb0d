package app.core

import android.util.Log

/** Records caught exceptions; no crash-reporting service is served, so they go to the log. */
class CrashReporter private constructor() {

    fun record(throwable: Throwable) {
        Log.e("CrashReporter", "Recorded exception", throwable)
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
