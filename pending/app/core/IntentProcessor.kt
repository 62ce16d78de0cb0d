/*
 * Filters incoming intents and publishes each new one as an IntentAction on a state flow, and
 * collectors of state receive that event's consume() result. Plain app starts and intents already
 * carrying the processed marker are dropped.
 */
package app.core

import android.content.Intent
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class IntentProcessor {

    val eventFlow = MutableStateFlow<IntentEvent?>(EmptyIntentEvent)
    val state: Flow<IntentEvent?> = eventFlow
        .map {
            return@map it?.consume()
        }


    fun processIntent(intent: Intent): Unit = with(intent) {

        // On one manufacturer's devices the profile extra is removed first, so a bundle holding
        // only that extra then counts as empty.
        if (Build.MANUFACTURER.lowercase(Locale.ENGLISH)
                .contains("xiaomi")
            && extras?.containsKey("profile") == true
        ) removeExtra("profile")
        val hasExtras = extras != null && !extras!!.isEmpty
        val intentAlreadyProcessed = getBooleanExtra("INTENT_ALREADY_PROCESSED", false)
        val isAppStartIntent =
            action == Intent.ACTION_MAIN
                    && hasCategory(Intent.CATEGORY_DEFAULT)

        // MAIN with DEFAULT is always ignored, but MAIN with LAUNCHER is ignored only when it has
        // no extras.
        if (isAppStartIntent || intentAlreadyProcessed
            || action == Intent.ACTION_MAIN
            && hasCategory(Intent.CATEGORY_LAUNCHER)
            && !hasExtras
        )
            return
        // Marks the intent so it is forwarded only once.
        putExtra("INTENT_ALREADY_PROCESSED", true)
        eventFlow.value = IntentAction(this)
    }
}
