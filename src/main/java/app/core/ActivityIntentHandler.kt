/*
 * Collects flow values and routes them by kind. Kind 26 treats each value as an Intent for a
 * MainViewModel, and the other kinds hand the value to owner used as a suspend function.
 */
package app.core

import android.content.Intent
import com.xslots.client.R
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

class ActivityIntentHandler(
    val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    suspend fun handleIntent(intent: Intent) {
        val host = owner as MainViewModel
        // Intents that are neither RESTART nor a MAIN intent with both LAUNCHER and DEFAULT
        // categories are handled as deep links.
        if (intent.action != "RESTART" &&
            !(intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                intent.action == Intent.ACTION_MAIN &&
                intent.hasCategory(Intent.CATEGORY_DEFAULT))
        ) {
            // Dialogs are dismissed unless the extra is explicitly false.
            val shouldDismissDialogs = intent.getBooleanExtra("DISMISS_DIALOGS", true)
            if (shouldDismissDialogs) {
                host.dismissDialogs.tryEmit(Unit)
            }
            host.router.handleDeepLink(intent, host.router.resourceManager.getString(R.string.deeplink_scheme))
        } else {
            // A restart or plain launch cancels pendingJob, then suspends this collector until it
            // is cancelled.
            host.pendingJob?.cancel()
            awaitCancellation()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            24 -> {
                (owner as suspend (Any?) -> Unit).invoke(value)
                throw NullPointerException()
            }
            26 -> handleIntent(value as Intent)
            else -> (owner as suspend (Any?) -> Unit).invoke(value)
        }
    }
}
