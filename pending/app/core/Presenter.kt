/*
 * Turns values emitted by screens and view models into UI reactions. One bound callable object
 * receives each value as its first argument and uses caseIndex, fixed at construction, to choose a
 * handler body that runs against the bound receiver. Each handler casts the receiver to a specific
 * fragment or view model and the value to that screen's state, event or effect type. It then shows
 * dialogs, snackbars or toasts, toggles view visibility, feeds adapters or launches coroutines.
 * Many effect handlers end by writing an idle value back or calling onEffectHandled or
 * onDialogShown, so an emission is acted on once. A receiver or value of the wrong type fails with
 * ClassCastException, and an unexpected value usually ends in NoWhenBranchMatchedException.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import java.util.Locale
import org.galtalin.uikit.components.dialog.DialogFields
import org.galtalin.uikit_aggregator.aggregatorvipcashbackstatuses.DSAggregatorVipCashbackStatuses

/**
 * Function reference bound to a screen or view model; [caseIndex] selects which collector body runs.
 */
class Presenter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val caseIndex: Int,
) : BoundFunctionReference(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    /**
     * The constructor hands receiver to BoundFunctionReference, and every branch casts that
     * receiver to the type its case expects. Cases 0 to 15, 23 and the final else finish inline
     * and fall through to the closing return of Unit. The helper-backed cases return their
     * helper's result, which is also always Unit, and case 26 returns Unit directly. p2 is only
     * forwarded to helpers, and none of them reads it. Any caseIndex outside 0 to 28 reaches the
     * else branch, which casts the receiver to SlotGameViewModel, so a stray index surfaces there
     * as a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Case 0 turns a promo dialog event into a warning dialog on PromoFragment's child
            // fragment manager. PromoDialogIdle is accepted without showing anything. Each of the
            // three other accepted events builds DialogFields with DialogType.WARNING and a
            // trailing false, and any other event type throws.
            0 -> {
                val event = p1 as PromoDialogEvent
                val viewModel = receiver as PromoFragment
                when (event) {
                    is PromoDialogIdle -> Unit
                    is PromoRequestFailed -> {
                        // isCritical chooses the message and the request key together, so they
                        // always match. True gives game_not_available with
                        // PROMO_REQUEST_DIALOG_CRITICAL_ERROR_KEY, and false gives request_error
                        // with PROMO_REQUEST_DIALOG_ERROR_KEY. The title and ok button are the
                        // same either way.
                        val isCritical = event.isCritical
                        val dialogManager = viewModel.actionDialogManager
                        val title = viewModel.getString(com.xslots.client.R.string.error)
                        val message = viewModel.getString(
                            if (isCritical) {
                                com.xslots.client.R.string.game_not_available
                            } else {
                                com.xslots.client.R.string.request_error
                            },
                        )
                        val requestKey = if (isCritical) {
                            "PROMO_REQUEST_DIALOG_CRITICAL_ERROR_KEY"
                        } else {
                            "PROMO_REQUEST_DIALOG_ERROR_KEY"
                        }
                        // DialogFields arguments are positional: title, message and first button
                        // text come first, the request key is sixth and the DialogType is ninth.
                        // Other dialogs below fill the fourth, fifth and seventh slots with
                        // cancel, exit, retry or don't-show-again texts. Here those slots are
                        // null, so only a single ok button text is supplied.
                        dialogManager.createAndShow(
                            DialogFields(
                                title,
                                message,
                                viewModel.getString(com.xslots.client.R.string.ok),
                                null,
                                null,
                                requestKey,
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                    }
                    is PromoErrorMessage -> {
                        // Unlike PromoRequestFailed, the message text comes from the event itself
                        // and is shown as received rather than looked up from resources. It always
                        // uses the non-critical error key, so listeners on that key get results
                        // from both error branches.
                        val message = event.message
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.error),
                                message,
                                viewModel.getString(com.xslots.client.R.string.ok),
                                null,
                                null,
                                "PROMO_REQUEST_DIALOG_ERROR_KEY",
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                    }
                    is PromoTechnicalWorks -> {
                        // Technical works uses its own title, message and continue-button texts
                        // and the BONUS_GAMES_TECHNICAL_WORKS_DIALOG_REQUEST_KEY request key. Its
                        // result therefore arrives under a key separate from the two promo error
                        // keys above.
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.technical_works),
                                viewModel.getString(com.xslots.client.R.string.game_technical_works),
                                viewModel.getString(com.xslots.client.R.string.continue_action),
                                null,
                                null,
                                "BONUS_GAMES_TECHNICAL_WORKS_DIALOG_REQUEST_KEY",
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 1 reacts to game launch events on GameLauncherFragment. A launch error becomes
            // an error snackbar, an unfinished game opens a dedicated dialog, and any other event
            // type throws.
            1 -> {
                val _effect = p1 as GameLaunchEvent
                val viewModel = receiver as GameLauncherFragment
                when (_effect) {
                    is GameLaunchError -> {
                        // GameLaunchError carries a string resource id rather than text. The id is
                        // resolved against the fragment when the event arrives, and the result is
                        // passed as the message of an ERROR SnackbarModel shown through the
                        // fragment's snackbarManager.
                        val snackbarManager = viewModel.snackbarManager
                        val message = viewModel.getString(_effect.messageRes)
                        SnackbarLauncher.showSnackbar(
                            snackbarManager,
                            SnackbarModel(SnackbarType.ERROR, message),
                            viewModel,
                            null,
                            null,
                            1020,
                        )
                    }
                    is UnfinishedGameDetected -> {
                        // The fields are built first and attached to a GameIsNotFinishedDialog
                        // instance instead of going through createAndShow. They carry continue and
                        // exit button texts, a don't-show-again text in the seventh slot and the
                        // GameIsNotFinishedDialog.REQUEST_KEY request key, with DialogType.INFO.
                        val dialogManager = viewModel.actionDialogManager
                        val fields = DialogFields(
                            viewModel.getString(com.xslots.client.R.string.unfinished_game_attention),
                            viewModel.getString(com.xslots.client.R.string.game_is_not_finished_dialog_text),
                            viewModel.getString(com.xslots.client.R.string.game_is_not_finsihed_btn_continue),
                            viewModel.getString(com.xslots.client.R.string.game_is_not_finsihed_btn_exit),
                            null,
                            "GameIsNotFinishedDialog.REQUEST_KEY",
                            viewModel.getString(com.xslots.client.R.string.game_is_not_finsihed_dont_show_again_text),
                            null,
                            DialogType.INFO,
                            false,
                        )
                        // The variable is typed as AlertDialogFragment so the assignment goes
                        // through that type's dialogFields property. The fields are set before
                        // showDialog, so the dialog already holds them when the dialog manager
                        // shows it.
                        val dialog: AlertDialogFragment = GameIsNotFinishedDialog()
                        dialog.dialogFields = fields
                        dialogManager.showDialog(dialog, viewModel.childFragmentManager)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 2 renders the providers list state. LOADING, LOADED and INITIAL are matched by
            // equality against ProvidersStatus values, and the two data-carrying states are
            // matched by type. Only LOADING turns the loader on. Every other accepted state turns
            // it off except INITIAL, which leaves the screen as it is.
            2 -> {
                val event = p1 as ProvidersState
                val viewModel = receiver as ProvidersFragment
                when {
                    event == ProvidersStatus.LOADING -> viewModel.setLoading(true)
                    event is ProvidersUpdated -> {
                        viewModel.setLoading(false)
                        viewModel.providersAdapter.submitItems(event.items)
                    }
                    // A filtered result also drives the empty view: an empty list shows it and a
                    // non-empty list hides it. ProvidersUpdated submits items without touching the
                    // empty view, so that view keeps whatever the last filtered result set.
                    event is ProvidersFiltered -> {
                        viewModel.setLoading(false)
                        viewModel.providersAdapter.submitItems(event.items)
                        val categoriesEmpty = event.items.isEmpty()
                        viewModel.binding().emptyLayout.emptyView.isVisible = categoriesEmpty
                    }
                    event == ProvidersStatus.LOADED -> viewModel.setLoading(false)
                    // INITIAL is accepted without any change. A state that matches none of the
                    // five checks throws NoWhenBranchMatchedException.
                    event == ProvidersStatus.INITIAL -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 3 receives a count as any Number and truncates it with toInt. The apply button
            // is visible only for a positive count, so zero or a negative value hides it. Its text
            // is formatted on every call: for example, 3 fills categories_apply_slots with the
            // string "3".
            3 -> {
                val count = (p1 as Number).toInt()
                val viewModel = receiver as ProvidersFragment
                viewModel.binding().applyButton.isVisible = count > 0
                viewModel.binding().applyButton.text = viewModel.getString(
                    com.xslots.client.R.string.categories_apply_slots,
                    count.toString(),
                )
            }
            // Case 4 opens SortDialog preselected with the emitted sort type. The dialog's
            // selection callback is a SortReference bound to the current ProvidersViewModel and
            // named after its sortProviders method, with the method's signature string passed
            // alongside.
            4 -> {
                val sortType = p1 as SortType
                val viewModel = receiver as ProvidersFragment
                val providersViewModel = viewModel.providersViewModel()
                val onSortSelected = SortReference(
                    1,
                    providersViewModel,
                    ProvidersViewModel::class.java,
                    "sortProviders",
                    "sortProviders(Lcom/evvelio/casino/presentation/models/SortType;)V",
                    0,
                    18,
                )
                // The callback and the current sort type are both set before
                // FragmentNavigation.showDialog, so the dialog holds them by the time it is shown
                // in the child fragment manager.
                val dialog = SortDialog()
                dialog.onSortSelected = onSortSelected
                dialog.sortType = sortType
                FragmentNavigation.showDialog(dialog, viewModel.childFragmentManager)
            }
            // Case 5 renders the proxy settings state. A saved state takes its own path: it hides
            // the keyboard, logs analytics and a screen event, and shows a long toast, without
            // rewriting the form or closing the screen. Every other state first syncs the checking
            // dialog and may then show a failure dialog. It rewrites the form from the settings,
            // may show a close prompt, and closes the screen once no check is running and the last
            // check did not fail.
            5 -> {
                val event = p1 as ProxySettingsState
                val viewModel = receiver as ProxySettingsFragment
                val proxySettings = event.settings
                val isUseAuthorization = proxySettings.useAuthorization
                val isProxyCheckError = event.isCheckFailed
                val isProxyCheck = event.isChecking
                if (event.isSaved) {
                    FragmentUiUtils.hideKeyboard(viewModel)
                    val proxyViewModel = viewModel.proxyViewModel()
                    val screenName = ProxySettingsFragment::class.java.simpleName
                    // The analytics event and the screen event are logged on the view model's
                    // trackers before requireContext. requireContext throws when the fragment has
                    // no context, so both events are recorded even when the toast cannot be shown.
                    proxyViewModel.analytics.tracker.logEvent("acc_settings_proxy_done")
                    proxyViewModel.screenTracker.logger.trackScreen(screenName, 10664L, ScreenCategories.SETTINGS)
                    val context = viewModel.requireContext()
                    Toast.makeText(context, context.getString(com.xslots.client.R.string.proxy_settings_saved), Toast.LENGTH_LONG).show()
                } else {
                    // A checking dialog is shown while checking when none is already present. When
                    // checking has ended, the one found by tag is dismissed. The safe cast makes a
                    // missing dialog a no-op.
                    if (isProxyCheck) {
                        val fragmentManager = viewModel.childFragmentManager
                        if (fragmentManager.findFragmentByTag("PROXY_CHECKING_DIALOG_TAG") == null) {
                            val proxyCheckingDialog = ProxyCheckingDialog()
                            // The request key is assigned before show, so the checking dialog
                            // already has PROXY_CHECKING_DIALOG_REQUEST_KEY when the fragment
                            // manager adds it under PROXY_CHECKING_DIALOG_TAG.
                            proxyCheckingDialog.requestKey = "PROXY_CHECKING_DIALOG_REQUEST_KEY"
                            proxyCheckingDialog.show(fragmentManager, "PROXY_CHECKING_DIALOG_TAG")
                        }
                    } else {
                        val proxyCheckingDialogFragment =
                            viewModel.childFragmentManager.findFragmentByTag("PROXY_CHECKING_DIALOG_TAG")
                        (proxyCheckingDialogFragment as? BaseDialogFragment)?.dismissDialog()
                    }
                    // The failure dialog supplies three button texts (ok, cancel and retry) under
                    // PROXY_ERROR_DIALOG_KEY. Unlike the checking dialog, no tag lookup guards it
                    // here, and it is shown for every state in which isCheckFailed is true.
                    if (isProxyCheckError) {
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.caution),
                                viewModel.getString(com.xslots.client.R.string.proxy_connection_failure_warning),
                                viewModel.getString(com.xslots.client.R.string.ok),
                                viewModel.getString(com.xslots.client.R.string.cancel),
                                viewModel.getString(com.xslots.client.R.string.update_app_button_retry),
                                "PROXY_ERROR_DIALOG_KEY",
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                    }
                    // The form is rewritten from the state on every non-saved emission. setText
                    // replaces whatever the field currently holds, so text typed but not yet
                    // reflected in the state is overwritten by the next emission.
                    val binding = viewModel.binding()
                    binding.authorizationCheckBox.isChecked = isUseAuthorization
                    binding.hostField.setText(proxySettings.host)
                    // A zero port renders as an empty field instead of "0": for example, port 8080
                    // shows "8080" and port 0 shows "".
                    binding.portField.setText(proxySettings.port.takeIf { it != 0 }?.toString() ?: "")
                    binding.loginField.setText(proxySettings.login)
                    binding.passwordField.setText(proxySettings.password)
                    // Only ProxyType.HTTP selects the HTTP button. Every other proxy type,
                    // including any added later, selects the SOCKS button.
                    val proxyTypeRadioButtonId = if (proxySettings.type == ProxyType.HTTP) {
                        com.xslots.client.R.id.rbHttp
                    } else {
                        com.xslots.client.R.id.rbSocks
                    }
                    if (viewModel.binding().proxyTypeGroup.checkedRadioButtonId != proxyTypeRadioButtonId) {
                        viewModel.binding().proxyTypeGroup.check(proxyTypeRadioButtonId)
                    }
                    // The authorization fields follow the checkbox. They are shown and left as
                    // they are when authorization is on, and hidden and then cleared when it is
                    // off.
                    viewModel.setAuthorizationVisible(isUseAuthorization)
                    if (!isUseAuthorization) {
                        viewModel.clearAuthorization()
                    }
                    // The close prompt's message depends on authorization. With authorization on,
                    // it asks about closing the activation process; with it off, it asks about
                    // resetting settings. Both variants share
                    // REQUEST_DIALOG_CLOSE_PROXY_SETTINGS_KEY and DialogType.INFO.
                    if (event.showCloseDialog) {
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.attention_slots),
                                if (isUseAuthorization) {
                                    viewModel.getString(com.xslots.client.R.string.proxy_close_the_activation_process_slots)
                                } else {
                                    viewModel.getString(com.xslots.client.R.string.proxy_dialog_reset_settings_slots)
                                },
                                viewModel.getString(com.xslots.client.R.string.ok_slots),
                                viewModel.getString(com.xslots.client.R.string.cancel_slots),
                                null,
                                "REQUEST_DIALOG_CLOSE_PROXY_SETTINGS_KEY",
                                null,
                                null,
                                DialogType.INFO,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                    }
                    // The screen stays open while a check is running or after a failed check, and
                    // closes in every other non-saved state. That close happens even in a state
                    // that also showed the close prompt above.
                    if (!isProxyCheckError && !isProxyCheck) {
                        FragmentNavigation.close(viewModel)
                    }
                }
            }
            // Case 6 delivers the entered text from an InputDialog to its parent fragment manager
            // as a fragment result, then dismisses the dialog. The same requestKey is used both as
            // the result key and as the bundle key, so the InputResult sits in the bundle under
            // the key the listener registered for.
            6 -> {
                val dateText = p1 as String
                val viewModel = receiver as InputDialog
                val dateNavResId = viewModel.requestKey
                val datePickerKey = viewModel.requestKey
                val inputType = viewModel.fieldType
                val fragmentBundle = bundleOf(
                    datePickerKey to InputResult(dateText, inputType, false),
                )
                // The result is set before dismiss, while parentFragmentManager is still reached
                // through this dialog. The InputResult carries the text, the dialog's fieldType
                // and a trailing false.
                viewModel.parentFragmentManager.setFragmentResult(dateNavResId, fragmentBundle)
                viewModel.dismiss()
            }
            // Case 7 renders the registration fields state. Each accepted state sets several views
            // explicitly, and any state other than the three handled ones is ignored rather than
            // thrown on.
            7 -> {
                val state = p1 as RegistrationFieldsState
                val viewModel = receiver as RegistrationFragment
                when (state) {
                    is RegistrationFieldsError -> {
                        // The error state hides content, progress and the list, then shows the
                        // empty view and configures it with a null config.
                        viewModel.binding().contentView.isVisible = false
                        viewModel.binding().progressView.isVisible = false
                        viewModel.binding().fieldsList.isVisible = false
                        viewModel.binding().emptyView.isVisible = true
                        viewModel.binding().emptyView.applyConfig(null)
                    }
                    is RegistrationFieldsLoading -> {
                        // Loading only turns progress on and the empty view off. Content and list
                        // keep their previous visibility, so fields loaded earlier stay on screen
                        // behind the progress view.
                        viewModel.binding().progressView.isVisible = true
                        viewModel.binding().emptyView.isVisible = false
                    }
                    is RegistrationFieldsLoaded -> {
                        // Loaded shows content and list, hides progress and the empty view, and
                        // then hands the fields to the adapter.
                        viewModel.binding().contentView.isVisible = true
                        viewModel.binding().progressView.isVisible = false
                        viewModel.binding().emptyView.isVisible = false
                        viewModel.binding().fieldsList.isVisible = true
                        viewModel.fieldsAdapter.setItems(state.fields)
                    }
                    else -> Unit
                }
            }
            // Case 8 handles one-shot registration effects. Most branches end with onEffectHandled
            // to report the effect as consumed. FocusField and RegistrationIdle never call it, and
            // DocumentLoading calls it only when loading ends. An effect type that matches none of
            // the branches throws.
            8 -> {
                val effect = p1 as RegistrationEffect
                val viewModel = receiver as RegistrationFragment
                when {
                    effect is OpenUrl -> {
                        val url = effect.url
                        val context = viewModel.requireContext()
                        // runCatching wraps both Uri parsing and startActivity. An
                        // ActivityNotFoundException when no app handles the link therefore becomes
                        // an error snackbar instead of a crash. onEffectHandled below runs after
                        // either outcome.
                        runCatching {
                            Intent(Intent.ACTION_VIEW).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                data = Uri.parse(url)
                                context.startActivity(this)
                            }
                        }.onFailure {
                            SnackbarLauncher.showSnackbar(
                                viewModel.snackbarManager(),
                                SnackbarModel(
                                    SnackbarType.ERROR,
                                    viewModel.getString(com.xslots.client.R.string.open_browser_error_message),
                                    null,
                                    null,
                                    null,
                                    null,
                                    60,
                                ),
                                viewModel,
                                null,
                                null,
                                1020,
                            )
                        }
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // The three date-picker effects share the factory, child manager and calendar
                    // theme. They differ in the DateSelectedListener index and the bounds they
                    // pass. ShowDatePicker passes 0L then maxDate, ShowMinDatePicker passes
                    // minDate then 0L, and ShowMaxDatePicker passes 0L then maxDate. Only
                    // ShowDatePicker also supplies a RegistrationLambda, while the other two pass
                    // null there.
                    effect is ShowDatePicker -> {
                        DatePickerFactory.show(
                            RegistrationDatePicker.FACTORY,
                            viewModel.childFragmentManager,
                            DateSelectedListener(viewModel, 0),
                            effect.calendar,
                            com.xslots.client.R.style.ThemeOverlay_AppTheme_MaterialCalendar_DatePicker,
                            0L,
                            effect.maxDate,
                            RegistrationLambda(14),
                            16,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    effect is OpenDocument -> {
                        // openDocument reports failure through its boolean return, and only a
                        // false result shows the error snackbar. The loading snackbar is dismissed
                        // in both outcomes, so one shown by an earlier DocumentLoading effect does
                        // not stay on screen.
                        if (!FragmentNavigation.openDocument(viewModel.requireContext(), effect.file, effect.fileName)) {
                            SnackbarLauncher.showSnackbar(
                                viewModel.snackbarManager(),
                                SnackbarModel(
                                    SnackbarType.ERROR,
                                    viewModel.getString(com.xslots.client.R.string.registration_gdpr_pdf_error),
                                    null,
                                    null,
                                    null,
                                    null,
                                    60,
                                ),
                                viewModel,
                                null,
                                null,
                                1020,
                            )
                        }
                        viewModel.loadingSnackbar?.dismiss()
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    effect is RegistrationSucceeded -> {
                        // The success params are passed unchanged to the success screen, which is
                        // shown in the child fragment manager before the effect is reported
                        // handled.
                        val registrationSucess = effect.params
                        SuccessScreenCompanion.show(viewModel.childFragmentManager, registrationSucess)
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    effect is ShowRegistrationCaptcha -> {
                        val code = effect.captcha
                        // Reading the delegate fails fast when it was never injected.
                        viewModel.captchaDialogDelegate
                        // The request key ends with the registration type's string form. Captcha
                        // results for different registration types therefore arrive under
                        // different keys, and a listener must use the same suffix to receive them.
                        val requestKey = "UNIVERSAL_REQUEST_CAPTCHA_CODE_DIALOG_KEY_${viewModel.registrationParams.type}"
                        CaptchaDialogLauncher.show(
                            viewModel,
                            requestKey,
                            code,
                            viewModel.getString(com.xslots.client.R.string.registration),
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // The picker factory comes from the fragment, and the effect's params are
                    // passed through as they are. The picker is shown in the child fragment
                    // manager.
                    effect is ShowPicker -> {
                        val pickerParams = effect.params
                        val factory = viewModel.pickerDialogFactory
                        PickerDialogFactory.show(factory, viewModel.childFragmentManager, pickerParams)
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    effect is UserAlreadyExists -> {
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.error),
                                viewModel.getString(com.xslots.client.R.string.user_already_exist_error),
                                viewModel.getString(com.xslots.client.R.string.ok_new),
                                null,
                                null,
                                "REQUEST_USER_EXIST_DIALOG_KEY",
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // Among the dialogs this case creates through createAndShow, the politically
                    // exposed person notice is the only one with a null request key. It is an INFO
                    // dialog with a single ok button.
                    effect is PoliticallyExposedPersonInfo -> {
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.attention),
                                viewModel.getString(com.xslots.client.R.string.registration_politically_exposed_person_info),
                                viewModel.getString(com.xslots.client.R.string.ok_new),
                                null,
                                null,
                                null,
                                null,
                                null,
                                DialogType.INFO,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // Only an empty server message falls back to error_check_input. Any non-empty
                    // text, including whitespace, is shown as received.
                    effect is ShowRegistrationError -> {
                        val snackbarManager = viewModel.snackbarManager()
                        val message = if (effect.message.isEmpty()) {
                            viewModel.getString(com.xslots.client.R.string.error_check_input)
                        } else {
                            effect.message
                        }
                        SnackbarLauncher.showSnackbar(
                            snackbarManager,
                            SnackbarModel(SnackbarType.ERROR, message),
                            viewModel,
                            null,
                            null,
                            1020,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    effect is ShowAuthEntryPoints -> {
                        // Reading the factory fails fast when it was never injected.
                        viewModel.authEntryPointsDialogFactory
                        AuthEntryPointsDialog.show(viewModel.childFragmentManager, true)
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // FocusField launches RegistrationCoroutine with the target position on a
                    // scope taken from the fragment's lifecycle and on MainDispatcherHolder's
                    // dispatcher. Unlike its neighbours, this branch does not call
                    // onEffectHandled.
                    effect is FocusField -> {
                        val position = effect.position
                        val scope = LifecycleScopes.of(viewModel.lifecycle)
                        CoroutineLauncher.launch(
                            scope,
                            MainDispatcherHolder.dispatcher,
                            null,
                            RegistrationCoroutine(viewModel, position, null, 13),
                            2,
                        )
                    }
                    // The tag lookup keeps a second chooser from being added while one is already
                    // present. onEffectHandled runs either way, so a repeated effect is consumed
                    // without opening the chooser again. The dialog receives the selected id, the
                    // bonuses, the balance flag and request code 2035 before show.
                    effect is ShowBonusChooser -> {
                        val bonuses = effect.bonuses
                        val selectedBonusId = effect.selectedBonusId
                        val isBonusBalance = effect.isBonusBalance
                        val fragmentManager = viewModel.childFragmentManager
                        if (fragmentManager.findFragmentByTag("CHOOSE_BONUS_DIALOG_TAG") == null) {
                            val choseBonusDialogFragment = ChooseBonusDialog()
                            choseBonusDialogFragment.selectedBonusId = selectedBonusId
                            choseBonusDialogFragment.bonuses = bonuses
                            choseBonusDialogFragment.requestCode = 2035
                            choseBonusDialogFragment.isBonusBalance = isBonusBalance
                            choseBonusDialogFragment.show(fragmentManager, "CHOOSE_BONUS_DIALOG_TAG")
                        }
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // Any previous loading snackbar is dismissed first, so loadingSnackbar tracks
                    // at most one. Loading true stores the new snackbar and leaves the effect
                    // unhandled. Loading false reports the effect handled and calls dismiss on the
                    // same stored reference again.
                    effect is DocumentLoading -> {
                        val isShowLoading = effect.isLoading
                        viewModel.loadingSnackbar?.dismiss()
                        if (isShowLoading) {
                            viewModel.loadingSnackbar = SnackbarLauncher.showSnackbar(
                                viewModel.snackbarManager(),
                                SnackbarModel(
                                    LoadingIcon.DEFAULT,
                                    viewModel.getString(com.xslots.client.R.string.show_loading_document_message),
                                    null,
                                    null,
                                    ProgressIndicator.DEFAULT,
                                    null,
                                    44,
                                ),
                                viewModel,
                                null,
                                null,
                                1020,
                            )
                        } else {
                            viewModel.registrationViewModel().onEffectHandled()
                            viewModel.loadingSnackbar?.dismiss()
                        }
                    }
                    // The branch finds the first adapter item whose field type matches the error.
                    // For example, a match at index 4 scrolls the list to position 4, while no
                    // match gives -1 and the list stays where it is. Items that are not
                    // RegistrationFieldItem never match because the safe cast yields null.
                    effect is FieldError -> {
                        val description = effect.message
                        val fieldType = effect.fieldType
                        val indexCountry = viewModel.fieldsAdapter.differ.currentList
                            .indexOfFirst { (it as? RegistrationFieldItem)?.fieldType() == fieldType }
                        if (indexCountry != -1) {
                            viewModel.binding().fieldsList.scrollToPosition(indexCountry)
                        }
                        val snackbarManager = viewModel.snackbarManager()
                        SnackbarLauncher.showSnackbar(
                            snackbarManager,
                            SnackbarModel(
                                SnackbarType.ERROR,
                                description.ifEmpty { viewModel.getString(com.xslots.client.R.string.error_check_input) },
                                null,
                                null,
                                null,
                                null,
                                60,
                            ),
                            viewModel,
                            null,
                            null,
                            1020,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // RegistrationIdle is compared by equality and ignored, and it is not reported
                    // as handled.
                    effect == RegistrationIdle -> Unit
                    effect is ShowMinDatePicker -> {
                        DatePickerFactory.show(
                            RegistrationDatePicker.FACTORY,
                            viewModel.childFragmentManager,
                            DateSelectedListener(viewModel, 2),
                            effect.calendar,
                            com.xslots.client.R.style.ThemeOverlay_AppTheme_MaterialCalendar_DatePicker,
                            effect.minDate,
                            0L,
                            null,
                            96,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    effect is ShowMaxDatePicker -> {
                        DatePickerFactory.show(
                            RegistrationDatePicker.FACTORY,
                            viewModel.childFragmentManager,
                            DateSelectedListener(viewModel, 1),
                            effect.calendar,
                            com.xslots.client.R.style.ThemeOverlay_AppTheme_MaterialCalendar_DatePicker,
                            0L,
                            effect.maxDate,
                            null,
                            80,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // The message is read through resources, and the tag lookup keeps a single
                    // error dialog. The effect is still reported handled when a dialog with that
                    // tag already exists.
                    effect is DataRetrievalError -> {
                        val message = viewModel.resources.getString(com.xslots.client.R.string.data_retrieval_error)
                        val fragmentManager = viewModel.childFragmentManager
                        if (fragmentManager.findFragmentByTag("DataRetrievalErrorDialog") == null) {
                            val dialog = DataRetrievalErrorDialog()
                            dialog.message = message
                            dialog.show(fragmentManager, "DataRetrievalErrorDialog")
                        }
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    // The exit confirmation offers interrupt and cancel texts under
                    // REQUEST_EXIT_FROM_REGISTRATION_DIALOG_KEY as a WARNING dialog.
                    effect == ConfirmRegistrationExit -> {
                        val dialogManager = viewModel.actionDialogManager
                        dialogManager.createAndShow(
                            DialogFields(
                                viewModel.getString(com.xslots.client.R.string.caution),
                                viewModel.getString(com.xslots.client.R.string.registration_interapt_question),
                                viewModel.getString(com.xslots.client.R.string.interrupt),
                                viewModel.getString(com.xslots.client.R.string.cancel),
                                null,
                                "REQUEST_EXIT_FROM_REGISTRATION_DIALOG_KEY",
                                null,
                                null,
                                DialogType.WARNING,
                                false,
                            ),
                            viewModel.childFragmentManager,
                        )
                        viewModel.registrationViewModel().onEffectHandled()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 9 accepts only two UI events. ScrollToField scrolls the fields list to the
            // event's position, and HideKeyboardEvent, matched by equality, hides the keyboard.
            // Any other event throws before the keyboard is touched.
            9 -> {
                val event = p1 as RegistrationUiEvent
                val viewModel = receiver as RegistrationFragment
                if (event is ScrollToField) {
                    viewModel.binding().fieldsList.scrollToPosition(event.position)
                } else {
                    if (event != HideKeyboardEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    FragmentUiUtils.hideKeyboard(viewModel)
                }
            }
            // Case 10 handles share effects on RegistrationSuccessFragment. CopyLink copies the
            // text and confirms with a snackbar, passing the binding's anchorView to the copy
            // helper. ShareLink opens a chooser, ShareIdle does nothing, and any other effect
            // throws.
            10 -> {
                val effect = p1 as ShareEffect
                val viewModel = receiver as RegistrationSuccessFragment
                if (effect is CopyLink) {
                    val link = effect.text
                    val snackbarManager = viewModel.snackbarManager
                    val successText = viewModel.getString(com.xslots.client.R.string.data_copied_to_clipboard)
                    FragmentUiUtils.copyToClipboard(
                        viewModel,
                        snackbarManager,
                        "",
                        link,
                        successText,
                        com.xslots.client.R.drawable.data_copy_icon,
                        viewModel.binding.anchorView,
                        16,
                    )
                } else if (effect is ShareLink) {
                    val link = effect.text
                    // The send intent carries the link as EXTRA_TEXT with the text/plain type, so
                    // any app that accepts shared plain text can be offered.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, link)
                        type = "text/plain"
                    }
                    // Wrapping the intent in createChooser makes the system show the chooser even
                    // when a default handler exists. The null argument leaves the chooser without
                    // a title.
                    viewModel.startActivity(Intent.createChooser(shareIntent, null))
                } else if (effect !is ShareIdle) {
                    throw NoWhenBranchMatchedException()
                }
                // Every accepted effect, including ShareIdle, ends by writing ShareIdle back. A
                // copy or share therefore runs once per emission, and the write after an idle
                // value repeats the same value.
                viewModel.shareViewModel.effects.value = ShareIdle
            }
            // Case 11 shows the countries list for both grouped and flat results and replaces the
            // adapter items with the emitted list. The list is never hidden here, and any other
            // state throws.
            11 -> {
                val events = p1 as CountriesState
                val viewModel = receiver as CountriesFragment
                when (events) {
                    is CountryGroupsLoaded -> {
                        val countryGroups = events.groups
                        viewModel.binding().countriesList.isVisible = true
                        viewModel.countriesAdapter.setItems(countryGroups)
                    }
                    is CountriesLoaded -> {
                        val countries = events.countries
                        viewModel.binding().countriesList.isVisible = true
                        viewModel.countriesAdapter.setItems(countries)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 12 accepts CountryEffectIdle silently. CloseCountries sends an empty result
            // under the key AuthRegistrationFragment to the parent fragment manager, then writes
            // the idle effect back so the close is delivered once. Any other effect throws.
            12 -> {
                val effect = p1 as CountryEffect
                val viewModel = receiver as CountriesFragment
                if (effect != CountryEffectIdle) {
                    if (effect != CloseCountries) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.parentFragmentManager.setFragmentResult("AuthRegistrationFragment", bundleOf())
                    viewModel.countriesViewModel.effects.value = CountryEffectIdle
                }
            }
            // Case 13 drives GamesViewModel from game commands. GameStarted launches
            // GamesCoroutine on the io dispatcher with a reference to handleGameError as the error
            // handler. GameFinished and GameReset clear the state and the cached snapshot.
            // Commands that match none of the checks are ignored.
            13 -> {
                val mode = p1 as GameCommand
                val viewModel = receiver as GamesViewModel
                val events = viewModel.dispatchers
                if (mode is GameStarted) {
                    SafeLaunch.launchCatching(
                        viewModel.viewModelScope,
                        GamesErrorReference(1, viewModel, GamesViewModel::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 22),
                        null,
                        events.io(),
                        GamesCoroutine(viewModel, null, 1),
                        10,
                    )
                } else if (mode is GameResumed) {
                    // An unauthorized user with games enabled gets reloadFlag cleared and
                    // GamesCoroutine launched on main, with IgnoreError as the error handler.
                    // Every other combination goes to the update job below.
                    if (!viewModel.userSession.isAuthorized() && viewModel.gamesConfig.isEnabled()) {
                        viewModel.reloadFlag.set(false)
                        SafeLaunch.launchCatching(
                            viewModel.viewModelScope,
                            IgnoreError.INSTANCE,
                            null,
                            events.main(),
                            GamesCoroutine(viewModel, null, 0),
                            10,
                        )
                    } else {
                        val job = viewModel.gamesJob
                        // Keeping the job reference means a repeated GameResumed launches nothing
                        // while the update job is active. A job that has finished or been
                        // cancelled is replaced by a new one stored in gamesJob.
                        if (job == null || !job.isActive) {
                            viewModel.gamesJob = SafeLaunch.launchCatching(
                                viewModel.viewModelScope,
                                GamesErrorHandler(viewModel, 22),
                                null,
                                events.io(),
                                GamesUpdateCoroutine(viewModel, null, 13),
                                10,
                            )
                        }
                    }
                } else if (mode is GameFinished || mode is GameReset) {
                    // The state is set to empty before the cache is overwritten. The new snapshot
                    // has zero for its numeric fields, ContentState.EMPTY and two empty lists, so
                    // later reads of the cache see none of the previous data.
                    viewModel.setState(GamesEmptyState)
                    val cache = viewModel.repository.dataSource.cache
                    cache.snapshot = GamesSnapshot(0L, 0.0, 0.0, 0.0, ContentState.EMPTY, emptyList(), emptyList())
                }
            }
            // Cases 14 and 15 unwrap GameId to its value and launch GameActionCoroutine on the
            // scope from scopeProvider. They pass the same other launch arguments and differ only
            // in the integer given to the coroutine, 2 in case 14.
            14 -> {
                val gameId = (p1 as GameId).value
                val viewModel = receiver as GameActionsViewModel
                CoroutineLauncher.launch(
                    viewModel.scopeProvider.scope(),
                    null,
                    null,
                    GameActionCoroutine(viewModel, gameId, null, 2),
                    3,
                )
            }
            // The same launch as case 14, except that the integer given to GameActionCoroutine is
            // 1.
            15 -> {
                val gameId = (p1 as GameId).value
                val viewModel = receiver as GameActionsViewModel
                CoroutineLauncher.launch(
                    viewModel.scopeProvider.scope(),
                    null,
                    null,
                    GameActionCoroutine(viewModel, gameId, null, 1),
                    3,
                )
            }
            // Cases 16 to 22, 24, 25, 27 and 28 forward both arguments to private helpers of the
            // same shape. Each helper casts the receiver itself and returns Unit.
            16 -> {
                return buildSettingsItems(p1, p2)
            }
            17 -> {
                return showActionResult(p1, p2)
            }
            18 -> {
                return handleAlertEvent(p1, p2)
            }
            19 -> {
                return handleCaptchaEvent(p1, p2)
            }
            20 -> {
                return updateCashbackState(p1, p2)
            }
            21 -> {
                return handleCashbackDialogs(p1, p2)
            }
            22 -> {
                return handleFavouritesState(p1, p2)
            }

            // Case 23 updates the navigation bar from the balance state. An authorized state with
            // a balance sets the formatted amount and the currency. An authorized state with a
            // null balance leaves the bar unchanged, and an unauthorized state calls
            // setUnauthorizedState(true).
            23 -> {
                val event = p1 as BalanceState
                val viewModel = receiver as CasinoGamesFragment
                val navBar = viewModel.binding().navigationBar
                if (event.isAuthorized) {
                    val balance = event.balance
                    if (balance != null) {
                        navBar.setBalance(MoneyFormatter.format(balance.amount, FormatType.AMOUNT), balance.currency)
                    }
                } else {
                    navBar.setUnauthorizedState(true)
                }
            }
            24 -> {
                return renderListState(p1, p2)
            }
            25 -> {
                return handleBalanceDialogEvent(p1, p2)
            }
            // Case 26 passes the throwable to ErrorHandler.handle and returns Unit directly.
            26 -> {
                val e = p1 as Throwable
                val viewModel = receiver as ErrorHandler
                viewModel.handle(e)
                return Unit
            }
            27 -> {
                return renderCategoryState(p1, p2)
            }
            28 -> {
                return handleConnectionEvent(p1, p2)
            }
            else -> {
                // Every index not matched above lands here and drives SlotGameViewModel.
                // GameInitialized launches SlotGameCoroutine on main and then applies the current
                // settings. GameReset always finishes the game, GameUpdated finishes unless the
                // result type is NOTHING, and GameFinished finishes unless a bonus is available.
                // GameLoaded launches the load coroutine on main, GameMessage forwards its text,
                // and any other command is ignored.
                val error = p1 as GameCommand
                val viewModel = receiver as SlotGameViewModel
                val events = viewModel.dispatchers
                when (error) {
                    is GameInitialized -> {
                        SafeLaunch.launchCatching(
                            viewModel.viewModelScope,
                            SlotErrorReference(1, viewModel, SlotGameViewModel::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 12),
                            null,
                            events.main(),
                            SlotGameCoroutine(viewModel, null, 1),
                            10,
                        )
                        viewModel.applySettings(viewModel.settingsProvider.settings())
                    }
                    is GameResumed -> {
                        // Storing the job in gameJob makes a repeated GameResumed a no-op while
                        // that job is active. A finished or cancelled job is replaced by a new
                        // launch on io.
                        val job = viewModel.gameJob
                        if (job == null || !job.isActive) {
                            viewModel.gameJob = SafeLaunch.launchCatching(
                                viewModel.viewModelScope,
                                SlotErrorReference(1, viewModel, SlotGameViewModel::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 16),
                                null,
                                events.io(),
                                SlotGameCoroutine(viewModel, null, 3),
                                10,
                            )
                        }
                    }
                    is GameReset -> viewModel.finishGame()
                    is GameUpdated -> {
                        if (error.result.type != GameResultType.NOTHING) {
                            viewModel.finishGame()
                        }
                    }
                    is GameFinished -> {
                        if (!error.result.bonus.isAvailable()) {
                            viewModel.finishGame()
                        }
                    }
                    is GameLoaded -> {
                        SafeLaunch.launchCatching(
                            viewModel.viewModelScope,
                            SlotErrorReference(1, viewModel, SlotGameViewModel::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 13),
                            null,
                            events.main(),
                            SlotLoadCoroutine(viewModel, null, 3),
                            10,
                        )
                    }
                    is GameMessage -> {
                        viewModel.onGameMessage(error.message)
                    }
                    else -> Unit
                }
            }
        }
        return Unit
    }

    /**
     * Renders the security screen. A loading event only toggles the loader. A loaded event maps
     * the numeric level to a SecurityLevel, stores progress and level on the adapter, rebinds any
     * bound level and progress holders, and submits a rebuilt item list. Any other event throws.
     */
    private fun buildSettingsItems(p0: Any?, p1: Any?): Any? {
        val event = p0 as SecurityState
        val viewModel = receiver as SecurityFragment
        when (event) {
            is SecurityLoading -> {
                viewModel.showLoading(event.isLoading)
            }
            is SecurityLoaded -> {
                val newState = event.info
                val count = newState.level
                val securityLevel = newState.authEntryPoints
                // Only levels 1 to 4 get a named level. For example, 3 gives NORMAL, while 0, 7 or
                // -1 all give UNKNOWN.
                val securityIconColor = when (count) {
                    0 -> SecurityLevel.UNKNOWN
                    1 -> SecurityLevel.LOW
                    2 -> SecurityLevel.BAD
                    3 -> SecurityLevel.NORMAL
                    4 -> SecurityLevel.HIGH
                    else -> SecurityLevel.UNKNOWN
                }
                // Progress pairs the number of true entries with the total number of entries. For
                // example, three true values out of five entry points give the pair 3 to 5, and an
                // empty list gives 0 to 0.
                val progress = securityLevel.count { it.value } to securityLevel.size
                // Besides the adapter fields, the current level and progress holders are rebound
                // directly, so rows already bound show the new values. A null holder is skipped
                // through the safe call.
                viewModel.securityAdapter.apply {
                    this.progress = progress
                    level = securityIconColor
                    levelHolder?.bindLevel(securityIconColor)
                    progressHolder?.bindProgress(progress, securityIconColor)
                }

                // Item order: a level row and a bottom divider only when the level is known, then
                // the settings title, progress row, phone, email and password rows. After them
                // come four items from createItem, a top and bottom divider pair, the session
                // title, auth history and a final top divider.
                val data = buildList {
                    addAll(
                        if (securityIconColor != SecurityLevel.UNKNOWN) {
                            listOf(
                                SecurityItem(SecurityItemType.LEVEL, null, false, null, null, null, 126),
                                SecurityItem(SecurityItemType.DIVIDER_BOTTOM, null, false, null, null, null, 126),
                            )
                        } else {
                            emptyList()
                        },
                    )
                    val titleItem = SecurityItem(
                        SecurityItemType.TITLE,
                        null,
                        false,
                        null,
                        null,
                        viewModel.getString(com.xslots.client.R.string.settings_items_slots),
                        94,
                    )
                    val progressItem = SecurityItem(SecurityItemType.PROGRESS, null, false, null, null, null, 126)

                    val context = viewModel.requireContext()
                    val phoneSetting = SecuritySetting.PHONE_NUMBER
                    val phoneState = newState.phoneState
                    val phoneNumber = newState.phoneNumber
                    val isPhoneActive = phoneSetting.isActive(securityLevel)
                    val phoneTitle = context.getString(phoneSetting.titleRes())
                    // Ordinals 0 and 2 format the phone number into the activated and
                    // not-activated texts using Locale.ENGLISH. Every other ordinal shows the
                    // no-number text without the number. The choice depends on the enum's
                    // declaration order, so reordering that enum changes which text appears.
                    val phoneSubtitle = when (phoneState.ordinal) {
                        0 -> String.format(
                            Locale.ENGLISH,
                            context.getString(com.xslots.client.R.string.security_phone_activated_slots),
                            phoneNumber,
                        )
                        2 -> String.format(
                            Locale.ENGLISH,
                            context.getString(com.xslots.client.R.string.security_phone_not_activated_slots),
                            phoneNumber,
                        )
                        else -> context.getString(com.xslots.client.R.string.security_phone_number_state_false_slots)
                    }
                    val phoneItem = SecurityItem(SecurityItemType.SIMPLE, phoneSetting, isPhoneActive, phoneTitle, phoneSubtitle, null, 96)

                    val emailSetting = SecuritySetting.EMAIL
                    val isEmailActive = emailSetting.isActive(securityLevel)
                    val emailTitle = context.getString(emailSetting.titleRes())
                    // The first activation item of type LEVEL_EMAIL supplies the subtitle through
                    // its value. Without one, the email setting's subtitle resource for the
                    // current entry points is used.
                    val levelEmailEntryPoint = newState.activationItems.firstOrNull { it.type == ActivationType.LEVEL_EMAIL }
                    val emailSubtitle = if (levelEmailEntryPoint != null) {
                        levelEmailEntryPoint.value
                    } else {
                        context.getString(emailSetting.subtitleRes(securityLevel))
                    }
                    val emailItem = SecurityItem(SecurityItemType.SIMPLE, emailSetting, isEmailActive, emailTitle, emailSubtitle, null, 96)

                    val passwordSetting = SecuritySetting.CHANGE_PASSWORD
                    val passwordAge = newState.passwordAge
                    val isPasswordActive = passwordSetting.isActive(securityLevel)
                    // The title is formatted with passwordPeriod. A passwordAge of 0 shows the
                    // change-now text. Any other age, negative ones included, is formatted into
                    // the setting's subtitle: for example, 30 fills the placeholder with 30.
                    val passwordTitle = context.getString(passwordSetting.titleRes(), newState.passwordPeriod)
                    val passwordSubtitle = if (passwordAge == 0) {
                        context.getString(com.xslots.client.R.string.security_password_change_now_slots)
                    } else {
                        context.getString(passwordSetting.subtitleRes(securityLevel), passwordAge)
                    }
                    val passwordItem = SecurityItem(SecurityItemType.SIMPLE, passwordSetting, isPasswordActive, passwordTitle, passwordSubtitle, null, 96)

                    addAll(
                        listOf(
                            titleItem,
                            progressItem,
                            phoneItem,
                            emailItem,
                            passwordItem,
                            viewModel.createItem(newState, SecuritySetting.SECRET_QUESTION),
                            viewModel.createItem(newState, SecuritySetting.TWO_FACTOR),
                            viewModel.createItem(newState, SecuritySetting.PERSONAL_DATA),
                            viewModel.createItem(newState, SecuritySetting.EMAIL_LOGIN),
                            SecurityItem(SecurityItemType.DIVIDER_TOP, null, false, null, null, null, 126),
                            SecurityItem(SecurityItemType.DIVIDER_BOTTOM, null, false, null, null, null, 126),
                        ),
                    )
                    addAll(
                        listOf(
                            SecurityItem(
                                SecurityItemType.TITLE,
                                null,
                                false,
                                null,
                                null,
                                viewModel.getString(com.xslots.client.R.string.settings_session_slots),
                                94,
                            ),
                            viewModel.createItem(newState, SecuritySetting.AUTH_HISTORY),
                            SecurityItem(SecurityItemType.DIVIDER_TOP, null, false, null, null, null, 126),
                        ),
                    )
                }
                viewModel.securityAdapter.submitItems(data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private fun showActionResult(p0: Any?, p1: Any?): Any? {
        val actionResult = p0 as SecurityMessageEvent
        val viewModel = receiver as SecurityFragment
        when {
            actionResult is ShowSecurityMessage -> {
                // The message text is chosen by the type's ordinal. Ordinals 1, 3, 4, 5 and 8 have
                // a text, and any other ordinal returns Unit at once without showing anything.
                // Reordering the enum changes these mappings.
                val messageRes = when (actionResult.type.ordinal) {
                    1 -> com.xslots.client.R.string.security_phone_saved_slots
                    8 -> com.xslots.client.R.string.email_already_activated_slots
                    3 -> com.xslots.client.R.string.security_secret_question_saved_slots
                    4 -> com.xslots.client.R.string.tfa_already_enabled_new
                    5 -> com.xslots.client.R.string.personal_data_is_filling_slots
                    else -> return Unit
                }
                // The text reaches the host activity only if it implements MessageHost. Otherwise
                // the safe cast yields null and nothing is shown.
                val messageHost = viewModel.activity as? MessageHost

                messageHost?.showMessage(TextMessage(messageRes))
            }

            actionResult == NoSecurityMessage -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit

    }

    /**
     * Handles phone and authenticator actions on SecurityFragment. A loading event toggles the
     * loader, NONE is ignored, and an event that matches none of the checks throws.
     */
    private fun handleAlertEvent(p0: Any?, p1: Any?): Any? {
        val event = p0 as PhoneActionEvent
        val viewModel = receiver as SecurityFragment
        when {
            event is PhoneActionLoading -> viewModel.showLoading(event.isLoading)
            event is ActivatePhone -> {
                val phone = event.phone
                // ActivatePhone and BIND_PHONE open the same ALERT confirmation dialog under
                // ConfirmationDialog.TAG, with the same title and buttons but different
                // descriptions. The first carries the phone into ActivatePhoneAction, and the
                // second passes SecurityDialogAction built with 2.
                DialogFactoryCompanion.newConfirmationDialog(
                    ConfirmationDialog.FACTORY,
                    viewModel.getString(com.xslots.client.R.string.caution_slots),
                    viewModel.getString(com.xslots.client.R.string.activation_phone_description_slots),
                    viewModel.getString(com.xslots.client.R.string.activate_slots),
                    viewModel.getString(com.xslots.client.R.string.cancel_slots),
                    ConfirmationStyle.ALERT,
                    0L,
                    ActivatePhoneAction(viewModel, phone),
                    null,
                    1440,
                ).show(viewModel.childFragmentManager, ConfirmationDialog.TAG)
            }
            event == PhoneActionCommand.BIND_PHONE -> {
                DialogFactoryCompanion.newConfirmationDialog(
                    ConfirmationDialog.FACTORY,
                    viewModel.getString(com.xslots.client.R.string.caution_slots),
                    viewModel.getString(com.xslots.client.R.string.bind_phone_description_slots),
                    viewModel.getString(com.xslots.client.R.string.activate_slots),
                    viewModel.getString(com.xslots.client.R.string.cancel_slots),
                    ConfirmationStyle.ALERT,
                    0L,
                    SecurityDialogAction(viewModel, 2),
                    null,
                    1440,
                ).show(viewModel.childFragmentManager, ConfirmationDialog.TAG)
            }
            event == PhoneActionCommand.NONE -> Unit
            event is AuthenticatorReset -> {
                val message = event.message
                val secret = event.secretHash
                // The fragment's arguments are created when null so the secret hash can be stored
                // under RESET_AUTHENTICATOR_SECRET_HASH_KEY. putString overwrites any hash stored
                // by an earlier reset.
                val args = viewModel.arguments ?: Bundle().also { viewModel.arguments = it }
                args.putString("RESET_AUTHENTICATOR_SECRET_HASH_KEY", secret)
                val dialogManager = viewModel.actionDialogManager
                val fields = DialogFields(
                    viewModel.getString(com.xslots.client.R.string.attention_slots),
                    message.toString(),
                    viewModel.getString(com.xslots.client.R.string.copy_info_slots),
                    viewModel.getString(com.xslots.client.R.string.ok_slots),
                    null,
                    "REQUEST_SUCCESS_AUTHENTICATOR_DIALOG_KEY",
                    null,
                    null,
                    DialogType.INFO,
                    false,
                )
                dialogManager.createAndShow(fields, viewModel.childFragmentManager)
                // After the info dialog with copy and ok texts is shown, loading is forced off by
                // writing PhoneActionLoading(false) to phoneActionState, and only then is
                // onActionHandled called.
                val securityViewModel = viewModel.securityViewModel()
                securityViewModel.phoneActionState.value = PhoneActionLoading(false)
                securityViewModel.onActionHandled()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles email-auth events on SecurityFragment. Loading events follow their flag,
     * HIDE_LOADING always hides the loader, and IDLE is ignored. A captcha opens under
     * REQUEST_CAPTCHA_CODE_DIALOG_KEY, titled with the security settings text.
     */
    private fun handleCaptchaEvent(p0: Any?, p1: Any?): Any? {
        val event = p0 as EmailAuthEvent
        val viewModel = receiver as SecurityFragment
        when {
            event is EmailAuthLoading -> {
                viewModel.showLoading(event.isLoading)
            }
            event == EmailAuthAction.HIDE_LOADING -> {
                viewModel.showLoading(false)
            }
            event is EmailAuthCaptcha -> {
                val captcha = event.captcha
                // Reading the delegate fails fast when it was never injected.
                viewModel.captchaDialogDelegate
                CaptchaDialogLauncher.show(
                    viewModel,
                    "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
                    captcha,
                    viewModel.getString(com.xslots.client.R.string.security_settings_slots),
                )
            }
            // SHOW_DIALOG opens a confirmation with a null title and two callbacks,
            // SecurityDialogAction built with 6 and with 7. It is shown in the child fragment
            // manager under ConfirmationDialog.TAG.
            event == EmailAuthAction.SHOW_DIALOG -> {
                DialogFactoryCompanion.newConfirmationDialog(
                    ConfirmationDialog.FACTORY,
                    null,
                    viewModel.getString(com.xslots.client.R.string.email_auth_message_slots),
                    viewModel.getString(com.xslots.client.R.string.yes_of_course_slots),
                    viewModel.getString(com.xslots.client.R.string.cancel_slots),
                    ConfirmationStyle.ALERT,
                    0L,
                    SecurityDialogAction(viewModel, 6),
                    SecurityDialogAction(viewModel, 7),
                    417,
                ).show(viewModel.childFragmentManager, ConfirmationDialog.TAG)
            }
            event == EmailAuthAction.IDLE -> Unit
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }

    /**
     * Renders the cashback screen. Error applies its config with a 10000L timer to the empty view,
     * hides content and shows the empty view. Loading only makes content visible, leaving the
     * empty view as it was. Any other state throws.
     */
    private fun updateCashbackState(p0: Any?, p1: Any?): Any? {
        val state = p0 as CashbackState
        val viewModel = receiver as CashbackFragment
        val binding = viewModel.binding()
        val cashbackCard = binding.cashbackAmount
        val defaultCashbackCard = binding.statusesLayout
        val cashbackRulesCard = binding.cashbackCard
        val emptyContainer = binding.emptyView
        val content = binding.content
        when (state) {
            is CashbackLoaded -> {
                // The statuses view is cast to DSAggregatorVipCashbackStatuses, so a layout
                // holding another type fails here with ClassCastException.
                val defaultCashbackCardDefault = defaultCashbackCard.statuses as DSAggregatorVipCashbackStatuses
                cashbackRulesCard.setModel(state.model)
                cashbackCard.setStyle("accentArrow")
                cashbackCard.setState(state.amountState)
                defaultCashbackCardDefault.setType(StatusesType.LARGE_ICON)
                defaultCashbackCardDefault.setData(state.statuses)
                content.visibility = View.VISIBLE
                emptyContainer.visibility = View.GONE
                // Both listeners are reinstalled on every Loaded state. CashbackUnavailable does
                // not touch them, so the buttons keep whatever listeners an earlier Loaded state
                // set.
                cashbackCard.setButtonRequestOnClickListener(CashbackButtonListener(viewModel, 0))
                cashbackCard.setButtonGetOnClickListener(CashbackButtonListener(viewModel, 1))
            }
            is CashbackError -> {
                emptyContainer.applyConfigWithTimer(state.config, 10000L)
                content.visibility = View.GONE
                emptyContainer.visibility = View.VISIBLE
            }
            is CashbackUnavailable -> {
                val defaultCashbackCardDefault = defaultCashbackCard.statuses as DSAggregatorVipCashbackStatuses
                cashbackRulesCard.setModel(state.model)
                cashbackCard.setStyle("accentArrow")
                cashbackCard.setState(CashbackAmountEmpty)
                defaultCashbackCardDefault.setType(StatusesType.LARGE_ICON)
                // The unavailable state shows the statuses header followed by eight placeholders
                // with indexes 0 to 7. The list is submitted straight to the adapter's differ with
                // a null commit callback.
                val items = buildList {
                    add(defaultCashbackCardDefault.headerItem)
                    repeat(8) { index ->
                        add(StatusPlaceholder(index))
                    }
                }
                defaultCashbackCardDefault.statusesAdapter.differ.submitList(items, null)
                content.visibility = View.VISIBLE
                emptyContainer.visibility = View.GONE
            }
            is CashbackLoading -> {
                content.visibility = View.VISIBLE
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }

    /**
     * Shows cashback dialogs. The idle event is skipped entirely, so nothing is reset for it.
     */
    private fun handleCashbackDialogs(p0: Any?, p1: Any?): Any? {
        val event = p0 as CashbackDialogEvent
        val viewModel = receiver as CashbackFragment
        if (event != CashbackDialogIdle) {
            when {
                event == CashbackCollected -> {
                    val dialogManager = viewModel.actionDialogManager
                    dialogManager.createAndShow(
                        DialogFields(
                            viewModel.getString(com.xslots.client.R.string.cash_back_сollect_successful_title_slots),
                            viewModel.getString(com.xslots.client.R.string.cash_back_сollect_successful_description_slots),
                            viewModel.getString(com.xslots.client.R.string.ok_new),
                            null,
                            null,
                            null,
                            null,
                            null,
                            DialogType.SUCCESS,
                            false,
                        ),
                        viewModel.childFragmentManager,
                    )
                }
                event == ConfirmCashback -> {
                    val dialogManager = viewModel.actionDialogManager
                    dialogManager.createAndShow(
                        DialogFields(
                            viewModel.getString(com.xslots.client.R.string.confirmation),
                            viewModel.getString(com.xslots.client.R.string.cashback_approve_question),
                            viewModel.getString(com.xslots.client.R.string.ok_new),
                            viewModel.getString(com.xslots.client.R.string.cancel),
                            null,
                            "REQUEST_GET_CASHBACK_DIALOG_KEY",
                            null,
                            null,
                            DialogType.INFO,
                            false,
                        ),
                        viewModel.childFragmentManager,
                    )
                }
                event is ShowCashbackRules -> {
                    val rules = event.rules
                    val fragmentManager = viewModel.childFragmentManager
                    val title = rules.title
                    val items = rules.items
                    val buttonText = viewModel.getString(com.xslots.client.R.string.ok_new)
                    // The tag lookup keeps a second rules dialog from being added while one is
                    // open. The reset after the when still runs in that case, so a repeated event
                    // is consumed without showing anything.
                    if (fragmentManager.findFragmentByTag("CashbackRulesDialog") == null) {
                        val dialog = CashbackRulesDialog()
                        dialog.title = title
                        dialog.rules = items
                        dialog.buttonText = buttonText
                        dialog.show(fragmentManager, "CashbackRulesDialog")
                    }
                }
                event is CashbackFailed -> {
                    val dialogManager = viewModel.actionDialogManager
                    val title = viewModel.getString(com.xslots.client.R.string.error)
                    // ifEmpty falls back only for an empty string, so a message made of spaces is
                    // shown as it is.
                    val message = event.message.ifEmpty {
                        viewModel.getString(com.xslots.client.R.string.error_something_went_wrong)
                    }
                    dialogManager.createAndShow(
                        DialogFields(
                            title,
                            message,
                            viewModel.getString(com.xslots.client.R.string.ok_new),
                            null,
                            null,
                            null,
                            null,
                            null,
                            DialogType.WARNING,
                            false,
                        ),
                        viewModel.childFragmentManager,
                    )
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            // This reset runs after every accepted dialog event. An unexpected event throws before
            // reaching it, which leaves dialogEvents unchanged.
            val cashbackViewModel = viewModel.cashbackViewModel()
            cashbackViewModel.dialogEvents.value = CashbackDialogIdle
            cashbackViewModel.onDialogShown()
        }
        return Unit
    }

    /**
     * Renders the favourites screen. Reset only stops list scrolling. Loaded shows the games and
     * hides the empty state. Empty shows its games and the empty state with texts chosen by
     * authorization. Any other state throws.
     */
    private fun handleFavouritesState(p0: Any?, p1: Any?): Any? {
        val state = p0 as FavouritesState
        val viewModel = receiver as FavouritesFragment
        when (state) {
            is FavouritesReset -> {
                viewModel.binding().gamesList.stopScroll()
            }
            is FavouritesLoaded -> {
                viewModel.showGames(state.games)
                viewModel.setEmptyVisible(false)
            }
            is FavouritesEmpty -> {
                // The games are passed to showGames before the empty state is shown, so the list
                // reflects the emitted games, possibly none, behind the empty texts.
                viewModel.showGames(state.games)
                val isAuthorized = state.isAuthorized

                viewModel.setEmptyVisible(true)
                if (isAuthorized) {
                    viewModel.binding().titleView.text = viewModel.getString(com.xslots.client.R.string.favourites_empty_slots)
                    viewModel.binding().descriptionView.text = viewModel.getString(com.xslots.client.R.string.favourites_empty_slots_desc)
                } else {
                    viewModel.binding().titleView.text = viewModel.getString(com.xslots.client.R.string.favourites_unauthorized_slots)
                    viewModel.binding().descriptionView.text = viewModel.getString(com.xslots.client.R.string.favourites_unauthorized_slots_desc)
                }
            }
            is FavouritesError -> {
                // Error hides the header and list and shows the emptyView configured from the
                // state's config. setEmptyVisible is not called on this path.
                val message = state.config
                viewModel.binding().header.visibility = View.GONE
                viewModel.binding().gamesList.visibility = View.GONE
                viewModel.binding().emptyView.apply {
                    applyConfig(message)
                    visibility = View.VISIBLE
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return Unit
    }

    /**
     * Renders the casino games list. Error and Empty hide the list and show the empty view; Error
     * applies its config with the 10000L timer and Empty without one. Any other state throws.
     */
    private fun renderListState(p0: Any?, p1: Any?): Any? {
        val viewModel = receiver as CasinoGamesFragment
        when (val state = p0 as MyGamesState) {
            is MyGamesLoaded -> {
                val games = state.games
                val hasMore = state.hasMore

                val binding = viewModel.binding()
                // When more pages remain, the games go through the differ with a
                // ListCommitCallback holding the binding and fragment. On the last page setItems
                // is used and the footer's loading is turned off.
                if (hasMore) {
                    val adapter = viewModel.gamesAdapter()
                    adapter.differ.submitList(games, ListCommitCallback(1, binding, viewModel))
                } else {
                    viewModel.gamesAdapter().setItems(games)
                    viewModel.gamesAdapter().footer.setLoading(false)
                }

                binding.gamesList.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
            is MyGamesPartial -> {
                val games = state.games
                val description = state.config

                val binding = viewModel.binding()
                // Partial shows the list and the empty view at the same time. The empty view gets
                // its config with the same 10000L timer used by Error.
                viewModel.gamesAdapter().setItems(games)

                binding.gamesList.visibility = View.VISIBLE
                val cvEmptyGames = binding.emptyView
                cvEmptyGames.applyConfigWithTimer(description, 10000L)
                cvEmptyGames.visibility = View.VISIBLE
            }
            is MyGamesError -> {
                val message = state.config

                val binding = viewModel.binding()
                val rvMyGames = binding.gamesList
                val cvEmptyGames = binding.emptyView
                cvEmptyGames.applyConfigWithTimer(message, 10000L)

                rvMyGames.visibility = View.GONE
                cvEmptyGames.visibility = View.VISIBLE
            }
            is MyGamesEmpty -> {
                val resId = state.config

                val binding = viewModel.binding()
                val rvMyGames = binding.gamesList
                val cvEmptyGames = binding.emptyView
                cvEmptyGames.applyConfig(resId)

                rvMyGames.visibility = View.GONE
                cvEmptyGames.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles balance events on CasinoGamesFragment. SCROLL_TO_TOP smooth-scrolls the list to
     * position 0, and LOAD_ERROR shows an error snackbar. Any other event throws.
     */
    private fun handleBalanceDialogEvent(p0: Any?, p1: Any?): Any? {
        val viewModel = receiver as CasinoGamesFragment
        val event = p0 as BalanceEvent
        when {
            event is ConfirmBalanceChange -> {
                val balanceName = event.message
                val balance = event.balance
                val dialogManager = viewModel.actionDialogManager
                // The button texts are cancel then confirm in the third and fourth slots, and the
                // dialog comes from newChangeBalanceDialog with the balance, not from
                // createAndShow.
                val fields = DialogFields(
                    viewModel.getString(com.xslots.client.R.string.are_you_sure_slots),
                    balanceName,
                    viewModel.getString(com.xslots.client.R.string.cancel_slots),
                    viewModel.getString(com.xslots.client.R.string.confirm_slots),
                    null,
                    "CHANGE_BALANCE_REQUEST_KEY",
                    null,
                    null,
                    DialogType.INFO,
                    false,
                )
                val dialog = DialogFactoryCompanion.newChangeBalanceDialog(fields, balance)
                dialogManager.showDialog(dialog, viewModel.childFragmentManager)
            }
            event == BalanceAction.SCROLL_TO_TOP -> viewModel.binding().gamesList.smoothScrollToPosition(0)

            event == BalanceAction.SELECT_BALANCE -> {
                // The dialog factory is taken from the change-balance feature each time, and the
                // chooser is shown under SELECT_BALANCE_REQUEST_KEY with false as its flag.
                val dialogFactory = viewModel.changeBalanceFeature.dialogFactory()
                BalanceDialogFactory.show(
                    dialogFactory,
                    viewModel.childFragmentManager,
                    false,
                    "SELECT_BALANCE_REQUEST_KEY",
                    215,
                )
            }
            event == BalanceAction.LOAD_ERROR -> {
                val snackbarManager = viewModel.snackbarManager
                SnackbarLauncher.showSnackbar(
                    snackbarManager,
                    SnackbarModel(
                        SnackbarType.ERROR,
                        viewModel.getString(com.xslots.client.R.string.get_balance_list_error_slots),
                        null,
                        null,
                        null,
                        null,
                        60,
                    ),
                    viewModel,
                    null,
                    null,
                    1020,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Renders the paytables screen. Error hides content, footer and progress, then shows the error
     * view with its config. Any other state throws.
     */
    private fun renderCategoryState(p0: Any?, p1: Any?): Any? {
        val viewModel = receiver as PaytablesFragment
        when (val state = p0 as PaytableState) {
            is PaytableLoading -> {
                // Loading true hides the error view and shows progress. Loading false only hides
                // progress and leaves the error view as it was.
                val waitApply = state.isLoading

                if (waitApply) {
                    viewModel.binding().errorView.visibility = View.GONE
                    viewModel.binding().progressView.visibility = View.VISIBLE
                } else {
                    viewModel.binding().progressView.visibility = View.GONE
                }
            }
            is PaytablesLoaded -> {
                val categories = state.paytables

                val binding = viewModel.binding()
                binding.paytablesContent.visibility = View.VISIBLE
                binding.paytablesFooter.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.GONE
                // openedCategory is the cf of the first category, or -1 for an empty list, in
                // which case the loop does nothing. For example, categories with cf 5, 1 and 9
                // hide dividerCf5 and show dividerCf1 and dividerCf9. A cf value outside the
                // listed ones is skipped without binding anything.
                val openedCategory = categories.firstOrNull()?.cf ?: -1

                for (category in categories) {
                    val isOpenedCategory = category.cf == openedCategory
                    // The divider is hidden above the first category only.
                    val visibility = if (isOpenedCategory) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    when (category.cf) {
                        1 -> {
                            viewModel.binding().dividerCf1.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf1,
                                viewModel.binding().cardsCf1,
                                viewModel.binding().titleCf1,
                                category.cf,
                            )
                        }
                        5 -> {
                            viewModel.binding().dividerCf5.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf5,
                                viewModel.binding().cardsCf5,
                                viewModel.binding().titleCf5,
                                category.cf,
                            )
                        }
                        7 -> {
                            viewModel.binding().dividerCf7.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf7,
                                viewModel.binding().cardsCf7,
                                viewModel.binding().titleCf7,
                                category.cf,
                            )
                        }
                        9 -> {
                            viewModel.binding().dividerCf9.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf9,
                                viewModel.binding().cardsCf9,
                                viewModel.binding().titleCf9,
                                category.cf,
                            )
                        }
                        11 -> {
                            viewModel.binding().dividerCf11.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf11,
                                viewModel.binding().cardsCf11,
                                viewModel.binding().titleCf11,
                                category.cf,
                            )
                        }
                        13 -> {
                            viewModel.binding().dividerCf13.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf13,
                                viewModel.binding().cardsCf13,
                                viewModel.binding().titleCf13,
                                category.cf,
                            )
                        }
                        17 -> {
                            viewModel.binding().dividerCf17.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf17,
                                viewModel.binding().cardsCf17,
                                viewModel.binding().titleCf17,
                                category.cf,
                            )
                        }
                        // cf 19 binds its paytable but sets no divider, so that branch ignores the
                        // visibility computed above.
                        19 -> {
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf19,
                                viewModel.binding().cardsCf19,
                                viewModel.binding().titleCf19,
                                category.cf,
                            )
                        }
                        31 -> {
                            viewModel.binding().dividerCf31.visibility = visibility
                            viewModel.bindPaytable(
                                category.data,
                                viewModel.binding().paytableCf31,
                                viewModel.binding().cardsCf31,
                                viewModel.binding().titleCf31,
                                category.cf,
                            )
                        }
                    }
                }
            }
            is PaytableError -> {
                // The error path hides the content, footer and progress, then shows the error view
                // configured with the state's config.
                val newState = state.config

                viewModel.binding().paytablesContent.visibility = View.GONE
                viewModel.binding().paytablesFooter.visibility = View.GONE
                viewModel.binding().progressView.visibility = View.GONE
                viewModel.binding().errorView.apply {
                    applyConfig(newState)
                    visibility = View.VISIBLE
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Shows connection feedback on PaytablesFragment. A failure shows the event's message in an
     * error snackbar, and Connected shows a fixed success string. Both write ConnectionIdle back
     * to events afterwards, and ConnectionIdle itself is accepted without action.
     */
    private fun handleConnectionEvent(p0: Any?, p1: Any?): Any? {
        val connectionEvent = p0 as ConnectionEvent
        val viewModel = receiver as PaytablesFragment

        when {
            connectionEvent is ConnectionFailed -> {
                val message = connectionEvent.message

                val snackbarManager = viewModel.snackbarManager
                SnackbarLauncher.showSnackbar(
                    snackbarManager,
                    SnackbarModel(SnackbarType.ERROR, message),
                    viewModel,
                    null,
                    null,
                    1020,
                )
                // Writing ConnectionIdle after the snackbar means a repeated failure is shown once
                // per emission rather than on every collection of the same value.
                viewModel.paytablesViewModel().events.value = ConnectionIdle
            }
            connectionEvent == Connected -> {
                val snackbarManager = viewModel.snackbarManager
                SnackbarLauncher.showSnackbar(
                    snackbarManager,
                    SnackbarModel(
                        SnackbarType.SUCCESS,
                        viewModel.getString(com.xslots.client.R.string.successfully_connected),
                        null,
                        null,
                        null,
                        null,
                        60,
                    ),
                    viewModel,
                    null,
                    null,
                    1020,
                )
                viewModel.paytablesViewModel().events.value = ConnectionIdle
            }
            connectionEvent == ConnectionIdle -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        return Unit
    }
}
