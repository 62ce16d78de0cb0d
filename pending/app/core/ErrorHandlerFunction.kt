/*
 * Runs one-argument callbacks for several view models and fragments, using the receiver and index
 * that an instance is bound to. invoke casts the argument and the receiver to the types that index
 * expects, then runs that branch. Most branches take a Throwable and pass it to handleError or
 * dispatchError. Some also launch coroutines on the receiver's viewModelScope, log analytics or
 * post UI events. Other branches update email input, selected files, the chosen country or chat
 * error actions. A receiver or argument of the wrong type for the index fails at the cast, and
 * indexes outside 0 to 26 fall to the last branch.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Date
import org.galtalin.consultantchat.presentation.dialogs.senderror.model.MessageErrorState

// Bound function reference whose target is chosen by index.
class ErrorHandlerFunction(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
    (Any?) -> Any? {
    /**
     * Returns Unit on every path, early returns included, except the unmatched-action path of
     * branch 25, which returns null.
     */
    override fun invoke(p0: Any?): Any? {
        when (index) {
            // Branches 0 and 1 run the same steps: launch a LaunchBlock for the error on the view
            // model's scope with the io dispatcher and a LaunchCallback, so the work is cancelled
            // along with the view model.
            0 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as ErrorDialogViewModel
                val scope = receiver.viewModelScope
                val block = LaunchBlock(receiver, p0, null, 2)
                val callback = LaunchCallback(receiver, 2)
                CoroutineLauncher.launchOn(scope, receiver.dispatchers.io(), callback, block)
            }

            1 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as ErrorDialogViewModel
                val scope = receiver.viewModelScope
                val block = LaunchBlock(receiver, p0, null, 2)
                val callback = LaunchCallback(receiver, 2)
                CoroutineLauncher.launchOn(scope, receiver.dispatchers.io(), callback, block)
            }

            // Branch 2 stores the typed email, and the flag passed after it is true for any
            // non-empty text, so "" gives false and "a" gives true.
            2 -> {
                val p0 = p0 as CharSequence
                val receiver = receiver as AddEmailViewModel
                val newEmail = p0.toString()
                val state = receiver.state
                // The read, copy and compareAndSet loop retries whenever state changed between the
                // read and the write, so a concurrent update is never overwritten.
                do {
                    val current = state.value
                    val updated = AddEmailState.copyWith(
                        current as AddEmailState,
                        newEmail,
                        newEmail.length > 0,
                        false,
                        false,
                        249,
                    )
                } while (!state.compareAndSet(current, updated))
                // The event is posted only after the new state has been stored.
                receiver.events.post(EmailInputChangedEvent)
            }

            // Branches 3 and 7 expect the bound receiver itself to be a function of Throwable and
            // simply call it.
            3 -> {
                val p0 = p0 as Throwable
                (receiver as (Throwable) -> Any?).invoke(p0)
            }

            // Branch 4 starts AddEmailSuspendBlock with SilentErrorHandler on the io dispatcher,
            // then logs and handles the error; the launched coroutine is not ordered with the
            // lines below.
            4 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as AddEmailViewModel
                val scope = receiver.viewModelScope
                val context = receiver.dispatchers.io()
                CoroutineLauncher.launch(
                    scope,
                    SilentErrorHandler,
                    null,
                    context,
                    AddEmailSuspendBlock(receiver, null, 1),
                    10,
                )
                // Only ServerException carries a code, so a server error with code 42 logs "42"
                // while a timeout logs an empty error_code.
                val errorCode = if (p0 is ServerException) p0.error.errorCode.toString() else ""
                receiver.analytics.tracker.logEvent(
                    "acc_add_email_code_input",
                    mapOf("send_code" to "error", "error_code" to errorCode),
                )
                // The error is handled only after the analytics event has been logged.
                receiver.handleError(p0)
            }

            5 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as AddEmailViewModel
                receiver.handleError(p0)
            }

            // Branch 6 logs analytics, handles and logs the error generically, then picks a UI
            // reaction by error type.
            6 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as AddPhoneViewModel
                val events = receiver.uiEvents
                val resources = receiver.resources
                val analytics = receiver.analytics
                val serverError = p0 as? ServerException
                // Non-server errors and server errors with code 0 both give 0, which skips both
                // analytics events.
                val errorCode = serverError?.error?.errorCode ?: 0
                if (errorCode != 0) {
                    val code = errorCode.toString()
                    val tracker = analytics.tracker
                    tracker.logEvent("acc_add_phone_error", mapOf("error_code" to code))
                    BundleHelper.logEventWithParam("send_code", "error", tracker, "acc_add_phone_code_input")
                }
                // These two calls run for every error before the branching below, so every path
                // also gets the generic handling.
                receiver.handleError(p0)
                receiver.errorLogger.log(p0)
                // Timeouts and unknown-host errors skip all server-specific branches and only post
                // NetworkErrorEvent.
                if (p0 !is SocketTimeoutException && p0 !is UnknownHostException) {
                    if (p0 is ServerException) {
                        val style = SnackType.ERROR
                        val code = p0.error
                        // For this code the snackbar shows the server's message, or an empty
                        // string when it has none, and errorHandler is not called.
                        if (code == ErrorsCode.AnotherRelatedAccountParticipating) {
                            val message = p0.message ?: ""
                            events.post(HideProgressEvent)
                            events.post(ShowSnackbarEvent(message, style))
                        } else {
                            // Old-password and too-many-requests errors do their own step and then
                            // still reach errorHandler.handle, and server codes matching none of
                            // the three go straight to it.
                            if (code == ErrorsCode.OldPasswordIncorrect) {
                                val router = receiver.router
                                val commands = BundleHelper.pendingCommands(router)
                                val screen = receiver.passwordScreenFactory
                                    .getPasswordChangeFragment(PasswordChangeSource.UNKNOWN)
                                // The screen command is appended to the router's pending commands
                                // and then the whole list is processed, so pending commands added
                                // earlier run before it.
                                commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                                commands.forEach { command -> router.processCommand(command.name, command.command) }
                            } else if (code == ErrorsCode.TokenExpiredError) {
                                val message = p0.message ?: ""
                                events.post(TokenExpiredEvent(message))
                                // Returning here skips errorHandler.handle, so a token-expired
                                // error produces only this event.
                                return Unit
                            } else if (code == ErrorsCode.TooManyRequests) {
                                events.post(HideProgressEvent)
                                val message = resources.getString(com.xslots.client.R.string.to_many_requests_try_later)
                                events.post(ShowSnackbarEvent(message, style))
                            }
                            receiver.errorHandler.handle(p0, ErrorActionCallback(15, receiver, p0))
                        }
                    } else if (p0 is RateLimitException) {
                        // A RateLimitException shows the same too-many-requests text through
                        // showMessage instead of a snackbar event.
                        receiver.showMessage(resources.getString(com.xslots.client.R.string.to_many_requests_try_later))
                    } else {
                        events.post(UnknownErrorEvent)
                    }
                } else {
                    events.post(NetworkErrorEvent)
                }
            }

            7 -> {
                val p0 = p0 as Throwable
                (receiver as (Throwable) -> Any?).invoke(p0)
            }

            8 -> {
                val p0 = p0 as Throwable
                AddPhoneViewModel.dispatchError(receiver as AddPhoneViewModel, p0)
            }

            9 -> {
                val p0 = p0 as Throwable
                AddPhoneViewModel.dispatchError(receiver as AddPhoneViewModel, p0)
            }

            10 -> {
                val p0 = p0 as Throwable
                AddPhoneViewModel.dispatchError(receiver as AddPhoneViewModel, p0)
            }

            11 -> {
                val p0 = p0 as Throwable
                AddPhoneViewModel.dispatchError(receiver as AddPhoneViewModel, p0)
            }

            // Branch 12 does nothing when the chosen country is already the current one.
            12 -> {
                val p0 = p0 as CountryChoice
                val receiver = receiver as CountryChoiceFragment
                val confirmCountryResult = p0
                if (!confirmCountryResult.isCurrent) {
                    val viewModel = receiver.viewModelLazy.value
                    val isoCode = confirmCountryResult.isoCode
                    val storage = viewModel.settingsRepository.storage as PreferencesStorage
                    // The ISO code is saved before the split below, so it is stored whichever path
                    // runs next.
                    storage.preferences.putString("ISO_CODE_TO_CHANGE", isoCode)
                    // With the remote setting enabled, the change runs in CountrySuspendBlock on
                    // the computation dispatcher; otherwise state is set at once to the new phone
                    // code and country id.
                    if (viewModel.remoteConfig.settings.isEnabled()) {
                        val scope = viewModel.viewModelScope
                        val context = viewModel.dispatchers.computation()
                        CoroutineLauncher.launch(
                            scope,
                            CountryErrorHandler,
                            CountryAction(1, viewModel, confirmCountryResult),
                            context,
                            CountrySuspendBlock(viewModel, confirmCountryResult, null, 16),
                            8,
                        )
                    } else {
                        val state = viewModel.state
                        val phoneCountryCode = confirmCountryResult.phoneCode
                        val countryId = confirmCountryResult.countryId
                        state.value = CountryChangedState(phoneCountryCode, countryId)
                    }
                }
            }

            // Branches 13, 14, 15 and 17 only forward the error to handleError.
            13 -> {
                val p0 = p0 as Throwable
                (receiver as CodeConfirmationViewModel).handleError(p0)
            }

            14 -> {
                val p0 = p0 as Throwable
                (receiver as CodeConfirmationViewModel).handleError(p0)
            }

            15 -> {
                val p0 = p0 as Throwable
                (receiver as CodeConfirmationViewModel).handleError(p0)
            }

            16 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as CodeConfirmationViewModel
                val events = receiver.events
                val analyticsLogger = receiver.analyticsLogger
                val statusTracker = receiver.statusTracker
                val params = receiver.params
                // A retry-later error is tracked and logged with the fixed code -7.
                if (p0 is RetryLaterException) {
                    statusTracker.track(-7, params.requestId)
                    analyticsLogger.logError(params.requestId.toInt(), -7, params.screenName)
                    val retryTime = p0.retryTime
                    val savedRetryTime = params.retryTime
                    // A saved retry time wins unless it is 0 or -1: saved 45 with an exception
                    // value of 30 gives 45, and saved 0 or -1 gives 30.
                    receiver.retryTime =
                        if (savedRetryTime != 0L && savedRetryTime != -1L) savedRetryTime else retryTime
                    receiver.send(events, RetryLaterEvent)
                } else if (p0 is CodeErrorException) {
                    val code = p0.code
                    statusTracker.track(code, params.requestId)
                    analyticsLogger.logError(params.requestId.toInt(), code, params.screenName)
                    val message = p0.message ?: ""
                    receiver.send(events, ErrorMessageEvent(message))
                } else if (p0 is DomainMirrorException) {
                    receiver.logger.delegate.log(
                        "GetActualDomain",
                        "Cannot to get current domain mirror",
                        "GetActualDomain",
                    )
                    receiver.handleError(p0)
                } else {
                    receiver.handleError(p0)
                }
            }

            17 -> {
                val p0 = p0 as Throwable
                (receiver as CodeConfirmationViewModel).handleError(p0)
            }

            18 -> {
                val p0 = p0 as Throwable
                SupportChatViewModel.dispatchError(receiver as SupportChatViewModel, p0)
            }

            // Branch 19 launches on the view model's scope with ConfirmErrorHandler and passes
            // null where other branches pass a dispatcher.
            19 -> {
                val p0 = p0 as Throwable
                val receiver = receiver as ConfirmNewPlaceViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    ConfirmErrorHandler,
                    null,
                    null,
                    LaunchBlock(p0, receiver, null, 13),
                    14,
                )
            }

            // Branch 20 handles the chat file event on the main dispatcher. Its error callback is
            // a new instance bound to the chat view model with index 28. No branch matches 28, so
            // those errors reach ConsultantChatViewModel.dispatchError in the last branch.
            20 -> {
                val p0 = p0 as ChatFileEvent
                val receiver = receiver as ConsultantChatFragment
                val viewModel = receiver.viewModel()
                val scope = viewModel.viewModelScope
                val context = viewModel.dispatchers.main()
                val onError = ErrorHandlerFunction(
                    arity = 1,
                    receiver = viewModel,
                    ConsultantChatViewModel::class.java,
                    name = "handleError",
                    signature = "handleError(Ljava/lang/Throwable;)V",
                    flags = 0,
                    index = 28,
                )
                CoroutineLauncher.launch(scope, onError, null, context, LaunchBlock(p0, viewModel, null, 15), 10)
            }

            // Branch 21 shows FileViewerDialog for the message's content text, tagged with the
            // dialog class's simple name, and builds a new dialog only when F returns null for
            // that tag.
            21 -> {
                val p0 = p0 as ChatMessageItem
                val receiver = receiver as ConsultantChatFragment
                val fragmentManager = receiver.Z().r()
                val text = TextMapper.toText(p0.content)
                val backStackEntryTag = FileViewerDialog::class.simpleName
                if (fragmentManager.F(backStackEntryTag) == null) {
                    val dialog = FileViewerDialog()
                    dialog.filePath = text
                    dialog.t0(fragmentManager, backStackEntryTag)
                }
            }

            // Branches 22 and 23 send the option's text with its value as a ButtonPayload, stamped
            // with the current time, and pass ChatCallback(25).
            22 -> {
                val p0 = p0 as ButtonOption
                val receiver = receiver as ConsultantChatViewModel
                receiver.sendMessage(OutgoingMessage(p0.text, ButtonPayload(p0.value), Date()), ChatCallback(25))
            }

            23 -> {
                val p0 = p0 as QuickReply
                val receiver = receiver as ConsultantChatViewModel
                receiver.sendMessage(OutgoingMessage(p0.text, ButtonPayload(p0.value), Date()), ChatCallback(25))
            }

            // Branch 24 opens only local files that have a path; any other file state or a null
            // path returns without doing anything.
            24 -> {
                val p0 = p0 as ChatMessageItem
                val receiver = receiver as ConsultantChatFragment
                val fileState = p0.fileState
                if (fileState !is LocalFile) return Unit
                val path = fileState.path ?: return Unit
                receiver.viewModel().openFile(FileRequest(p0.fileName, path, p0.fileSize, FileSource.MD))
            }

            // Branch 25 builds the actions offered for a failed message by looking it up among the
            // message store's keys, and nothing is posted when the list stays empty.
            25 -> {
                val p0 = p0 as MessageErrorAction
                val receiver = receiver as ConsultantChatViewModel
                val items = receiver.messageStore.items.keys
                val actions = ArrayList<MessageErrorState>()
                when (p0) {
                    is ServerMessageErrorAction -> {
                        val messageId = p0.messageId
                        // Server errors are matched by messageId, and no match leaves the list
                        // empty.
                        val item = items.firstOrNull { it.messageId() == messageId }
                        if (item != null) {
                            if (item is FileItem) {
                                val file = item.file
                                // For a single file, a status that is not a RemoteFile, or one
                                // with no URL, returns from invoke at once.
                                val remoteFile = file.status.current() as? RemoteFile ?: return Unit
                                val url = remoteFile.url ?: return Unit
                                actions.add(
                                    MessageErrorState.RetryDownloading(
                                        file.fileName,
                                        url,
                                        file.fileSize,
                                        true,
                                    ),
                                )
                            } else if (item is FileGroupItem) {
                                // For a group each part is checked on its own, and parts that are
                                // not remote files or have no URL are skipped.
                                item.files.forEach { part ->
                                    (part.status.current() as? RemoteFile)?.let { remoteFile ->
                                        val url = remoteFile.url ?: return@let
                                        // The last argument is true for a single file and false
                                        // for every part of a group.
                                        actions.add(
                                            MessageErrorState.RetryDownloading(
                                                part.fileName,
                                                url,
                                                part.fileSize,
                                                false,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is ClientMessageErrorAction -> {
                        val clientId = p0.clientId
                        // Client errors are matched by clientId. A found message always gets
                        // RemoveMessage, then RetryUploading for a file or file group, or Resend
                        // for text, so a text message offers two actions.
                        val item = items.firstOrNull { it.clientId() == clientId }
                        if (item != null) {
                            actions.add(MessageErrorState.RemoveMessage(clientId))
                            if (item is FileItem || item is FileGroupItem) {
                                actions.add(MessageErrorState.RetryUploading(clientId))
                            } else if (item is TextItem) {
                                actions.add(MessageErrorState.Resend(clientId))
                            }
                        }
                    }

                    else -> {
                        WhenBranches.unreachable()
                        return null
                    }
                }

                if (actions.isNotEmpty()) {
                    receiver.chatEvents.post(ShowErrorActionsEvent(actions))
                }
            }

            // Branch 26 removes one file from the current selection.
            26 -> {
                val p0 = p0 as String
                val receiver = receiver as ConsultantChatViewModel
                val filesState = receiver.filesState
                // Nothing changes unless the current state is SelectedFiles.
                val selected = filesState.value as? SelectedFiles ?: return Unit
                val remaining = ArrayList<File>()
                selected.files.forEach { item ->
                    val file = item as File
                    // Every selected file whose absolute path equals the given string is dropped,
                    // not only the first.
                    if (file.absolutePath != p0) {
                        remaining.add(file)
                    }
                }

                // With /a and /b selected, removing "/a" leaves SelectedFiles of /b, and removing
                // "/b" after that gives NoFiles.
                val newState = if (remaining.isEmpty()) {
                    NoFiles
                } else {
                    SelectedFiles(remaining)
                }

                filesState.update(newState)
            }

            else -> {
                // Any index not listed above, such as the 28 used by branch 20, ends up here.
                val p0 = p0 as Throwable
                ConsultantChatViewModel.dispatchError(receiver as ConsultantChatViewModel, p0)
            }
        }
        return Unit
    }
}
