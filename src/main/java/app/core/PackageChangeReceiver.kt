package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Calls [onChange] when a package is added or replaced; with [replacingOnly] only for updates. */
class PackageChangeReceiver(private val onChange: () -> Unit, private val replacingOnly: Boolean) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (replacingOnly && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        onChange()
    }
}
