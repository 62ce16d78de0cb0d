/*
 * Suspend task for a ResidentSmokeView that waits the given duration and fires the view's
 * listeners, in one of two modes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import org.galtalin.resident.presentation.views.ResidentSmokeView

class ResidentSmokeAnimation private constructor(
    val mode: Int,
    val view: ResidentSmokeView,
    val duration: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Argument order picks the mode: view first gives mode 0, duration first gives mode 1.
     */
    constructor(view: ResidentSmokeView, duration: Long) : this(0, view, duration)

    constructor(duration: Long, view: ResidentSmokeView) : this(1, view, duration)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 plays the smoke and hides the view; otherwise it only waits and notifies.
        when (mode) {
            0 -> {
                // The start listener fires before the delay, and the finish listener only after
                // the view is hidden.
                view.onSmokeStartedListener.invoke()
                delay(duration)
                view.setVisibility(8)
                view.onSmokeFinishedListener.invoke()
            }
            else -> {
                delay(duration)
                view.onSmokeDelayElapsedListener.invoke()
            }
        }
    }
}
