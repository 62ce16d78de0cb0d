package app.core

import android.util.Log

/** A merged helper; as AnalyticsLogger2's text log it writes each entry to the log. */
class FontCache(val kind: Int) {
    fun log(text: String) {
        Log.i("AnalyticsLogger", text)
    }
}
