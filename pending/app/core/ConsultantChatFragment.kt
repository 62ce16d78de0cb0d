/*
 * Runs the consultant chat screen by wiring its views, lazily built adapters and a lazily created
 * view model, and by routing user actions and fragment results into that view model. onAttachHook
 * fills the dependency fields, onViewReady sets up the lists, buttons and result listeners, and
 * onDataBound starts lifecycle-bound collectors that feed view-model flows into this fragment's
 * handler methods. onStart starts the view model's eventsJob over the process-wide
 * ChatEventsRepository.state, reusing a running job, and onStop cancels it. The companion
 * functions turn result bundles into changes of the view model's attachment state or a rating
 * request. Soft-input mode is switched on pause and resume, and mainHandler's pending tasks are
 * removed when the view is destroyed.
 */
package app.core

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import java.io.File
import org.galtalin.consultantchat.presentation.dialogs.file.model.FileBottomDialogResult
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel

/**
 * onAttachHook, setupInsets, onViewReady and onDataBound override hooks of BaseFragment2; nothing
 * in this class calls them itself.
 */
class ConsultantChatFragment : BaseFragment2(R.layout.fragment_consultant_chat) {

    /**
     * Every method that touches the layout reaches its views through this delegate.
     */
    val binding: FragmentConsultantChatBinding by
        EventHandler.viewBinding(this, ConsultantChatBindingInflater.bindingFactory)

    val initialLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ChatFragmentInitializer(this, 0))

    /**
     * Posts to the main thread; onDestroyView removes the scroll and keyboard tasks from this
     * handler.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // lazy VM
    @Suppress("UNCHECKED_CAST")
    val viewModelLazy: Lazy<ConsultantChatViewModel> = viewModels(
        factoryProducer = ChatFragmentInitializer(this, 1) as () -> ViewModelProvider.Factory,
    )

    // lazy MESSAGES
    val messagesAdapterLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ChatFragmentInitializer(this, 2))

    // lazy ATTACHMENTS adapter
    val attachmentsAdapterLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ChatFragmentInitializer(this, 3))

    // lazy SPACING
    val spacingLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ChatFragmentInitializer(this, 4))

    // lazy CORNER
    val cornerRadiusLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ChatFragmentInitializer(this, 5))

    /**
     * Handler.removeCallbacks matches by instance, so if a posted runnable is replaced here,
     * onDestroyView removes only the new one and the old one stays queued.
     */
    var hideKeyboardTask: Runnable = ChatRunnable(9)

    var isInputFocused: Boolean = false

    /**
     * Removed from mainHandler in onDestroyView by the same instance rule as hideKeyboardTask.
     */
    var scrollTask: Runnable = ChatRunnable(9)

    /**
     * Set in onViewReady and detached from the messages list in onDestroyView; it is null before
     * the first view exists.
     */
    var scrollListener: ChatScrollListener? = null

    /**
     * This field and the next two are filled only by onAttachHook and stay null until it has run.
     */
    var dialogStyleHelper: DialogStyleHelper? = null
    var snackbarLauncher: SnackbarLauncher? = null
    var vmFactory: ConsultantChatViewModelFactory? = null
    /**
     * Dismissed in onDestroyView when set; no method of this class assigns it.
     */
    var dialog: ChatDialog? = null

    companion object {
        @JvmStatic
        fun onFileDialogResult(
            consultantChatFragment: ConsultantChatFragment,
            resultKey: String,
            fileBottomDialogResult: Bundle,
        ) {
            @Suppress("DEPRECATION")
            val fileBottomDialogResult2: FileBottomDialogResult? =
                if (Build.VERSION.SDK_INT <= 33) {
                    fileBottomDialogResult.getParcelable("FILE_DIALOG_RESULT_RESULT_KEY")
                } else {
                    fileBottomDialogResult.getParcelable(
                        "FILE_DIALOG_RESULT_RESULT_KEY",
                        FileBottomDialogResult::class.java,
                    )
                }
            // A bundle without this parcel changes nothing.
            fileBottomDialogResult2
                ?.let { result ->
                    val viewModel = consultantChatFragment.getViewModel()
                    val sendAttachmentsError = viewModel.events
                    val attachedFiles = viewModel.attachedFiles
                    // The cast requires the current value to be an AttachmentsState.
                    val currentState = attachedFiles.value as AttachmentsState
                    // Only an image state carries files forward, so adding images while a single
                    // non-image file is attached replaces that file.
                    val currentFiles: List<File> =
                        (currentState as? AttachedImagesState)?.files ?: emptyList()
                    val newValue: AttachmentsState = when (result) {
                        is FileBottomDialogResult.FileResult -> {
                            val fileResult = result.file
                            val mimeType = CompatUtils.getMimeType(fileResult)
                            if (kotlin.text.c.p(mimeType, "image", false)) {
                                val files =
                                    ArrayList<File>().apply {
                                        addAll(currentFiles)
                                        add(fileResult)
                                    }
                                // keeps the first file for each path, at most 10 of them
                                val deduplicated = files.distinctBy { it.absolutePath }
                                // Example: 10 attached images plus one new path gives 11, so the
                                // limit event is emitted and take(10) drops the newest file.
                                if (deduplicated.size > 10) {
                                    sendAttachmentsError.tryEmit(
                                        AttachmentsLimitEvent(),
                                    )
                                }
                                // The trimmed list is stored whether or not the limit event was
                                // emitted.
                                AttachedImagesState(
                                    deduplicated.take(10),
                                )
                            } else {
                                // A non-image file replaces the whole attachment state, so any
                                // attached images are discarded.
                                AttachedFileState(fileResult)
                            }
                        }

                        is FileBottomDialogResult.ImageResult -> {
                            val files =
                                ArrayList<File>().apply {
                                    addAll(currentFiles)
                                    addAll(result.images)
                                }
                            // Example: attached paths [a, b] plus picked [b, c] give [a, b, b, c],
                            // which becomes [a, b, c], and no event is emitted.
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
                    // The state is written even in the fallback branch, where it is the unchanged
                    // current state.
                    attachedFiles.update(
                        newValue,
                    )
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
                if (Build.VERSION.SDK_INT <= 33) {
                    bundle.getParcelable("SEND_RATING_REQUEST_RESULT")
                } else {
                    bundle.getParcelable(
                        "SEND_RATING_REQUEST_RESULT",
                        RatingModel.Value::class.java,
                    )
                }
            // A missing parcel, or a rating state that is not RatingAvailableState, sends nothing.
            if (value != null) {
                val vm: ConsultantChatViewModel = consultantChatFragment.getViewModel()
                val score: Int = value.rating
                val resolved: Boolean = value.isResolved
                val state: ChatRatingInfo? = (vm.ratingState.value as? RatingAvailableState)?.info
                if (state != null) {
                    val scenario = state.status
                    if (scenario is RatedStatus) {
                        // Example: a chat already rated 4 and resolved, receiving 4 and resolved,
                        // returns here; receiving 5 and resolved goes on to send.
                        val alreadyRated =
                            scenario.rating == score && scenario.isResolved == resolved
                        if (alreadyRated) return
                    }
                    val scope = vm.viewModelScope
                    val dispatcher = vm.dispatchers.io()
                    // The send runs in viewModelScope on the io dispatcher, so it outlives the
                    // view. A reference to the view model's handleError is passed along with
                    // SendRatingBlock.
                    CoroutineLauncher.launch(
                        scope,
                        ViewModelFunctionReference(
                            1,
                            vm,
                            ConsultantChatViewModel::class.java,
                            "handleError",
                            "handleError(Ljava/lang/Throwable;)V",
                            0,
                            3,
                        ),
                        null,
                        dispatcher,
                        SendRatingBlock(vm, state, score, resolved, null),
                        10,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, so the dialog, the listener and the posted tasks are
        // cleared while the view they touch is still attached.
        dialog?.let { dialog ->
            dialog.dismiss()
        }
        // The listener was added in onViewReady; removing it keeps the messages list from holding
        // this fragment's listener.
        scrollListener?.let { listener ->
            binding.messagesList.removeOnScrollListener(listener)
        }
        val handler: Handler = mainHandler
        handler.removeCallbacks(scrollTask)
        handler.removeCallbacks(hideKeyboardTask)
        super.onDestroyView()
    }

    override fun onPause() {
        // Hides the keyboard for whichever view has focus. With no focused view or window token,
        // the keyboard is left as it is.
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

        // While paused the window pans instead of resizing. onResume switches it back to resize so
        // the chat input stays above the keyboard.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set after super.onResume on every resume, because onPause replaced it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }

    /**
     * Starts event collection for the visible period. onStop cancels the job, so a later onStart
     * finds it inactive and launches a new one.
     */
    override fun onStart() {
        super.onStart()
        val viewModel = getViewModel()
        val eventsJob = viewModel.eventsJob
        // An active job means collection is already running, for example after a configuration
        // change keeps the view model, so no second collector is launched.
        if (eventsJob != null && eventsJob.isActive) {
            return
        }
        val repository = viewModel.eventsRepository
        // the shared events stream is created once and reused while it is active
        val state = ChatEventsRepository.state
        val events: kotlinx.coroutines.flow.Flow<Any?>
        // The first caller builds the connect flow over a new status flow starting at INITIAL and
        // marks the shared state active. Later callers use the flow held in the active state.
        if (state is IdleEventsState) {
            val statusFlow = MutableStates.create(EventsStatus.INITIAL)
            ChatEventsRepository.state = ActiveEventsState(statusFlow)
            val connect = RepositoryBlock(repository, null, 14)
            val started = TransformedFlow(connect, statusFlow)
            val onCompletion = RepositoryStep(repository, null, 20)
            events = OperatorFlow(started, onCompletion, 0)
        } else {
            // Any state other than idle or active reaches the unreachable precondition and
            // launches nothing.
            if (state !is ActiveEventsState) {
                Preconditions.unreachable()
                return
            }
            events = state.flow
        }
        // Each event goes through a view-model step, and failures go to a view-model handler,
        // before the flow is launched.
        val onEvent = ChatViewModelStep(viewModel, null, 9)
        val handled = TransformedFlow(events, onEvent, 3)
        val onFailure = ChatViewModelHandler(viewModel, null, 3)
        // Launched in viewModelScope plus the io dispatcher and kept on the view model, so the
        // active check above can find it.
        viewModel.eventsJob = FlowLaunchers.launchIn(
            OperatorFlow(handled, onFailure, 1),
            ContextScopes.plus(viewModel.viewModelScope, viewModel.dispatchers.io()),
        )
    }

    override fun onStop() {
        super.onStop()
        // Cancelling leaves the job non-null but inactive, which onStart treats as needing a new
        // job.
        getViewModel().eventsJob?.cancel(null)
    }

    override fun setupInsets() {
        // Window insets for the whole screen are applied by this listener on the root layout.
        val systemBarsListener = ChatInsetsListener(this)
        val root = binding.rootLayout
        ViewCompatLib.setOnApplyWindowInsetsListener(
            root,
            systemBarsListener,
        )
    }

    override fun onAttachHook() {
        // Walks the application's dependency map to the ConsultantChatComponent. If the
        // application is not a dependency owner, the entry is missing, or the component has
        // another type, it throws IllegalStateException.
        val application = requireActivity().application
        val componentOwner = application as? HasComponentDependencies
        if (componentOwner != null) {
            val provider =
                componentOwner.dependencies()[ConsultantChatComponent::class.java] as ComponentProvider?
            val component = provider?.get() as FeatureComponent?
            val chatComponent = component as? ConsultantChatComponent
            if (chatComponent != null) {
                // The component is created for this fragment, and three of its dependencies are
                // stored in the fields above.
                val dependencies = chatComponent.create(ComponentParams.of(this))
                dialogStyleHelper = dependencies.dialogStyleHelper as DialogStyleHelper
                snackbarLauncher = dependencies.snackbarLauncher as SnackbarLauncher
                vmFactory =
                    (dependencies.viewModelFactoryProvider as DependencyProvider).get() as ConsultantChatViewModelFactory
                return
            }
        }
        throw IllegalStateException(
            "Cannot create dependency ${ConsultantChatComponent::class.java}",
        )
    }

    override fun onViewReady(bundle: Bundle?) {
        val binding = this.binding
        val scrollDownButton = binding.scrollDownButton
        val messageInput = binding.messageInput
        val unreadCounter = binding.unreadCounter
        val messagesList = binding.messagesList
        // The messages list gets a fixed size, no item animator and the lazily created messages
        // adapter.
        with(messagesList) {
            layoutManager = ChatLayoutManager(this@ConsultantChatFragment)
            setHasFixedSize(true)
            itemAnimator = null
            adapter = getMessagesAdapter()
        }
        val targetView = binding.attachmentsList
        val context = requireContext()
        // Orientation 0 is horizontal, so attachments sit in one row.
        targetView.layoutManager = LinearLayoutManager(context, 0, false)
        targetView.adapter = attachmentsAdapterLazy.value as AttachmentsAdapter
        val clipView = binding.attachmentsContainer
        // The corner radius and spacing come from lazies cast to Number and truncated to Int;
        // clipping to the outline rounds the attachments container.
        val cornerRadius = (cornerRadiusLazy.value as Number).toInt()
        clipView.clipToOutline = true
        clipView.outlineProvider = RoundedOutlineProvider(cornerRadius, 0)
        val spacing = (spacingLazy.value as Number).toInt()
        targetView.addItemDecoration(SpacingDecoration(spacing, 0, 0, 0, 0, 0, null, 478))
        // The item decoration is added only when the messages adapter is non-null.
        getMessagesAdapter()?.let { decoration ->
            messagesList.addItemDecoration(MessagesItemDecoration(decoration))
        }
        with(binding.toolbar) {
            setNavigationOnClickListener(ChatClickListener(this@ConsultantChatFragment, 0))
        }
        ViewClickBinder.bind(binding.attachButton, ActionInvoker(this, 17))
        with(messageInput) {
            addTextChangedListener(
                MultiModeTextWatcher(this@ConsultantChatFragment, 2),
            )
        }
        // The input starts empty each time the view is created.
        with(messageInput) {
            text = ""
        }
        // Kept in scrollListener so onDestroyView can remove this exact instance.
        val listener = ChatScrollListener(this@ConsultantChatFragment, scrollDownButton, unreadCounter, messagesList)
        messagesList.addOnScrollListener(listener)
        scrollListener = listener
        with(binding.sendButton) {
            setOnClickListener(
                ClickHandler(13, this@ConsultantChatFragment, binding),
            )
        }
        scrollDownButton.setOnClickListener(ChatClickListener(this, 1))
        (binding.inputPanel.icon as ImageView).setOnClickListener(ChatClickListener(this, 2))
        binding.extraButton.setOnClickListener(ChatClickListener(this, 3))
        binding.operatorButton.setOnClickListener(ChatClickListener(this, 4))
        val menu = this.binding.toolbar.menu
        val mute = menu.findItem(R.id.mute)
        val context2 = requireContext()
        // The focused state and the default state get the same uikitSecondary color, so the mute
        // icon keeps one tint.
        val tintList =
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(),
                ),
                intArrayOf(
                    ThemeColors.getColor(context2, R.attr.uikitSecondary, false),
                    ThemeColors.getColor(context2, R.attr.uikitSecondary, false),
                ),
            )
        // A TintableMenuItem is tinted directly; otherwise CompatUtils does it on API 26 and
        // above, and below 26 the icon stays untinted.
        if (mute is TintableMenuItem) {
            mute.setIconTintList(tintList)
        } else if (Build.VERSION.SDK_INT >= 26) {
            CompatUtils.setIconTintList(mute, tintList)
        }
        // All three result listeners are bound to viewLifecycleOwner, so they are dropped when the
        // view is destroyed and registered again on the next view.
        q().setFragmentResultListener(
            "SEND_RATING_REQUEST_KEY",
            viewLifecycleOwner,
            TaskLauncher(this, 0),
        )
        q().setFragmentResultListener(
            "FILE_DIALOG_RESULT_REQUEST_KEY",
            viewLifecycleOwner,
            TaskLauncher(this, 1),
        )
        q().setFragmentResultListener(
            "ERROR_DIALOG_RESULT_KEY",
            viewLifecycleOwner,
            TaskLauncher(this, 2),
        )
    }

    /**
     * Launches eleven collectors, each in the lifecycle scope of this fragment's owner. Each pairs
     * a view-model flow with a reference to the fragment handler named in its
     * FragmentFunctionReference.
     */
    override fun onDataBound() {
        val messagesState = getViewModel().consultantMessagesState
        val messagesAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "onConsultantMessagesUiState",
            "onConsultantMessagesUiState(Lorg/galtalin/consultantchat/presentation/consultantchat/ConsultantChatViewModel\$ConsultantMessagesUiState;)V",
            4, 13,
        )
        val messagesOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(messagesOwner.lifecycle), null, null,
            FlowCollectJob(messagesState, messagesOwner, messagesAction, null, 0.toShort()), 3,
        )

        val viewModel = getViewModel()
        val scrollActions = viewModel.scrollActions
        // Scroll actions are wrapped with a start block and a view-model step before being
        // collected, unlike the other flows, which are collected as they are.
        val scrollStart = SuspendBlock(viewModel, null, 20)
        val startedScroll = TransformedFlow(scrollStart, scrollActions)
        val scrollStep = ChatViewModelBlock(viewModel, null, 0)
        val scrollFlow = OperatorFlow(startedScroll, scrollStep, 0)
        val scrollAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "onConsultantChatScrollAction",
            "onConsultantChatScrollAction(Lorg/galtalin/consultantchat/presentation/consultantchat/ConsultantChatViewModel\$ConsultantChatScrollAction;)V",
            4, 14,
        )
        val scrollOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(scrollOwner.lifecycle), null, null,
            FlowCollectJob(scrollFlow, scrollOwner, scrollAction, null, '\u0000'), 3,
        )

        val participantState = getViewModel().participantActionsState
        val participantAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "onParticipantAction",
            "onParticipantAction(Lorg/galtalin/consultantchat/presentation/consultantchat/ConsultantChatViewModel\$ParticipantActionsState;)V",
            4, 15,
        )
        val participantOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(participantOwner.lifecycle), null, null,
            FlowCollectJob(participantState, participantOwner, participantAction, null, 0.toByte(), false), 3,
        )

        val operatorState = getViewModel().allowInvokeOperatorState
        val operatorAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "onChangeAllowInvokeOperatorState",
            "onChangeAllowInvokeOperatorState(Z)V", 4, 16,
        )
        val operatorOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(operatorOwner.lifecycle), null, null,
            FlowCollectJob(operatorState, operatorOwner, operatorAction, null, 0.toByte(), 0.toByte()), 3,
        )

        val unreadCount = getViewModel().unreadMessagesCount
        val unreadAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "onChangeUnreadMessagesCount",
            "onChangeUnreadMessagesCount(I)V", 4, 17,
        )
        val unreadOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(unreadOwner.lifecycle), null, null,
            FlowCollectJob(unreadCount, unreadOwner, unreadAction, null, 0.toByte(), '\u0000'), 3,
        )

        val events = getViewModel().events
        val eventAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "handleEvent",
            "handleEvent(Lorg/galtalin/consultantchat/presentation/consultantchat/model/ConsultantChatEvent;)V",
            4, 18,
        )
        val eventOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(eventOwner.lifecycle), null, null,
            FlowCollectJob(events, eventOwner, eventAction, null, 0.toByte(), 0), 3,
        )

        val documentsState = getViewModel().attachedDocumentsState
        val documentsAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "handleAttachedFileState",
            "handleAttachedFileState(Lorg/galtalin/consultantchat/presentation/consultantchat/ConsultantChatViewModel\$AttachedDocumentsUIState;)V",
            4, 19,
        )
        val documentsOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(documentsOwner.lifecycle), null, null,
            FlowCollectJob(documentsState, documentsOwner, documentsAction, null, 0.toByte(), 0.toShort()), 3,
        )

        val chatBlockState = getViewModel().chatBlockState
        val sendButtonAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "handleEnableSendButtonState",
            "handleEnableSendButtonState(Lorg/galtalin/consultantchat/presentation/consultantchat/model/ChatBlockUiModel;)V",
            4, 20,
        )
        val sendButtonOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(sendButtonOwner.lifecycle), null, null,
            FlowCollectJob(chatBlockState, sendButtonOwner, sendButtonAction, null, '\u0000', false), 3,
        )

        // Mute state is read from the mute interactor's data source, not from a view-model
        // property.
        val muteState = getViewModel().muteInteractor.repository.dataSource.muteState
        val muteAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "handleMuteState", "handleMuteState(Z)V", 4, 21,
        )
        val muteOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(muteOwner.lifecycle), null, null,
            FlowCollectJob(muteState, muteOwner, muteAction, null, '\u0000', 0.toByte()), 3,
        )

        val countDownState = getViewModel().countDownState
        val countDownAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "handleCountDown",
            "handleCountDown(Lorg/galtalin/consultantchat/presentation/consultantchat/ConsultantChatViewModel\$CountDownState;)V",
            4, 11,
        )
        val countDownOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(countDownOwner.lifecycle), null, null,
            FlowCollectJob(countDownState, countDownOwner, countDownAction, null, 0), 3,
        )

        // File check results likewise come from the file interactor's data source.
        val checkFileResults = getViewModel().fileInteractor.repository.dataSource.checkFileResults
        val checkFileAction = FragmentFunctionReference(
            2, this, ConsultantChatFragment::class.java, "handleCheckFileResult",
            "handleCheckFileResult(Lorg/galtalin/consultantchat/domain/models/CheckFileResultModel;)V",
            4, 12,
        )
        val checkFileOwner = FragmentLifecycles.ownerOf(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(checkFileOwner.lifecycle), null, null,
            FlowCollectJob(checkFileResults, checkFileOwner, checkFileAction, null, '\u0000'), 3,
        )
    }

    /**
     * The cast allows null, so callers must handle a missing adapter.
     */
    fun getMessagesAdapter(): ConsultantMessagesAdapter? {
        return messagesAdapterLazy.value as ConsultantMessagesAdapter?
    }

    fun findFirstVisibleItemPosition(): Int {
        // Any failure, such as a layout manager that is not a LinearLayoutManager, yields 0.
        return runCatching {
            (binding.messagesList.layoutManager as LinearLayoutManager).h1()
        }.getOrDefault(0)
    }

    fun getViewModel(): ConsultantChatViewModel {
        // The first call creates the view model through the viewModels delegate; later calls
        // return the same instance.
        return viewModelLazy.value
    }
}
