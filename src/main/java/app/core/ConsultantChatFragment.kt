package app.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import org.galtalin.consultantchat.presentation.dialogs.file.model.FileBottomDialogResult
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * The consultant chat: the built copy of the first-commit file, which stays whole in
 * `pending/app/core/ConsultantChatFragment.kt`. The file dialog's result (`onFileDialogResult`) attaches the picked
 * files to the message, which the send button sends with them; the attach button opens the attach sheet
 * (`ConsultantFilePickerDialog`, which the first commit's event handler names `AttachFileBottomSheet`) that gives that
 * result; the attachments panel shows the attached images in a row (`AttachmentsAdapter`, each with its remove button) or
 * the attached file's name and size. Left out here (classes no file holds): the attachments' rounded outline, spacing, the error dialog's result,
 * the scroll-down button with the unread counter and scroll listener, the chat layout manager and item decoration, the
 * text watcher's typing notice, the extra/operator/input-panel buttons, the mute item's tint, the insets listener, the
 * snackbar helper, the shared `ChatEventsRepository` stream (the view model's own socket stands in for it) and every
 * state collected in `onDataBound` other than the messages, the attachments, the send state, the upload's check results
 * (`handleCheckFileResult`) and the events, of which the rating request (`handleEvent`, the first commit's
 * `ShowRatingEvent` branch, whose delayed runnable no file holds: it opens `RateConsultantDialog`), the attach sheet and
 * the attachments limit are handled.
 */
class ConsultantChatFragment : BaseFragment2(R.layout.fragment_consultant_chat) {

    val binding: FragmentConsultantChatBinding by
        ViewBindingDelegates.viewBinding(this, FragmentConsultantChatBinding::bind)

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // lazy VM
    val viewModelLazy: Lazy<ConsultantChatViewModel> = viewModels { vmFactory!! }

    // lazy MESSAGES
    val messagesAdapterLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { ConsultantMessagesAdapter { getViewModel().onAttachmentClicked(it) } }

    // lazy ATTACHMENTS adapter
    val attachmentsAdapterLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { AttachmentsAdapter { getViewModel().onRemoveAttachment(it) } }

    var vmFactory: ConsultantChatViewModelFactory? = null

    var dialogStyleHelper: DialogStyleHelper? = null

    var ratingRunnable: Runnable? = null

    companion object {
        @JvmStatic
        fun onFileDialogResult(
            consultantChatFragment: ConsultantChatFragment,
            resultKey: String,
            bundle: Bundle,
        ) {
            @Suppress("DEPRECATION")
            val dialogResult: FileBottomDialogResult? =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("FILE_DIALOG_RESULT_RESULT_KEY")
                } else {
                    bundle.getParcelable(
                        "FILE_DIALOG_RESULT_RESULT_KEY",
                        FileBottomDialogResult::class.java,
                    )
                }
            dialogResult
                ?.let { result ->
                    val viewModel = consultantChatFragment.getViewModel()
                    val sendAttachmentsError = viewModel.events
                    val attachedFiles = viewModel.attachedFiles
                    val currentState = attachedFiles.value
                    val currentFiles: List<File> =
                        (currentState as? AttachedImagesState)?.files ?: emptyList()
                    val newValue: AttachmentsState = when (result) {
                        is FileBottomDialogResult.FileResult -> {
                            val fileResult = result.file
                            val mimeType = CompatUtils.getMimeType(fileResult)
                            // Only image MIME types join the image list; any other file replaces
                            // the whole attachment state with that single file and drops the
                            // images gathered so far.
                            if (mimeType.startsWith("image", false)) {
                                val files =
                                    ArrayList<File>().apply {
                                        addAll(currentFiles)
                                        add(fileResult)
                                    }
                                // keeps the first file for each path, at most 10 of them
                                val deduplicated = files.distinctBy { it.absolutePath }
                                // The limit event fires only when there are more than 10 distinct
                                // paths; the state is still updated with the first 10.
                                if (deduplicated.size > 10) {
                                    sendAttachmentsError.tryEmit(
                                        AttachmentsLimitEvent(),
                                    )
                                }
                                AttachedImagesState(
                                    deduplicated.take(10),
                                )
                            } else {
                                AttachedFileState(fileResult)
                            }
                        }

                        is FileBottomDialogResult.ImageResult -> {
                            val files =
                                ArrayList<File>().apply {
                                    addAll(currentFiles)
                                    addAll(result.images)
                                }
                            // Picking an image that is already attached does not count toward the
                            // limit, because paths are deduplicated before counting. For example,
                            // 9 attached plus 3 picked, one of them a repeat, gives 11 distinct
                            // paths, so the event fires and 10 are kept.
                            val deduplicated = files.distinctBy { it.absolutePath }
                            if (deduplicated.size > 10) {
                                sendAttachmentsError.tryEmit(
                                    AttachmentsLimitEvent(),
                                )
                            }
                            AttachedImagesState(
                                deduplicated.take(10),
                            )
                        }

                        else -> currentState
                    }
                    attachedFiles.value = newValue
                }
        }

        @JvmStatic
        fun onRatingRequestResult(
            consultantChatFragment: ConsultantChatFragment,
            requestKey: String,
            bundle: Bundle,
        ) {
            @Suppress("DEPRECATION")
            val value: RatingModel.Value? =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("SEND_RATING_REQUEST_RESULT")
                } else {
                    bundle.getParcelable(
                        "SEND_RATING_REQUEST_RESULT",
                        RatingModel.Value::class.java,
                    )
                }
            // A missing or unreadable rating result is ignored silently.
            if (value != null) {
                val vm: ConsultantChatViewModel = consultantChatFragment.getViewModel()
                val score: Int = value.rating
                val resolved: Boolean = value.isResolved
                val state: ChatRatingInfo? = (vm.ratingState.value as? RatingAvailableState)?.info
                // A rating is sent only while the chat is in the rating-available state.
                if (state != null) {
                    val scenario = state.status
                    if (scenario is RatedStatus) {
                        val alreadyRated =
                            scenario.rating == score && scenario.isResolved == resolved
                        // Resubmitting the same score and resolved flag for an already rated chat
                        // sends nothing.
                        if (alreadyRated) return
                    }
                    val scope = vm.viewModelScope
                    val dispatcher = vm.dispatchers.io()
                    // The send runs on the IO dispatcher in the view model scope, so it outlives
                    // the view, and failures go to handleError.
                    scope.launch(dispatcher + CoroutineExceptionHandler { _, error -> vm.handleError(error) }) {
                        vm.sendRating(state, score, resolved)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // The keyboard is hidden only when there is a focused view with a window token.
        requireActivity().currentFocus?.let { view ->
            view.windowToken?.let { token ->
                val inputMethod = context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE,
                ) as? InputMethodManager
                inputMethod?.let { method ->
                    method.hideSoftInputFromWindow(token, 0)
                }
            }
        }

        // Switching to adjust-pan while paused, and back to adjust-resize in onResume, limits
        // resize behaviour to the time this screen is in front.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }

    override fun onStart() {
        super.onStart()
        val viewModel = getViewModel()
        val eventsJob = viewModel.eventsJob
        // An events job that is still active is reused, so repeated starts never open a second
        // subscription.
        if (eventsJob != null && eventsJob.isActive) {
            return
        }
        viewModel.eventsJob = viewModel.connect()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling on stop means events are consumed only while the fragment is started; onStart
        // resubscribes.
        getViewModel().eventsJob?.cancel(null)
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        val componentOwner = application as? HasComponentDependencies
        if (componentOwner != null) {
            val provider = componentOwner.dependencies()[ConsultantChatComponent::class.java]
            val chatComponent = provider?.get() as? ConsultantChatComponent
            if (chatComponent != null) {
                val dependencies = chatComponent.create(this)
                dialogStyleHelper = dependencies.dialogStyleHelper
                vmFactory = dependencies.viewModelFactoryProvider.get()
                // The fields stay null if this returns early, so the fragment depends on it being
                // called before they are used.
                return
            }
        }
        // Thrown when the application does not provide the chat component, since the fragment
        // cannot work without its dependencies.
        throw IllegalStateException(
            "Cannot create dependency ${ConsultantChatComponent::class.java}",
        )
    }

    override fun onViewReady(bundle: Bundle?) {
        val binding = this.binding
        val messageInput = binding.messageInput
        val messagesList = binding.messagesList
        with(messagesList) {
            layoutManager = LinearLayoutManager(requireContext())
            // Item animations are turned off and the list is declared fixed-size for the message
            // list.
            setHasFixedSize(true)
            itemAnimator = null
            adapter = getMessagesAdapter()
        }
        val targetView = binding.attachmentsList
        val context = requireContext()
        // The attachments row scrolls horizontally (orientation 0) and is not reversed.
        targetView.layoutManager = LinearLayoutManager(context, 0, false)
        targetView.adapter = attachmentsAdapterLazy.value as AttachmentsAdapter
        with(binding.toolbar) {
            setNavigationOnClickListener { getViewModel().onBackClicked() }
        }
        // The first commit's handler (`ActionInvoker` 17, which no file holds) tells the view model.
        ViewClickBinder.bind(binding.attachButton) { getViewModel().onAttachClicked() }
        // The first commit's text watcher (`MultiModeTextWatcher` 2) hands the typed text to the view model; its typing
        // notice is left out.
        messageInput.doOnTextChanged { text, _, _, _ -> getViewModel().messageText.value = text.toString() }
        // The input is cleared on every view creation.
        messageInput.setText("")
        with(binding.sendButton) {
            // The first commit's send button handler: the typed text goes as a text message, or with the attached
            // files as a file attachment; the typing notice's job (`sendJob`) is cancelled first.
            setOnClickListener {
                val viewModel = getViewModel()
                val text = messageInput.text.toString()
                val date = Date()
                val sender = MessageSender.USER
                var message: UploadingFileState = TextMessage(text, sender, date)
                viewModel.sendJob?.cancel(null)
                val value = viewModel.attachedFiles.value
                if (value is AttachedImagesState) {
                    message = FileAttachment(text, value.files, date)
                } else if (value is AttachedFileState) {
                    message = FileAttachment(text, listOf(value.file), date)
                }
                viewModel.sendMessage(message)
                messageInput.setText("")
            }
        }
        // The listener is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered to a stale view.
        childFragmentManager.setFragmentResultListener(
            "SEND_RATING_REQUEST_KEY",
            viewLifecycleOwner,
        ) { key, result -> onRatingRequestResult(this, key, result) }
        childFragmentManager.setFragmentResultListener(
            "FILE_DIALOG_RESULT_REQUEST_KEY",
            viewLifecycleOwner,
        ) { key, result -> onFileDialogResult(this, key, result) }
    }

    /**
     * Every stream is collected in a scope tied to the fragment's lifecycle owner, so collection
     * stops when that scope ends.
     */
    override fun onDataBound() {
        getViewModel().consultantMessagesState.collectWithLifecycle(this) { onConsultantMessagesUiState(it) }
        getViewModel().events.collectWithLifecycle(this) { handleEvent(it) }
        getViewModel().attachedDocumentsState.collectWithLifecycle(this) { handleAttachedFileState(it) }
        getViewModel().chatBlockState.collectWithLifecycle(this) { handleEnableSendButtonState(it) }
        // The upload's check results are read straight from the repository, as the first commit reads its data source.
        getViewModel().repository.checkFileResults.collectWithLifecycle(this) { handleCheckFileResult(it) }
    }

    /** A file the upload's check refused shows why (the first commit's `handleCheckFileResult`, body `ViewStateCollector2` 12). */
    fun handleCheckFileResult(result: CheckFileResultModel) {
        if (result == SupportedFileResult) return
        dialogStyleHelper!!.createAndShow(result.refusalDialog(requireContext()), childFragmentManager)
    }

    /** The first commit's event handler, of which the rating request's and the attach sheet's branches are built. */
    fun handleEvent(event: ConsultantChatEvent) {
        if (event is ShowRatingEvent) {
            val rating = event.rating
            ViewUtils.hideKeyboard(this)
            val handler = mainHandler
            // Only one rating runnable is pending at a time. It runs 350 ms later, after
            // the keyboard has had time to close.
            ratingRunnable?.let { handler.removeCallbacks(it) }
            val runnable = Runnable { RateConsultantDialog.newInstance(rating).show(childFragmentManager, "RateConsultantDialog") }
            ratingRunnable = runnable
            handler.postDelayed(runnable, 350L)
        } else if (event is AttachmentsLimitEvent) {
            // The limit in the message is fixed at 10 here and does not come from the event.
            val message = String.format(getString(R.string.consultant_limit_attached_files_exceeded_text), 10)
            dialogStyleHelper!!.createAndShow(
                DialogFields(getString(R.string.error), message, getString(R.string.ok_new), null, null, null, null, null, DialogType.WARNING, false),
                childFragmentManager
            )
        } else if (event == OpenAttachPickerEvent) {
            ViewUtils.hideKeyboard(this)
            val manager = childFragmentManager
            // The tag check keeps a second attach sheet from opening.
            if (manager.findFragmentByTag("file_bottom") == null) {
                ConsultantFilePickerDialog().show(manager, "file_bottom")
            }
        }
    }

    /**
     * Shows the attached files (the first commit names this handler; its body, under other names, is `ViewStateCollector2`
     * 19): one file shows its name and size, images show in the row, and with none the panel hides.
     */
    fun handleAttachedFileState(state: ConsultantChatViewModel.AttachedDocumentsUIState) {
        val binding = binding
        val isFile = state is ConsultantChatViewModel.AttachedDocument
        binding.attachmentsContainer.visibility = if (state == ConsultantChatViewModel.NoAttachedDocuments) View.GONE else View.VISIBLE
        binding.attachmentsList.visibility = if (state is ConsultantChatViewModel.AttachedImages) View.VISIBLE else View.GONE
        binding.attachedFileName.visibility = if (isFile) View.VISIBLE else View.GONE
        binding.attachedFileSize.visibility = if (isFile) View.VISIBLE else View.GONE
        if (state is ConsultantChatViewModel.AttachedDocument) {
            binding.attachedFileName.text = state.file.name
            binding.attachedFileSize.text = android.text.format.Formatter.formatShortFileSize(requireContext(), state.file.length())
        } else if (state is ConsultantChatViewModel.AttachedImages) {
            (attachmentsAdapterLazy.value as AttachmentsAdapter).submit(state.items)
        }
    }

    /** The send button is on only with something to send, dimmed while off (the first commit's handler, `ViewStateCollector2` 20, without
     * its upload progress and the input and attach flags, which no built state sets). */
    fun handleEnableSendButtonState(state: ChatBlockUiModel) {
        binding.sendButton.isEnabled = state.sendEnabled
        binding.sendButton.alpha = if (state.sendEnabled) 1.0f else 0.6f
    }

    /** Shows the chat's messages (the first commit names this handler; its body is written). */
    fun onConsultantMessagesUiState(state: ConsultantChatViewModel.ConsultantMessagesUiState) {
        getMessagesAdapter()?.submit(state.messages)
        if (state.messages.isNotEmpty()) binding.messagesList.scrollToPosition(state.messages.size - 1)
    }

    fun getMessagesAdapter(): ConsultantMessagesAdapter? {
        return messagesAdapterLazy.value as ConsultantMessagesAdapter?
    }

    /**
     * Falls back to position 0 if the layout manager is missing or is not a LinearLayoutManager.
     */
    fun findFirstVisibleItemPosition(): Int {
        return runCatching {
            (binding.messagesList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }.getOrDefault(0)
    }

    /**
     * Resolves the view model lazily through the injected factory, so it must not be called before
     * onAttachHook has set vmFactory.
     */
    fun getViewModel(): ConsultantChatViewModel {
        return viewModelLazy.value
    }
}
