/*
 * Builds the messages screen: onViewReady sets up the list, swipe gestures, pull-to-refresh and
 * navigation bar, onAttachHook creates the view model factory and the managers, and onDataBound
 * collects the view model's state and event flows into MessagesFlowCollector while the view is at
 * least STARTED. The view model comes from viewModels with presenter as its factory, so
 * onAttachHook must have run before viewModel is first read. List items report their actions
 * through the adapter callback to handleMessageAction.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.melvorix.slots.presentation.application.ApplicationLoader

class MessagesFragment : BaseFragment2(R.layout.messages_fragment) {
    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            // The delete confirmation dialog's result, keyed by this string, triggers
            // onDeleteMessageConfirmed whatever its contents.
            setDialogResultListener("DELETE_MESSAGES_DIALOG_KEY") { viewModel.onDeleteMessageConfirmed() }
            rvBlocks.setLayoutManager(LinearLayoutManager(context))
            rvBlocks.addItemDecoration(ItemSpacingDecoration(requireContext(), 4))
            swipeRefresh.apply {
                setColorSchemeResources(R.color.swipeRefresh)
                setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.backgroundPrimary))
            }
            ItemTouchHelper(MessageSwipeCallback(swipeRefresh, this@MessagesFragment, requireContext()))
                .attachToRecyclerView(rvBlocks)
            navigationBar.setNavigationBarButtons(
                arrayListOf(
                    NavigationBarButtonModel(
                        R.drawable.ic_trash,
                        "DELETE_BUTTON",
                        { viewModel.onDeleteDialogCalled() },
                    )
                )
            )
            // The navigation bar's left button sends the back action to the view model instead of
            // to the fragment manager.
            navigationBar.setOnLeftButtonClickListener { viewModel.onBackPressed() }
            navigationBar.setNavigationBarButtonsColorStateList(
                ColorStateList.valueOf(
                    ResourceTheme.getAttrColor(
                        requireContext(),
                        R.attr.uikitSecondary,
                        false
                    )
                )
            )
            rvBlocks.setAdapter(adapter)
            swipeRefresh.setOnRefreshListener { viewModel.uploadGroups() }
        }
    }

    /**
     * FragmentUtils.findRouter(this) is resolved here, so it depends on where the fragment is
     * attached.
     */
    override fun onAttachHook() {
        val appComponent = ApplicationLoader.instance.appComponent
        // The generated provider graph here (providers over the root graph known only by index) stands
        // for the root graph's messages repository and the router of the container that shows the screen.
        presenter = dagger.internal.InstanceFactory.create(MessagesViewModelFactory(appComponent, FragmentUtils.findRouter(this))).get()
        snackbarManager = appComponent.getSnackbarManager()
        actionDialogManager = appComponent.getActionDialogManager()
    }

    /**
     * Both collections use the view lifecycle's scope, so they end with the view and restart from
     * scratch when a new view is created.
     */
    override fun onDataBound() {
        val uiState = viewModel.uiState
        val stateCollector = MessagesFlowCollector(this, 0)
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycle.coroutineScope.launch {
            uiState.flowWithLifecycle(stateOwner.lifecycle).collect { stateCollector(it) }
        }
        val events = viewModel.coroutineScope
        val eventCollector = MessagesFlowCollector(this, 1)
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycle.coroutineScope.launch {
            events.flowWithLifecycle(eventOwner.lifecycle).collect { eventCollector(it) }
        }
    }

    /**
     * The delegate passes the view to MessagesFragmentBinder.INSTANCE and casts the result to
     * MessagesBinding.
     */
    val binding: MessagesBinding by ViewBindingDelegates.viewBinding(this) { MessagesFragmentBinder.INSTANCE(it) as MessagesBinding }

    val viewModel: CasinoMessagesViewModel by viewModels { presenter }

    /**
     * The callback reads viewModel only when an item action fires, so creating the adapter does
     * not create the view model.
     */
    val adapter by lazy { MessagesAdapter { viewModel.handleMessageAction(it.action) } }

    lateinit var presenter: MessagesViewModelFactory

    lateinit var snackbarManager: SnackbarLauncher

    lateinit var actionDialogManager: DialogStyleHelper
}
