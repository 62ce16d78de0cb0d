package app.core

import android.os.Bundle
import android.util.Log

/** Records analytics events; without an analytics service they go to the log. */
open class AnalyticsTracker {
    open fun track(name: String, params: Bundle = Bundle()) {
        Log.d("Analytics", "$name $params")
    }
}
