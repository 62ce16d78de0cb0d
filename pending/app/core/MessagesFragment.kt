/*
 * Builds the messages screen: onViewReady sets up the message list, its swipe gestures,
 * pull-to-refresh and the navigation bar, initDependencies assembles the view model factory, and
 * observeViewModel feeds the view model's state and event flows into MessagesFlowCollector. The
 * view model is created lazily through viewModels, whose factory lambda reads presenter on first
 * access, so presenter must be assigned before viewModel is first read. Both flows are collected
 * in the view lifecycle's scope, so collection pauses below STARTED, resumes when the view is
 * started again, and ends with the view.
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
            // The callback ignores whatever result the dialog returns and only calls
            // onDeleteMessageConfirmed.
            delegatesOnlyRequestKey("DELETE_MESSAGES_DIALOG_KEY") { viewModel.onDeleteMessageConfirmed() }
            rvBlocks.setLayoutManager(LinearLayoutManager(context))
            rvBlocks.addItemDecoration(ItemSpacingDecoration(requireContext(), 4))
            swipeRefresh.apply {
                setColorSchemeResources(R.color.swipeRefresh)
                setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.backgroundPrimary))
            }
            // attachToRecyclerView binds the callback's swipe handling to rvBlocks; the callback
            // also holds swipeRefresh and this fragment.
            ItemTouchHelper(MessageSwipeCallback(swipeRefresh, this@MessagesFragment, requireContext()))
                .attachToRecyclerView(rvBlocks)
            // The click only calls onDeleteDialogCalled; onDeleteMessageConfirmed is reached only
            // through the dialog result listener registered above.
            navigationBar.setNavigationBarButtons(
                arrayListOf(
                    NavigationBarButton(
                        "DELETE_BUTTON",
                        R.drawable.ic_trash,
                        { viewModel.onDeleteDialogCalled() },
                        false,
                    )
                )
            )
            setBackClickListener(navigationBar) { viewModel.onBackPressed() }
            // ColorStateList.valueOf applies the single theme colour resolved from uikitSecondary
            // to every button state.
            navigationBar.setNavigationBarButtonsColorStateList(
                ColorStateList.valueOf(
                    ThemeColors.getAttrColor(
                        requireContext(),
                        R.attr.uikitSecondary,
                        false
                    )
                )
            )
            // The first read of adapter here creates the MessagesAdapter instance.
            rvBlocks.setAdapter(adapter)
            // Pulling down the list asks the view model to reload through uploadGroups.
            swipeRefresh.setOnRefreshListener { viewModel.uploadGroups() }
        }
    }

    /**
     * Every dependency slot is filled from appComponent through provider wrappers, and the
     * finished graph is handed to MessagesViewModelFactory. The snackbar and dialog managers are
     * also taken from appComponent here, so they stay uninitialised until this runs.
     */
    override fun initDependencies() {
        val appComponent = ApplicationLoader.getInstance().getAppComponent()
        // Shared by several of the providers below
        val staticProvider = InstanceProvider.of(StaticDependencies.instance)
        // The same provider object is used twice in the tree below, once directly and once inside
        // the cached PairedProvider.
        val sharedProvider = ComponentProvider(appComponent, 5)
        val dependencies = MessagesDependencies(
            RepositoryProvider(
                ComponentProvider(appComponent, 0),
                staticProvider,
                DelegatingProvider(ComponentServiceProvider(appComponent, 24), 15),
                ComponentProvider(appComponent, 8),
            ),
            ProviderWrapper(ComponentServiceProvider(appComponent, 19), 0),
            ComponentServiceProvider(appComponent, 26),
            staticProvider,
            ComponentServiceProvider(appComponent, 23),
            CompositeProvider(
                ComponentServiceProvider(appComponent, 29),
                ComponentProvider(appComponent, 3),
                ComponentManagerProvider(appComponent, 14),
                22,
            ),
            ComponentProvider(appComponent, 1),
            ChainedProvider(
                ChainedProvider(
                    ComponentServiceProvider(appComponent, 20),
                    TripleProvider(
                        CachedProvider.of(PairedProvider(sharedProvider, ComponentServiceProvider(appComponent, 27), 1)),
                        ComponentProvider(appComponent, 6),
                        sharedProvider,
                        10,
                    ),
                    11,
                ),
                ComponentProvider(appComponent, 2),
                10,
            ),
            ComponentServiceProvider(appComponent, 25),
            ComponentManagerProvider(appComponent, 13),
            ComponentServiceProvider(appComponent, 21),
            ComponentProvider(appComponent, 4),
            ComponentManagerProvider(appComponent, 15),
            ComponentServiceProvider(appComponent, 28),
            ComponentServiceProvider(appComponent, 22),
            ComponentProvider(appComponent, 7),
            ComponentServiceProvider(appComponent, 18),
        )
        // The factory is passed through InstanceHolder and cast back to MessagesViewModelFactory
        // before it becomes presenter.
        presenter = InstanceHolder.of(MessagesViewModelFactory(dependencies)).instance as MessagesViewModelFactory
        snackbarManager = appComponent.getSnackbarManager()
        actionDialogManager = appComponent.getActionDialogManager()
    }

    /**
     * viewLifecycleOwner throws if there is no view yet, so this must run after the view is
     * created. Collector case 0 renders state, and case 1 handles events.
     */
    override fun observeViewModel() {
        val uiState = viewModel.uiState
        val stateCollector = MessagesFlowCollector(this, 0)
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycle.coroutineScope.launch {
            uiState.flowWithLifecycle(stateOwner.lifecycle).collect { stateCollector(it) }
        }
        // viewModel.coroutineScope is used here as the event flow.
        val events = viewModel.coroutineScope
        val eventCollector = MessagesFlowCollector(this, 1)
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycle.coroutineScope.launch {
            events.flowWithLifecycle(eventOwner.lifecycle).collect { eventCollector(it) }
        }
    }

    val binding by viewBinding(MessagesFragmentBinding::bind)

    val viewModel: CasinoMessagesViewModel by viewModels { presenter }

    val adapter by lazy { MessagesAdapter() }

    /**
     * Reading presenter, including through the viewModel delegate, before initDependencies assigns
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MessagesViewModelFactory

    lateinit var snackbarManager: SnackbarLauncher

    lateinit var actionDialogManager: DialogStyleHelper
}
