package app.core

import android.content.Context

/** The app's id, as the notification sound and file-provider paths name it. */
class PreferenceSource(private val context: Context) {
    fun applicationId(): String = context.packageName
}
