/*
 * Bundles the actions a SendConfirmationEmailFragment hands out as no-argument callbacks, picking
 * one by kind at invoke time. Kinds 3 and 4 build the screen's dependency component and take its
 * view model factory from it. The other kinds act on the fragment's view model: back handling, a
 * network-error snackbar, replaying router commands, and starting or cancelling a code send. Every
 * callback reads the fragment through owner, so it sees the fragment's state at the moment it is
 * invoked.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.xslots.client.R
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.uikit.components.bottom_bar.DsBottomBar

class SendEmailAction(val owner: SendConfirmationEmailFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            1 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                owner.getViewModel().onBackPressed()

                return Unit
            }

            // Kind 2 behaves exactly like kind 1.
            2 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                owner.getViewModel().onBackPressed()

                return Unit
            }

            0 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                val host = owner
                val manager = host.snackbarManager
                // requireNonNull makes a missing string fail at this point, before the snackbar
                // model is built.
                val model = SnackbarModel(
                    SnackbarType.ERROR, Objects.requireNonNull(host.v(R.string.network_error)))
                SnackbarLauncher.showSnackbar(manager, model, host, null, null, 1020)

                return Unit
            }

            3 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                val fragment = owner
                val cicerone = fragment.Z()
                val rawApp = cicerone.application

                // Dependency lookup passes three checks in order: the application must implement
                // ApplicationComponentProvider, its provider map must have an entry for
                // SendEmailDependencies, and that entry's get must yield a SendEmailDependencies.
                // Each failure reports the same message built from the class name and returns
                // null.
                if (rawApp !is ApplicationComponentProvider) {
                    CoroutineErrors.throwIllegalState(BundleHelper.withClassName(SendEmailDependencies::class.java, "Cannot create dependency "))
                    return null
                }

                val entry = rawApp.dependencyProviders()[SendEmailDependencies::class.java] as javax.inject.Provider<*>?

                if (entry == null) {
                    CoroutineErrors.throwIllegalState(BundleHelper.withClassName(SendEmailDependencies::class.java, "Cannot create dependency "))
                    return null
                }

                val provider = entry.get() as? SendEmailDependencies
                if (provider == null) {
                    CoroutineErrors.throwIllegalState(BundleHelper.withClassName(SendEmailDependencies::class.java, "Cannot create dependency "))
                    return null
                }

                val screenName = FragmentUtils.findRouter(fragment)
                val navigator = fragment.paramsDelegate.getValue(fragment, SendConfirmationEmailFragment.delegatedProperties[1]) as ConfirmSendEmailScreenParams

                // The component combines the two per-screen values found above, the router and the
                // screen params, with shared services taken from the provider.
                return SendEmailComponent(
                    provider.navigator,
                    screenName,
                    navigator,
                    provider.allCaptchaUseCase,
                    provider.validationUseCase,
                    provider.connectionObserver,
                    provider.getRegistrationTypesUseCase,
                    provider.getCaptchaByCaptchaTypeUseCase,
                    provider.actionDialogManager,
                    provider.getTwoFaTypeUseCase,
                    provider.connectionObserver3,
                    provider.addLogCatchFunction,
                    provider.preferencesRepository,
                    provider.omsRepository,
                    provider.userRepository,
                    provider.snackbarManager,
                    provider.navigationBarPreferencesRepository,
                    provider.certificatesRepository,
                )
            }

            4 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                // The cast fails unless owner.component holds a SendEmailComponent, such as the
                // one kind 3 returns; the factory instance is read from its
                // viewModelFactoryHolder.
                return (owner.component.value as SendEmailComponent).viewModelFactoryHolder.instance

            }

            5 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                val viewModel = owner.getViewModel()
                // For password restoring, back becomes a RestorePasswordBackEvent sent through
                // viewModel.events; every other intention uses the normal back handling.
                if (viewModel.screenParams.getIntention() is SendEmailIntention.RestorePassword) {
                    viewModel.events.send(RestorePasswordBackEvent)
                } else {
                    viewModel.onBackPressed()
                }

                return Unit
            }

            6 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                val viewModel = owner.getViewModel()
                val navigator = viewModel.router
                val pendingCommands = BundleHelper.commandQueue(navigator) as CopyOnWriteArrayList<EventEntry>
                val screenFactory = ScreenCommandFactory(viewModel.screenProvider.getScreen())
                // Same queue replay as FragmentCallback's fallback kind: the new screen command is
                // appended, then every queued command in the snapshot goes to processCommand.
                pendingCommands.add(EventEntry(EventNames, screenFactory))
                for (cmd in pendingCommands) {
                    navigator.processCommand(cmd.name, cmd.command)
                }

                return Unit
            }

            7 -> {

                val launcher = SendConfirmationEmailFragment.Companion
                val viewModel = owner.getViewModel()

                // Nothing happens, not even logging, unless the current SendEmailUiState allows
                // sending a code.
                if ((viewModel.screenState.value as SendEmailUiState).canSendCode) {
                    viewModel.analytics.analytics.logEvent("reg_approve_code_sent")
                    viewModel.authProvider.logSendCode("DsBottomBar", ConfirmationType.EMAIL)
                    // Registration flows log only the first event; any other intention also logs
                    // acc_add_email_send_code.
                    if (viewModel.screenParams.getIntention() !is SendEmailIntention.Registration) {
                        viewModel.configProvider.analytics.logEvent("acc_add_email_send_code")
                    }
                    // The previous job is cancelled before the new one is stored, so a new press
                    // replaces any send still in flight; before the first send lastResult is null
                    // and the safe call skips it.
                    viewModel.lastResult?.cancel(null)
                    val scope = viewModel.viewModelScope
                    // launchCatching receives an ErrorHandlerFunction bound to the presenter's
                    // handleError(Throwable), the resourceProvider dispatcher and a SendCodeBlock;
                    // the job it returns is kept in lastResult so later presses or the cancel kind
                    // can stop it.
                    viewModel.lastResult = CoroutineLauncher.launchCatching(
                        scope,
                        ErrorHandlerFunction(
                            1,
                            viewModel,
                            SendConfirmEmailPresenter::class.java,
                            "handleError",
                            "handleError(Ljava/lang/Throwable;)V",
                            0,
                            18
                        ),
                        null,
                        viewModel.resourceProvider.dispatcher(),
                        SendCodeBlock(viewModel, "DsBottomBar", null),
                        10
                    )
                }

                return Unit
            }

            else -> {

                val launcher = SendConfirmationEmailFragment.Companion
                val viewModel = owner.getViewModel()
                // Any kind not listed, negatives included, only cancels the stored send, if there
                // is one.
                viewModel.lastResult?.cancel(null)

                return Unit
            }
        }
    }

    /**
     * This constructor always selects kind 7, the send-code action; the bar argument is not
     * stored.
     */
    constructor(owner: SendConfirmationEmailFragment, bar: DsBottomBar) : this(owner, 7)
}
