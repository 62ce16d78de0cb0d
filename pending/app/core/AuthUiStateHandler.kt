/*
 * Builds the two suspend callbacks a NewPasswordFragment uses to render its view model output. One
 * maps each one-off AuthUiEvent onto field error states, a snackbar, a dialog, the keyboard, or
 * button and footer changes. The other maps PasswordUiState onto the visibility of views and the
 * enabled state of the first button. Both are extension functions, so they reach the fragment's
 * binding, screenTools and childFragmentManager directly.
 */
package app.core

import android.view.View
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

// Applies one-off screen events to the password screen views.
internal fun NewPasswordFragment.authUiEventHandler(): suspend (AuthUiEvent) -> Unit =
    { event ->
        when (event) {
            is AuthUiEvent.ShowError -> {
                val phoneField = binding.f
                val errorText = getString(event.resId)
                // The error flag follows the resolved text, so an empty string resource leaves the
                // field unflagged while still setting empty text.
                phoneField.setErrorState(errorText.isNotEmpty())
                phoneField.setErrorText(errorText)
            }

            is AuthUiEvent.ShowMessage -> {
                screenTools.snackbarManager.showSnackbar(
                    SnackbarModel(SnackbarType.ERROR, event.message),
                    this
                )
            }

            // Clears both binding.f and binding.g, while the two cases below each clear only one
            // of them.
            AuthUiEvent.ClearPhoneError -> {
                binding.f.run {
                    setErrorState(false)
                    setErrorText(null)
                }
                binding.g.run {
                    setErrorState(false)
                    setErrorText(null)
                }
            }

            AuthUiEvent.ClearPasswordError -> {
                binding.f.run {
                    setErrorState(false)
                    setErrorText(null)
                }
            }

            AuthUiEvent.ClearConfirmationCodeError -> {
                binding.g.run {
                    setErrorState(false)
                    setErrorText(null)
                }
            }

            is AuthUiEvent.ShowRepeatPasswordError -> {
                val repeatPasswordField = binding.g
                val errorText = getString(R.string.password_not_match_error)
                // The text comes from a fixed resource, so the flag follows the same non-empty
                // rule as ShowError.
                repeatPasswordField.setErrorState(errorText.isNotEmpty())
                repeatPasswordField.setErrorText(errorText)
            }

            is AuthUiEvent.HideKeyboard -> {
                hideKeyboard()
            }

            is AuthUiEvent.ShowRequestError -> {
                val dialogManager = screenTools.dialogManager
                // A one-button info dialog is shown through the child fragment manager under the
                // request key "ERROR_REQUEST_KEY".
                dialogManager.createAndShow(
                    DialogFields(
                        title = getString(R.string.error),
                        message = getString(R.string.request_error),
                        firstButtonText = getString(R.string.ok_new),
                        secondButtonText = null,
                        text = null,
                        requestKey = "ERROR_REQUEST_KEY",
                        result = null,
                        cancelable = null,
                        dialogIcon = DialogIcon.INFO,
                        vertical = false
                    ),
                    childFragmentManager
                )
            }

            is AuthUiEvent.SetAuthButtonEnabled -> {
                binding.b.setFirstButtonEnabled(event.enabled)
            }

            is AuthUiEvent.SetRegistrationFooterEnabled -> {
                // The visible flag drives binding.e, and GONE takes it out of layout.
                binding.e.setVisibility(if (event.visible) View.VISIBLE else View.GONE)
            }
        }
    }

// Applies the password screen state to its views.
internal fun NewPasswordFragment.passwordUiStateHandler(): suspend (PasswordUiState) -> Unit =
    { state ->
        when (state) {
            is PasswordUiState.Login -> {
                binding.e.setVisibility(View.GONE)
                val passwordRequirementsContainer = binding.d
                // The requirement list is set even while its container is hidden, so it is already
                // current when the flag turns visible.
                passwordRequirementsContainer.setVisibility(if (state.passwordRequirementsVisible) View.VISIBLE else View.GONE)
                binding.d.setRequirements(state.passwordRequirements)
            }

            PasswordUiState.Registration -> {
                // The button starts disabled in this state, and only a later SetAuthButtonEnabled
                // event enables it again.
                binding.b.setFirstButtonEnabled(false)
                binding.e.setVisibility(View.VISIBLE)
            }
        }
    }
