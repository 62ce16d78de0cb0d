package app.core

import android.os.Bundle
import android.util.Log

/** Records analytics events; without an analytics service they go to the log. */
open class AnalyticsTracker {
    open fun track(name: String, params: Bundle = Bundle()) {
        Log.d("Analytics", "$name $params")
    }

    /** Records that the screen [screenName] is shown. */
    open fun trackScreen(screenName: String) {
        track("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}
