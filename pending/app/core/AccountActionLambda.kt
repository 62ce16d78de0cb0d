/*
 * Renders the two-factor authenticator screen's state onto the host fragment's views and carries
 * out one-off actions. Both methods run with the host as receiver, so binding, context, viewModel
 * and the navigation and dialog helpers all come from ConfirmTwoFactorAuthFragment. State updates
 * toggle the progress bar, the button label and enablement, and the input error. Actions open the
 * authenticator app or its installer, show a snackbar or dialog, publish a result and close the
 * screen, or go back. Failures while opening the authenticator go to the view model's error
 * handler.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

class AccountActionLambda(private val host: ConfirmTwoFactorAuthFragment) {

    suspend fun onState(state: AuthenticatorUiState) = with(host) {
        val errorMessage = state.inputErrorMessage

        binding.progress.setVisibility(if (state.loadingVisible) View.VISIBLE else View.GONE)
        binding.authenticatorButtons.setFirstButtonText(state.authenticatorButtonTitle)

        // An empty message hides the error row, so clearing inputErrorMessage is what removes a
        // previous error.
        binding.codeConfirmInputView.setErrorVisible(errorMessage.isNotEmpty())
        binding.codeConfirmInputView.setErrorText(errorMessage)
        binding.authenticatorButtons.setSecondButtonEnabled(state.enableConfirmButton)
    }


    suspend fun onAction(action: AccountAction) = with(host) {
        when (action) {
            OpenAuthenticator -> {
                try {
                    val ctx = context
                    // A null context means the fragment is detached, and the action is then
                    // dropped with no error.
                    if (ctx != null) {
                        // The lookup returns null when the app is not installed or has no launcher
                        // entry, and that case falls through to the installer.
                        val launchIntent = ctx.applicationContext.packageManager
                            .getLaunchIntentForPackage("com.google.android.apps.authenticator2")
                            ?.apply {
                                addCategory(Intent.CATEGORY_LAUNCHER)
                            }
                        if (launchIntent != null) {
                            ctx.startActivity(launchIntent)
                        } else {
                            AuthenticatorInstaller.install(ctx)
                        }
                    }
                } catch (throwable: Throwable) {
                    val model = viewModel
                    // Exceptions are reported through the view model's error handler instead of
                    // being thrown out of onAction.
                    model.errorHandler.handle(throwable, AuthenticatorErrorCallback(model, 0))
                }
            }

            OpenSettings -> {
                try {
                    AuthenticatorInstaller.install(context)
                } catch (throwable: Throwable) {
                    val model = viewModel
                    model.errorHandler.handle(throwable, AuthenticatorErrorCallback(model, 0))
                }
            }

            is ShowMessage -> {
                val snackbarLauncher = (lazyParams.value as UiKitProvider).uiKit.snackbarLauncher
                snackbarLauncher.showSnackbar(
                    SnackbarModel(
                        SnackbarType.INFO,
                        action.message
                    ),
                    host
                )
            }

            is ShowErrorDetails -> {
                val result = action.result
                // The same resultKey is used as both the request key and the bundle key, so a
                // listener reads the result back with that one key.
                requireActivity().supportFragmentManager.setFragmentResult(
                    resultKey,
                    Bundle().apply {
                        putSerializable(resultKey, result)
                    }
                )

                // Queue the navigation command and flush all pending commands to the navigator
                val navigator = viewModel.navigator
                val commands = NavigationQueues.pendingFor(navigator)
                // The close command goes to the end of the queue, so commands already pending run
                // before the screen closes.
                commands.add(EventEntry(EventNames, CloseScreenCommand))
                for (command in commands) {
                    navigator.processCommand(command.name, command.command)
                }
            }

            is ShowRequestError -> {
                val dialogStyleHelper = (lazyParams.value as UiKitProvider).uiKit.dialogHelper
                // With cancelable false, the dialog can only be dismissed through its button, and
                // its result goes to childFragmentManager under the given request key.
                dialogStyleHelper.show(DialogFields(
                    title = getString(R.string.error),
                    message = getString(R.string.request_error),
                    positiveText = getString(R.string.ok_new),
                    requestKey = "REQUEST_REQUEST_ERROR_KEY",
                    alertType = DialogType.WARNING,
                    cancelable = false
                ), childFragmentManager
                )
            }

            NavigateBack -> {
                back()
            }
        }
    }


}
