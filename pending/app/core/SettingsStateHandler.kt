/*
 * Serves both the settings state flow and the settings event flow of SettingsFragment, choosing
 * the path by arity. States toggle the loading indicator, and Loaded restores five checkboxes,
 * rewires their listeners and shows the container. Events toggle the same indicator, show a
 * success snackbar after saving, or open the captcha dialog when user action is required. Loading
 * states and Loading events change nothing.
 */
package app.core

import com.xslots.client.R

class SettingsStateHandler(
    private val fragment: SettingsFragment,
    private val arity: Int,  // 0 handles settings states, any other value handles settings events
) : suspend (Any?) -> Unit {

    /**
     * The value is cast to SettingsState or SettingsEvent according to arity, so passing the other
     * type throws ClassCastException.
     */
    override suspend fun invoke(value: Any?) {
        when (arity) {
            0 -> { // settings case
                val state = value as SettingsState
                when (state) {
                    is SettingsState.Loading -> return Unit
                    is SettingsState.Progress -> {
                        fragment.updateLoadingState(true)
                        return Unit
                    }
                    is SettingsState.Error -> {
                        fragment.updateLoadingState(false)
                        return Unit
                    }
                    is SettingsState.Loaded -> {
                        fragment.updateLoadingState(false)
                        val content = state.content

                        // Listeners are detached so that restoring the checked states does not trigger them
                        fragment.binding.checkboxOne.setOnCheckedChangeListener(null)
                        fragment.binding.checkboxTwo.setOnCheckedChangeListener(null)
                        fragment.binding.checkboxThree.setOnCheckedChangeListener(null)
                        fragment.binding.checkboxFour.setOnCheckedChangeListener(null)
                        fragment.binding.checkboxFive.setOnCheckedChangeListener(null)

                        // The middle pair is not positional: checkboxThree takes content.fourth
                        // and checkboxFour takes content.third.
                        fragment.binding.checkboxOne.setChecked(content.first)
                        fragment.binding.checkboxTwo.setChecked(content.second)
                        fragment.binding.checkboxThree.setChecked(content.fourth)
                        fragment.binding.checkboxFour.setChecked(content.third)
                        fragment.binding.checkboxFive.setChecked(content.fifth)

                        val firstFlag = state.firstFlag
                        val secondFlag = state.secondFlag
                        val thirdFlag = state.thirdFlag
                        val fourthFlag = state.fourthFlag

                        // Listeners are attached only after every setChecked call, so restoring
                        // the values never fires them. checkboxOne and checkboxFour share
                        // firstFlag, paired with thirdFlag and fourthFlag respectively;
                        // checkboxTwo pairs secondFlag with fourthFlag, and the trailing number
                        // differs for each listener.
                        fragment.binding.checkboxOne.setOnCheckedChangeListener(
                            SettingsCheckedListener(firstFlag, fragment, thirdFlag, 0)
                        )
                        fragment.binding.checkboxFour.setOnCheckedChangeListener(
                            SettingsCheckedListener(firstFlag, fragment, fourthFlag, 1)
                        )
                        fragment.binding.checkboxTwo.setOnCheckedChangeListener(
                            SettingsCheckedListener(secondFlag, fragment, fourthFlag, 2)
                        )
                        // checkboxThree and checkboxFive use SettingsToggleListener instead, which
                        // receives no flags.
                        fragment.binding.checkboxThree.setOnCheckedChangeListener(
                            SettingsToggleListener(fragment, 0)
                        )
                        fragment.binding.checkboxFive.setOnCheckedChangeListener(
                            SettingsToggleListener(fragment, 1)
                        )

                        // 0 is View.VISIBLE, so the container is revealed only once settings have
                        // loaded.
                        fragment.binding.container.setVisibility(0)
                        return Unit
                    }
                }
            }

            else -> { // events case
                val event = value as SettingsEvent
                when (event) {
                    is SettingsEvent.Loading -> return Unit
                    is SettingsEvent.Progress -> {
                        fragment.updateLoadingState(true)
                        return Unit
                    }
                    is SettingsEvent.Saved -> {
                        // Saved clears the progress indicator and then shows a SUCCESS snackbar
                        // through the fragment's snackbarManager.
                        fragment.updateLoadingState(false)
                        val snackbarManager = fragment.snackbarManager
                        val model = SnackbarModel(
                            SnackbarType.SUCCESS,
                            fragment.getString(R.string.changes_saved_successfully)
                        )
                        snackbarManager.showSnackbar(model, fragment)
                        return Unit
                    }
                    is SettingsEvent.CaptchaRequired -> {
                        val userActionRequired = event.userActionRequired
                        // fails early when the delegate has not been injected yet
                        fragment.captchaDialogDelegate

                        val captchaText = fragment.getString(R.string.settings)
                        // The dialog result comes back under "REQUEST_CAPTCHA_CODE_DIALOG_KEY", so
                        // any result listener must register with the same key.
                        CaptchaDialogDelegate.createAndShow(
                            fragment,
                            "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
                            userActionRequired,
                            captchaText
                        )
                        return Unit
                    }
                }
                return Unit
            }
        }
    }
}
