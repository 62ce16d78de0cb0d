/*
 * Routes values emitted by screen and view-model flows to the matching UI update or view-model
 * call, choosing the handler by the id fixed in the constructor. The receiver given to the
 * constructor is read back through boundReceiver and cast to the fragment, dialog or view model
 * that the chosen id expects, so pairing an id with a receiver of another type fails with a
 * ClassCastException on the first call. invoke takes the emitted value as its first argument and
 * reads the second only for id 7. Handled branches return Unit, while branches that meet an
 * unexpected subtype call WhenChecks.noBranchMatched() and return null. Several branches share
 * state on the fragment: Handler-posted runnables that are cancelled before a replacement is
 * stored, a progress snackbar, and the send button's alpha, which both the upload-progress branch
 * and the input-state branch write.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.Ringtone
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.google.android.material.imageview.ShapeableImageView
import com.xslots.client.R
import org.galtalin.consultantchat.presentation.views.MiddleMultilineTextView
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Ссылка на функцию-обработчик: по [id] выбирает, какой стейт, экшен или ошибку
 * экрана (или вью модели) обработать.
 */
class ViewStateCollector2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int
) : BoundFunctionAdapter(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Branches 0–28 are matched by number, and every other id falls to the last branch. Nullable
     * casts let null through to the handler, but the non-null casts (Boolean, Number,
     * ConfirmationPlaceState, InputState) throw a NullPointerException on a null value instead of
     * skipping it.
     */
    override fun invoke(value: Any?, extra: Any?): Any? {
        // The bound receiver is shared by all branches; each branch casts it to the one type it
        // serves, and the same object stays bound for the adapter's whole life.
        val target = boundReceiver
        return when (id) {
            0 -> {
                // The cast is nullable, so a null title reaches setText unchanged.
                val text = value as String?
                (target as ChangeLoginFragment).binding().headerText.setText(text)
                Unit
            }

            1 -> {
                // Mapping false to GONE rather than INVISIBLE means a hidden banner also gives up
                // its layout space.
                val visible = value as Boolean
                (target as ChangeLoginFragment).binding().bannerView.visibility =
                    if (visible) View.VISIBLE else View.GONE
                Unit
            }

            2 -> {
                val text = value as String?
                (target as ChangeLoginFragment).binding().subtitleText.setText(text)
                Unit
            }

            3 -> {
                // The value toggles only the first button of the bottom bar; the other buttons are
                // left as they are.
                val enabled = value as Boolean
                (target as ChangeLoginFragment).binding().bottomBar.setFirstButtonEnabled(enabled)
                Unit
            }

            4 -> {
                // The request may be null and is handed unchanged to showCaptchaDialog.
                val request = value as CaptchaRequest?
                val fragment = target as ChangeLoginFragment
                // Падает сразу, если делегат капчи ещё не внедрён
                fragment.captchaDialogDelegate
                // Fragment.getString resolves through the fragment's context, so this branch
                // expects the fragment to be attached when the value arrives.
                val title = fragment.getString(R.string.login_title)
                // Any code that looks this dialog up or reads its result must use the same
                // "REQUEST_CAPTCHA_CODE_DIALOG_KEY" literal.
                CaptchaDialogDelegate.showCaptchaDialog(
                    fragment, "REQUEST_CAPTCHA_CODE_DIALOG_KEY", request, title
                )
                Unit
            }

            5 -> {
                // The error is not handled on the collecting thread. It is passed into a block
                // that runs in a coroutine.
                val error = value as Throwable?
                val viewModel = target as CaptchaViewModel
                // Because the work runs in viewModelScope, it is cancelled when the view model is
                // cleared.
                val scope = viewModel.viewModelScope
                // The block captures the view model and the error. Its remaining arguments are
                // fixed literals.
                val block = CaptchaErrorBlock(viewModel, error, null, 2)
                val onError = CaptchaErrorCallback(viewModel, 2)
                // launchCatching gets the scope, the io dispatcher, the callback and the block in
                // that order. The callback is the only handler supplied besides the block itself.
                CoroutineLauncher.launchCatching(scope, viewModel.dispatchers.io(), onError, block)
                Unit
            }

            6 -> {
                val action = value as LanguageAction?
                val dialog = target as ChooseLanguageDialog
                // The idle object is the reset value. An action equal to it does nothing, so the
                // reset written at the end of this branch does not trigger the branch again.
                val idle = IdleLanguageAction
                if (action != idle) {
                    // Only ConfirmLanguageAction is acted on. Any other non-idle action, including
                    // null, ends in noBranchMatched and returns null without resetting the flow.
                    if (action !is ConfirmLanguageAction) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    // The manager is the one used both for the duplicate check and for showing the
                    // confirm dialog.
                    val manager = dialog.Z().r()
                    val language = action.language
                    // The tag check keeps a second confirm dialog from stacking if the same action
                    // arrives again before it is reset.
                    if (manager.findFragmentByTag("ConfirmChooseLanguageDialog") == null) {
                        val confirmDialog = ConfirmChooseLanguageDialog()
                        // setValue is given the KProperty at index 1 of the dialog's
                        // delegatedProperties. That entry has to stay the one belonging to
                        // languageArgument if the dialog's delegated properties are reordered.
                        val property = ConfirmChooseLanguageDialog.delegatedProperties[1]
                        confirmDialog.languageArgument.setValue(confirmDialog, property, language)
                        confirmDialog.show(manager, "ConfirmChooseLanguageDialog")
                    }
                    dialog.j0()
                    // Writing idle back consumes the action, so the flow's current value no longer
                    // holds the confirm request and a later read does not show the dialog again.
                    val actions = (dialog.viewModelLazy.value as ChooseLanguageViewModel).actionFlow
                    actions.value = idle
                }
                Unit
            }

            7 -> {
                // Only this branch uses the second argument. It must be a non-null Number, and it
                // is converted to Int.
                val composer = value as ComposerHandle?
                val changed = (extra as Number).toInt()
                (target as ComposableContent).render(changed, composer)
                Unit
            }

            8 -> {
                // This follows the same consume pattern as id 6, but for the confirm dialog.
                val action = value as ConfirmDialogAction?
                val dialog = target as ConfirmChooseLanguageDialog
                val idle = IdleConfirmDialogAction
                if (action != idle) {
                    // CloseConfirmDialogAction is the only non-idle action handled here. Others
                    // return null and leave the flow unchanged.
                    if (action != CloseConfirmDialogAction) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    dialog.v0()
                    // Resetting the flow to idle after v0 makes the close action one-shot.
                    val actions =
                        (dialog.viewModelLazy.value as ConfirmChooseLanguageViewModel).actionFlow
                    actions.value = idle
                }
                Unit
            }

            9 -> {
                // A null state throws here, because the cast is non-null.
                val state = value as ConfirmationPlaceState
                val fragment = target as ConfirmationNewPlaceFragment
                val binding = fragment.binding()
                val progressView = binding.progressView
                val bottomBar = binding.bottomBar
                // The loader and the content are driven by separate flags, so a state can show
                // both of them or neither.
                progressView.visibility = if (state.isLoaderVisible) View.VISIBLE else View.GONE
                binding.titleView.setText(state.title)
                binding.contentView.visibility = if (state.isContentVisible) View.VISIBLE else View.GONE
                // Each of the three buttons takes its visibility, text and enabled flag from its
                // own sub-state.
                val firstButton = state.firstButton
                bottomBar.setFirstButtonVisibility(firstButton.visible)
                bottomBar.setFirstButtonText(firstButton.text)
                bottomBar.setFirstButtonEnabled(firstButton.enabled)
                // The same DSButton_Large_Secondary style is reapplied to all three buttons on
                // every emission, whatever the state holds.
                bottomBar.setFirstButtonStyle(R.style.DSButton_Large_Secondary)
                val secondButton = state.secondButton
                bottomBar.setSecondButtonVisibility(secondButton.visible)
                bottomBar.setSecondButtonText(secondButton.text)
                bottomBar.setSecondButtonEnabled(secondButton.enabled)
                bottomBar.setSecondButtonStyle(R.style.DSButton_Large_Secondary)
                val thirdButton = state.thirdButton
                bottomBar.setThirdButtonVisibility(thirdButton.visible)
                bottomBar.setThirdButtonText(thirdButton.text)
                bottomBar.setThirdButtonEnabled(thirdButton.enabled)
                bottomBar.setThirdButtonStyle(R.style.DSButton_Large_Secondary)
                // The condition is written negated, but the mapping is the usual one: true gives
                // VISIBLE.
                binding.secondInfoView.visibility =
                    if (!state.isSecondInfoVisible) View.GONE else View.VISIBLE
                // extraView is forced to GONE on every emission. No state field controls it.
                binding.extraView.visibility = View.GONE
                binding.toolbar.setTitle(state.toolbarTitle)
                Unit
            }

            10 -> {
                val state = value as PlaceErrorState?
                val fragment = target as ConfirmationNewPlaceFragment
                // Both PlaceErrorHidden and PlaceErrorNone hide the error view. Only
                // PlaceErrorShown makes it visible, and any other value, including null, returns
                // null.
                if (state !is PlaceErrorHidden) {
                    if (state != PlaceErrorNone) {
                        if (state !is PlaceErrorShown) {
                            WhenChecks.noBranchMatched()
                            return null
                        }
                        fragment.binding().errorView.visibility = View.VISIBLE
                        fragment.binding().errorView.setText(null)
                    } else {
                        fragment.binding().errorView.visibility = View.GONE
                    }
                } else {
                    fragment.binding().errorView.visibility = View.GONE
                }
                Unit
            }

            11 -> {
                // The upload state drives both the progress bar and the dimming of the send
                // button.
                val state = value as UploadProgressState?
                val fragment = target as ConsultantChatFragment
                if (state is UploadInProgress) {
                    // The send button is dimmed to 0.6 while uploading. The input-state branch (id
                    // 20) restores full alpha only when uploadProgress.progress is 0, so both
                    // branches depend on this progress value.
                    fragment.binding().sendButton.alpha = 0.6f
                    // The progress is copied as given, without clamping.
                    fragment.binding().uploadProgress.progress = state.progress
                } else {
                    if (state !is UploadIdle) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    // Resetting the progress to 0 is what the id 20 branch reads as "no upload
                    // running".
                    fragment.binding().uploadProgress.progress = 0
                    val text = fragment.binding().messageInput.text
                    // Full alpha is restored only when the input holds text. With empty input the
                    // button keeps its previous alpha, for example 0.6 left over from the upload.
                    if (text != null && text.length != 0) {
                        fragment.binding().sendButton.alpha = 1.0f
                    }
                    // progressSnackbar is stored by the ProgressMessageEvent branch of id 18. It
                    // is dismissed here when the upload goes idle, and nothing happens if none is
                    // showing.
                    fragment.progressSnackbar?.dismiss()
                }
                Unit
            }

            12 -> {
                val error = value as ChatErrorAction?
                val fragment = target as ConsultantChatFragment
                // Every error kind builds a WARNING DialogFields with a title, a message, an OK
                // button and nulls for the rest. The last argument, false, is the same for all of
                // them.
                if (error == GenericChatError) {
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(R.string.error)
                    val message = fragment.getString(R.string.something_went_wrong)
                    val button = fragment.getString(R.string.ok_new)
                    // Only the first three DialogFields arguments differ between error kinds: the
                    // title, the message and the button.
                    val fields = DialogFields(
                        title, message, button, null, null, null, null, null,
                        DialogType.WARNING, false)
                    val manager = fragment.q()
                    dialogManager.createAndShow(fields, manager)
                } else if (error is FileTooLargeError) {
                    // The limit is formatted through FileSizes.format with the fragment's context
                    // and then inserted into the localized template.
                    val maxSize = FileSizes.format(fragment.requireContext(), error.maxSize)
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(R.string.error)
                    val template = fragment.getString(R.string.file_size_exceeds_limit)
                    // String.format fills the template using the default locale. The template is
                    // expected to hold one placeholder for the size text.
                    val message = String.format(template, maxSize)
                    val button = fragment.getString(R.string.ok_new)
                    val fields = DialogFields(
                        title, message, button, null, null, null, null, null,
                        DialogType.WARNING, false)
                    val manager = fragment.q()
                    dialogManager.createAndShow(fields, manager)
                } else if (error is UnsupportedFileError) {
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(R.string.error)
                    val message = fragment.getString(R.string.unsupported_file_type)
                    val button = fragment.getString(R.string.ok_new)
                    val fields = DialogFields(
                        title, message, button, null, null, null, null, null,
                        DialogType.WARNING, false)
                    val manager = fragment.q()
                    dialogManager.createAndShow(fields, manager)
                } else if (error != NoChatError) {
                    WhenChecks.noBranchMatched()
                    return null
                }
                Unit
            }

            13 -> {
                val state = value as ChatContentState?
                val fragment = target as ConsultantChatFragment
                // isLoaded is computed once and used both for the visibilities and for choosing
                // the branch below.
                val isLoaded = state is ChatMessagesLoaded
                if (!isLoaded) {
                    // Every state that is not ChatMessagesLoaded, including null, feeds
                    // PlaceholderMessages.items to the adapter before the visibilities are set.
                    fragment.messagesAdapter().x(PlaceholderMessages.items)
                }
                val loaderView = fragment.binding().loaderView
                val isLoading = state is ChatLoading
                // Each of the four views is visible only for its own state, so a null state hides
                // all of them.
                loaderView.visibility = if (isLoading) View.VISIBLE else View.GONE
                val lottieError = fragment.binding().lottieError
                val isLottieError = state is ChatLottieError
                lottieError.visibility = if (isLottieError) View.VISIBLE else View.GONE
                val serviceErrorView = fragment.binding().serviceErrorView
                val isServiceError = state is ChatServiceError
                serviceErrorView.visibility = if (isServiceError) View.VISIBLE else View.GONE
                fragment.binding().messagesContainer.visibility = if (isLoaded) View.VISIBLE else View.GONE
                // The empty view needs a loaded state and an empty list. For example, loaded with
                // 0 messages shows both messagesContainer and emptyView.
                fragment.binding().emptyView.visibility =
                    if (isLoaded && (state as ChatMessagesLoaded).messages.isEmpty()) View.VISIBLE else View.GONE
                // The branches are tried in the order loaded, lottie error, loading (which needs
                // no further work) and service error. A null or unknown state reaches
                // noBranchMatched only after all visibilities have already been updated.
                if (isLoaded) {
                    val adapter = fragment.messagesAdapter()
                    val messages = (state as ChatMessagesLoaded).messages
                    // The real messages replace the placeholders through the same x call.
                    adapter.x(messages)
                    if (messages.isEmpty()) {
                        val binding = fragment.binding()
                        binding.emptyImage.setImageDrawable(
                            fragment.requireContext().getDrawable(R.drawable.ic_support_chat_no_messages)
                        )
                        binding.emptyText.setText(fragment.getString(R.string.rate_consultant_no_messages_text))
                    }
                } else if (isLottieError) {
                    // The keyboard is hidden before an error screen covers the input.
                    ViewUtils.hideKeyboard(fragment)
                    // The animation setup comes from the state's lottieConfig.
                    fragment.binding().lottieError.configure((state as ChatLottieError).lottieConfig)
                } else if (!isLoading) {
                    if (!isServiceError) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    ViewUtils.hideKeyboard(fragment)
                    val binding = fragment.binding()
                    val image = binding.serviceErrorImage
                    val context = fragment.requireContext()
                    val serviceError = state as ChatServiceError
                    image.setImageDrawable(context.getDrawable(R.drawable.ic_service_chat))
                    // The service error title and message come from the state. The image is always
                    // ic_service_chat.
                    binding.serviceErrorTitle.setText(serviceError.title)
                    binding.serviceErrorSubtitle.setText(serviceError.message)
                }
                Unit
            }

            14 -> {
                val event = value as ChatScrollEvent?
                val fragment = target as ConsultantChatFragment
                // The Handler and messageRunnable are shared by the ScheduleScrollEvent,
                // ScrollToMessageEvent and JumpToMessageEvent branches, so a new event of any of
                // these kinds cancels the previous pending runnable.
                val handler = fragment.handler
                // While isRefreshing is true, every scroll event is dropped, NewMessageEvent
                // included. The ScrollTo and Jump branches set the flag, and this method never
                // clears it.
                if (!fragment.isRefreshing) {
                    if (event is ScheduleScrollEvent) {
                        // The delay is 100 ms normally and 400 ms when afterRefresh is set.
                        val delay = if (!event.afterRefresh) 100L else 400L
                        // Removing the old runnable before posting keeps at most one pending
                        // message runnable.
                        handler.removeCallbacks(fragment.messageRunnable)
                        val runnable = ChatFragmentRunnable(fragment, 0)
                        fragment.messageRunnable = runnable
                        handler.postDelayed(runnable, delay)
                    } else if (event is ScrollToMessageEvent) {
                        val position = event.position
                        val recycler = fragment.binding().messagesRecycler
                        handler.removeCallbacks(fragment.messageRunnable)
                        // The flag is set before posting, so events that arrive during the 50 ms
                        // wait are ignored.
                        fragment.isRefreshing = true
                        val runnable = RecyclerScrollRunnable(recycler, position, fragment, 4)
                        fragment.messageRunnable = runnable
                        handler.postDelayed(runnable, 50L)
                    } else if (event is JumpToMessageEvent) {
                        val position = event.position
                        val binding = fragment.binding()
                        val scrollDownButton = binding.scrollDownButton
                        val unreadCounter = binding.unreadCounter
                        val recycler = binding.messagesRecycler
                        handler.removeCallbacks(fragment.messageRunnable)
                        // The flag is set the same way as for ScrollToMessageEvent. The jump
                        // runnable also captures the scroll-down button and the unread counter.
                        fragment.isRefreshing = true
                        val runnable = JumpScrollRunnable(recycler, position, fragment, scrollDownButton, unreadCounter)
                        fragment.messageRunnable = runnable
                        handler.postDelayed(runnable, 50L)
                    } else {
                        // NewMessageEvent is the last accepted event. Anything else, including
                        // null, returns null.
                        if (event != NewMessageEvent) {
                            WhenChecks.noBranchMatched()
                            return null
                        }
                        val recycler = fragment.binding().messagesRecycler
                        val adapter = fragment.messagesAdapter()
                        // Прокручиваем вниз, только если список уже почти в самом низу
                        if (adapter.c() - 4 <= fragment.lastVisibleItemPosition()) {
                            // Worked example: if c() returns 20, a lastVisibleItemPosition() of 16
                            // or more passes the check and q0 receives 19. A position of 15 leaves
                            // the list where it is.
                            recycler.q0(adapter.c() - 1)
                        }
                    }
                }
                Unit
            }

            15 -> {
                val state = value as TypingState?
                val fragment = target as ConsultantChatFragment
                // The typing container and the indicator are always shown and hidden together.
                if (state is TypingShown) {
                    fragment.binding().typingContainer.visibility = View.VISIBLE
                    fragment.binding().typingIndicator.visibility = View.VISIBLE
                    (fragment.binding().typingIndicator.drawable as? AnimationDrawable)?.start()
                } else {
                    // Only TypingHidden hides the indicator. A null state returns null and leaves
                    // both views as they were.
                    if (state != TypingHidden) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    fragment.binding().typingContainer.visibility = View.GONE
                    fragment.binding().typingIndicator.visibility = View.GONE
                }
                Unit
            }

            16 -> {
                val visible = value as Boolean
                (target as ConsultantChatFragment).binding().infoBanner.visibility =
                    if (visible) View.VISIBLE else View.GONE
                Unit
            }

            17 -> {
                // The count must be a non-null Number. It is converted to Int before any
                // comparison.
                val count = (value as Number).toInt()
                val fragment = target as ConsultantChatFragment
                // The counter shows only when the count is positive and the scroll-down button is
                // visible. For example, a count of 3 with the button GONE keeps the counter
                // hidden, while its text is still set to "3".
                val showCounter =
                    count > 0 && fragment.binding().scrollDownButton.visibility == View.VISIBLE
                fragment.binding().unreadCounter.visibility = if (showCounter) View.VISIBLE else View.GONE
                // A zero or negative count clears the text instead of showing the number.
                fragment.binding().unreadCounter.setText(if (count > 0) count.toString() else "")
                Unit
            }

            18 -> {
                val event = value as ChatEvent?
                val fragment = target as ConsultantChatFragment
                // Every snackbar in this branch uses the STANDARD style.
                val style = SnackbarStyle.STANDARD
                if (event is OpenFileEvent) {
                    val file = event.file
                    val mimeType = event.mimeType
                    // The VIEW intent's data is built from the context, the file and an authority
                    // equal to the package name plus ".provider". For example, package a.b gives
                    // "a.b.provider".
                    val intent = Intent()
                    intent.setAction("android.intent.action.VIEW")
                    intent.addFlags(1)
                    intent.setDataAndType(
                        FileProvider.d(
                            fragment.requireContext(),
                            file,
                            fragment.requireContext().applicationContext.packageName + ".provider"
                        ),
                        mimeType
                    )
                    // Any Throwable from startActivity, such as ActivityNotFoundException when no
                    // app handles the MIME type, is turned into the "app not installed" snackbar.
                    try {
                        fragment.startActivity(intent)
                    } catch (e: Throwable) {
                        val snackbarManager = fragment.snackbarManager
                        val text = fragment.getString(R.string.intent_app_not_installed)
                        SnackbarLauncher.showSnackbar(
                            snackbarManager, SnackbarModel(style, text),
                            fragment, null, null, 1020
                        )
                    }
                } else if (event is SendErrorEvent) {
                    val failedMessages = event.failedMessages
                    // The keyboard is hidden before the error dialog opens.
                    ViewUtils.hideKeyboard(fragment)
                    val manager = fragment.q()
                    val dialog = SendMessageErrorDialog()
                    // This uses the same delegated-property pattern as the language dialog: index
                    // 1 has to remain the entry belonging to messagesArgument.
                    val property = SendMessageErrorDialog.delegatedProperties[1]
                    dialog.messagesArgument.setValue(dialog, property, failedMessages)
                    // Unlike the attach picker, this dialog is shown without a tag check, so
                    // repeated events can stack dialogs.
                    dialog.show(manager, "send_message_error")
                } else if (event is ShowRatingEvent) {
                    val rating = event.rating
                    ViewUtils.hideKeyboard(fragment)
                    val handler = fragment.handler
                    // ratingRunnable is kept apart from messageRunnable. Only a previous rating
                    // runnable is cancelled, and the new one runs after 350 ms.
                    handler.removeCallbacks(fragment.ratingRunnable)
                    val runnable = DelayedTaskRunnable(29, fragment, rating)
                    fragment.ratingRunnable = runnable
                    handler.postDelayed(runnable, 350L)
                } else if (event is AttachmentLimitEvent) {
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(R.string.error)
                    val template = fragment.getString(R.string.consultant_limit_attached_files_exceeded_text)
                    // The number shown in the message is the literal 10, not a value taken from
                    // the event.
                    val message = String.format(template, 10)
                    val button = fragment.getString(R.string.ok_new)
                    val fields = DialogFields(
                        title, message, button, null, null, null, null, null,
                        DialogType.WARNING, false)
                    val manager = fragment.q()
                    dialogManager.createAndShow(fields, manager)
                } else if (event is ProgressMessageEvent) {
                    // The old progress snackbar is dismissed before the new one is stored, so at
                    // most one is referenced. The id 11 branch dismisses it when the upload goes
                    // idle.
                    fragment.progressSnackbar?.dismiss()
                    val snackbarManager = fragment.snackbarManager
                    val message = event.message
                    fragment.progressSnackbar = SnackbarLauncher.showSnackbar(
                        snackbarManager, SnackbarModel(style, message),
                        fragment, null, R.dimen.space_72, 476
                    )
                } else if (event == PlaySoundEvent) {
                    // Any Exception from creating the lazy ringtone or from play is only printed,
                    // and the event is otherwise ignored.
                    try {
                        (fragment.ringtoneLazy.value as Ringtone).play()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (event is ShowMessageEvent) {
                    val snackbarManager = fragment.snackbarManager
                    val message = event.message
                    SnackbarLauncher.showSnackbar(
                        snackbarManager, SnackbarModel(style, message),
                        fragment, null, null, 1020
                    )
                } else if (event == ScrollDownEvent) {
                    val scrollDownButton = fragment.binding().scrollDownButton
                    val unreadCounter = fragment.binding().unreadCounter
                    val recycler = fragment.binding().messagesRecycler
                    // The ScrollToBottomRunnable is attached to the recycler through
                    // PreDrawListeners.addOneShot rather than posted to the Handler, so it takes
                    // no part in the messageRunnable cancellation.
                    PreDrawListeners.addOneShot(
                        recycler, ScrollToBottomRunnable(fragment, scrollDownButton, unreadCounter, recycler)
                    )
                    // postInvalidateDelayed schedules a redraw of the recycler in 400 ms, so a
                    // draw pass follows even if nothing else invalidates it.
                    fragment.binding().messagesRecycler.postInvalidateDelayed(400L)
                } else {
                    if (event != OpenAttachPickerEvent) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    ViewUtils.hideKeyboard(fragment)
                    val manager = fragment.q()
                    // The "file_bottom" tag check keeps the attach sheet from opening twice.
                    // Unknown events and null return null before this point.
                    if (manager.findFragmentByTag("file_bottom") == null) {
                        AttachFileBottomSheet().show(manager, "file_bottom")
                    }
                }
                Unit
            }

            19 -> {
                val state = value as AttachmentState?
                val fragment = target as ConsultantChatFragment
                // A single file shows the preview card, hides the image list and opens the shared
                // panel.
                if (state is SingleFileAttachment) {
                    val binding = fragment.binding()
                    val preview = binding.attachmentPreview
                    val container = preview.container as ConstraintLayout
                    val icon = preview.icon as ShapeableImageView
                    container.visibility = View.VISIBLE
                    binding.attachmentsPanel.visibility = View.VISIBLE
                    binding.attachmentsList.visibility = View.GONE
                    // ImageRequests.clear runs on the icon before the document icon resource is
                    // set.
                    ImageRequests.clear(icon)
                    icon.setImageResource(R.drawable.ic_message_document)
                    val fileName = preview.fileName as MiddleMultilineTextView
                    val file = state.file
                    fileName.setText(file.name)
                    (preview.fileSize as TextView).setText(FileSizes.format(fragment.requireContext(), file.length()))
                } else if (state is ImageAttachments) {
                    // Images hide the single-file preview and show the list inside the same panel.
                    val binding = fragment.binding()
                    (binding.attachmentPreview.container as ConstraintLayout).visibility = View.GONE
                    binding.attachmentsList.visibility = View.VISIBLE
                    binding.attachmentsPanel.visibility = View.VISIBLE
                    (fragment.attachmentsAdapterLazy.value as AttachmentsAdapter).x(state.items)
                } else {
                    // NoAttachment hides the preview, the list and the panel. A null state returns
                    // null and leaves them as they were.
                    if (state !is NoAttachment) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    (fragment.binding().attachmentPreview.container as ConstraintLayout).visibility = View.GONE
                    fragment.binding().attachmentsList.visibility = View.GONE
                    fragment.binding().attachmentsPanel.visibility = View.GONE
                }
                Unit
            }

            20 -> {
                // A null state throws, because the cast is non-null.
                val state = value as InputState
                val fragment = target as ConsultantChatFragment
                val binding = fragment.binding()
                val input = binding.messageInput
                val inputEnabled = state.inputEnabled
                val attachEnabled = state.attachEnabled
                val sendEnabled = state.sendEnabled
                // Focus is cleared and the keyboard hidden before the input is disabled.
                if (!inputEnabled) {
                    ViewUtils.clearFocusAndHideKeyboard(input)
                }
                val attachButton = binding.attachButton
                val sendButton = binding.sendButton
                input.isEnabled = state.inputEnabled
                sendButton.isEnabled = sendEnabled
                // Full alpha needs both sendEnabled and an upload progress of 0. For example,
                // sendEnabled with progress 35 still gives 0.6.
                sendButton.alpha =
                    if (sendEnabled && fragment.binding().uploadProgress.progress == 0) 1.0f else 0.6f
                attachButton.isEnabled = attachEnabled
                // The attach button's alpha follows only its enabled flag.
                attachButton.alpha = if (!attachEnabled) 0.6f else 1.0f
                Unit
            }

            21 -> {
                val muted = value as Boolean
                val fragment = target as ConsultantChatFragment
                val item = fragment.binding().toolbar.menu.findItem(R.id.mute)
                // The icon reflects the current muted value.
                item.setIcon(if (muted) R.drawable.ic_glyph_sound_off else R.drawable.ic_glyph_sound_on)
                // The click listener is replaced on every emission and captures the muted value at
                // that moment, so a click always acts on the latest state.
                item.setOnMenuItemClickListener(MuteMenuClickListener(fragment, muted))
                Unit
            }

            22 -> {
                val error = value as Throwable?
                ConsultantChatViewModel.handleError(target as ConsultantChatViewModel, error)
                Unit
            }

            23 -> {
                val command = value as GameCommand?
                val viewModel = target as GameStateViewModel
                val dispatchers = viewModel.dispatchers
                // InitGameCommand starts work only if gameConfig.isAvailable() returns true and no
                // initJob is active. A repeated init while one is running is ignored.
                if (command is InitGameCommand) {
                    if (viewModel.gameConfig.isAvailable()) {
                        val job = viewModel.initJob
                        if (job == null || !job.isActive()) {
                            // The returned Job is stored on the view model so the next command can
                            // check whether it is still active.
                            viewModel.initJob = CoroutineLaunchers.launchJob(
                                viewModel.viewModelScope,
                                ErrorHandlerReference(
                                    1, viewModel, GameStateViewModel::class.java, "handleGameError",
                                    "handleGameError(Ljava/lang/Throwable;)V", 0, 11
                                ),
                                null,
                                dispatchers.background(),
                                InitGameBlock(viewModel, null, 8),
                                10
                            )
                        }
                    }
                } else {
                    // Play, finish and reset are checked in that order. Any other command, null
                    // included, does nothing and still returns Unit.
                    val isPlay = command is PlayGameCommand
                    val defaultState = DefaultGameState
                    if (isPlay) {
                        val job = viewModel.playJob
                        // As with init, a play command while playJob is active is dropped.
                        if (job == null || !job.isActive()) {
                            // The state goes back to the default before the play job is launched,
                            // so observers see the reset first.
                            viewModel.setGameState(defaultState)
                            val scope = viewModel.viewModelScope
                            val context = dispatchers.background()
                            viewModel.playJob = CoroutineLaunchers.launchJob(
                                scope,
                                ErrorHandlerReference(
                                    1, viewModel, GameStateViewModel::class.java, "handleGameError",
                                    "handleGameError(Ljava/lang/Throwable;)V", 0, 10
                                ),
                                null,
                                context,
                                PlayGameBlock(viewModel, null, 11),
                                10
                            )
                        }
                    } else if (command is FinishGameCommand) {
                        // Finishing changes only the state. Running jobs are not cancelled.
                        viewModel.setGameState(FinishedGameState)
                    } else if (command is ResetGameCommand) {
                        (viewModel.gameRepository.localSource as GameLocalSource).gameCache.state = GameCacheState()
                        viewModel.setGameState(defaultState)
                    }
                }
                Unit
            }

            24 -> {
                val clickable = value as Boolean
                (target as DragonsGoldFragment).binding().gameView.setCellsClickable(clickable)
                Unit
            }

            25 -> {
                val state = value as DragonsGoldGameState?
                val fragment = target as DragonsGoldFragment
                // Every state except loading hides the loader. Loading only shows it and leaves
                // the field untouched.
                if (state is DragonsGoldGameReset) {
                    val binding = fragment.binding()
                    binding.loaderView.visibility = View.GONE
                    val gameView = binding.gameView
                    // A reset clears the field and leaves the cells unclickable until a field is
                    // created or restored.
                    gameView.resetField()
                    gameView.setCellsClickable(false)
                } else if (state is DragonsGoldGameLoading) {
                    fragment.binding().loaderView.visibility = View.VISIBLE
                } else if (state is DragonsGoldFieldCreated) {
                    val gameField = state.gameField
                    val binding = fragment.binding()
                    binding.loaderView.visibility = View.GONE
                    val gameView = binding.gameView
                    // A new field is cleared, then filled, then made clickable, in that order.
                    gameView.clearField()
                    gameView.setField(gameField)
                    gameView.setCellsClickable(true)
                } else if (state is DragonsGoldFieldRevealed) {
                    val gameField = state.gameField
                    val binding = fragment.binding()
                    binding.loaderView.visibility = View.GONE
                    val gameView = binding.gameView
                    // A revealed field disables the play button but does not change whether the
                    // cells are clickable.
                    gameView.playButton.isEnabled = false
                    gameView.revealField(gameField)
                } else if (state is DragonsGoldFieldRestored) {
                    val gameField = state.gameField
                    val binding = fragment.binding()
                    binding.loaderView.visibility = View.GONE
                    val gameView = binding.gameView
                    // A restored field re-enables the play button as well as the cells.
                    gameView.playButton.isEnabled = true
                    gameView.setField(gameField)
                    gameView.setCellsClickable(true)
                } else if (state is DragonsGoldGameFinished) {
                    val gameField = state.gameField
                    fragment.binding().loaderView.visibility = View.GONE
                    val gameView = fragment.binding().gameView
                    // Slow animation is turned off and the cells are locked before the result
                    // field is shown.
                    gameView.setSlowAnimation(false)
                    gameView.setCellsClickable(false)
                    gameView.showResultField(gameField)
                } else {
                    // DragonsGoldGameWon is the last accepted state. Null or unknown states return
                    // null.
                    if (state !is DragonsGoldGameWon) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    val gameField = state.gameField
                    fragment.binding().loaderView.visibility = View.GONE
                    val gameView = fragment.binding().gameView
                    // A win sets the field, locks the cells, plays the win animation and then
                    // shows the result.
                    gameView.setField(gameField)
                    gameView.setSlowAnimation(false)
                    gameView.setCellsClickable(false)
                    gameView.playWinAnimation()
                    gameView.showResultField(gameField)
                }
                Unit
            }

            26 -> {
                val error = value as Throwable?
                DragonsGoldViewModel.handleError(target as DragonsGoldViewModel, error)
                Unit
            }

            27 -> {
                val state = value as EasternNightsGameState?
                val fragment = target as EasternNightsFragment
                // This handler has the same shape as id 25, but it has no finished state and never
                // plays a win animation.
                if (state is EasternNightsGameReset) {
                    fragment.binding().loaderView.visibility = View.GONE
                    val gameView = fragment.binding().gameView
                    gameView.resetField()
                    gameView.setCellsClickable(false)
                } else if (state is EasternNightsFieldCreated) {
                    val gameField = state.gameField
                    fragment.binding().loaderView.visibility = View.GONE
                    val gameView = fragment.binding().gameView
                    gameView.clearField()
                    // The created field is filled with fillField, where the id 25 handler uses
                    // setField.
                    gameView.fillField(gameField)
                    gameView.setCellsClickable(true)
                } else if (state is EasternNightsFieldRevealed) {
                    val gameField = state.gameField
                    val binding = fragment.binding()
                    binding.loaderView.visibility = View.GONE
                    val gameView = binding.gameView
                    gameView.playButton.isEnabled = false
                    gameView.revealField(gameField)
                } else if (state is EasternNightsFieldRestored) {
                    val gameField = state.gameField
                    val binding = fragment.binding()
                    binding.loaderView.visibility = View.GONE
                    val gameView = binding.gameView
                    gameView.playButton.isEnabled = true
                    // Cells are made clickable before setField here, the reverse of the order used
                    // in the id 25 handler.
                    gameView.setCellsClickable(true)
                    gameView.setField(gameField)
                } else if (state is EasternNightsGameWon) {
                    val gameField = state.gameField
                    fragment.binding().loaderView.visibility = View.GONE
                    val gameView = fragment.binding().gameView
                    // A win sets the field, turns slow animation off and locks the cells before
                    // showing the result.
                    gameView.setField(gameField)
                    gameView.setSlowAnimation(false)
                    gameView.setCellsClickable(false)
                    gameView.showResultField(gameField)
                } else {
                    // Loading is checked last here. Null or any other value returns null.
                    if (state !is EasternNightsGameLoading) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    fragment.binding().loaderView.visibility = View.VISIBLE
                }
                Unit
            }

            28 -> {
                val clickable = value as Boolean
                (target as EasternNightsFragment).binding().gameView.setCellsClickable(clickable)
                Unit
            }

            else -> {
                // This branch catches id 29 and every id outside 0–28. The receiver must be an
                // EasternNightsViewModel, or the cast throws.
                val error = value as Throwable?
                EasternNightsViewModel.handleError(target as EasternNightsViewModel, error)
                Unit
            }
        }
    }
}
