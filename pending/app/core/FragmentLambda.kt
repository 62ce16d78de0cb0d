/*
 * Dispatches on an integer action for a MainFragment. Action 0 handles back presses with a
 * double-press exit, 1 and 2 return view model factories, 3 passes createIntent's intent to
 * fragment.i0, and any other code resets uiState to InitialState.
 */
package app.core

import android.widget.Toast
import com.xslots.client.R

class MainFragmentAction(val fragment: MainFragment, val action: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                val fragments = fragment.q().fragments
                // Only the last fragment passing all three checks counts; when none passes, the
                // press does nothing here.
                val exitableScreen = fragments.lastOrNull {
                    it is ExitableScreen && it.G() && it.canExitOnBack()
                }
                if (exitableScreen != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastBackPressTime = fragment.lastBackPressTime
                    // -1 means no earlier press. Example: a first press at 10000 ms is stored, a
                    // second at 11500 ms (1500 < 2000) finishes the task, and one at 12500 ms just
                    // restarts the window.
                    if (lastBackPressTime != -1L && currentTimeMillis - lastBackPressTime < 2000L) {
                        fragment.activity?.finishAffinity()
                    } else {
                        fragment.lastBackPressTime = currentTimeMillis
                        HapticFeedback(fragment.requireContext()).perform()
                        val activity = fragment.activity
                        // The toast is skipped while the activity is finishing.
                        if (activity == null || !activity.isFinishing) {
                            val context = fragment.requireContext()
                            Toast.makeText(
                                context,
                                context.getString(R.string.double_click_exit_slots),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                return Unit
            }
            1 -> return ViewModelFactoryAdapter(fragment.viewModelFactory)
            2 -> return fragment.sharedViewModelFactory
            3 -> {
                fragment.i0(createIntent(fragment.requireActivity()))
                return Unit
            }
            else -> {
                fragment.viewModel.uiState.value = InitialState
                return Unit
            }
        }
    }
}
