/*
 * Returns either the fragment's geoComponent or a double-press exit handler, chosen by index. The
 * handler keeps the time of the last press in the fragment's startTime, where -1 means there was
 * no earlier press.
 */
package app.core

import android.widget.Toast

import com.xslots.client.R

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ExitClickAction(
    private val owner: GeoBlockedFragment,
    private val index: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            // Index 0 is the factory the fragment's view model is made with.
            0 -> owner.geoComponent
            else -> {
                // For example, presses at 1000 ms and 2500 ms finish the affinity, while a gap of
                // 2000 ms or more only restarts the timer.
                val currentTime = System.currentTimeMillis()
                // A second press within two seconds closes the app
                if (owner.startTime != -1L && currentTime - owner.startTime < 2000L) {
                    owner.activity?.finishAffinity()
                } else {
                    owner.startTime = currentTime

                    Vibration(owner.requireContext()).vibrate()

                    // The toast is skipped while the activity is finishing, but it is still shown
                    // when there is no activity.
                    if (owner.activity?.isFinishing != true) {
                        val context = owner.requireContext()
                        Toast.makeText(
                            context,
                            context.getString(R.string.double_click_exit_slots),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                Unit
            }
        }
    }
}
