/*
 * Screen for picking game providers in a three-column grid, with sort and search in its navigation
 * bar and an apply button. onAttachHook must run first, because it builds viewModelFactory from
 * the application's dependencies. The viewModels delegate only creates the view model from that
 * factory on first access in onViewReady. onViewReady wires the bar and the list and starts the
 * providers load. It then collects three view model streams: load state, apply button updates and
 * sort dialog events.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.xslots.client.R

class ProvidersFilterFragment : BaseFragment2(R.layout.fragment_casino_providers_filter) {

    /**
     * Assigned only in onAttachHook; touching viewModel before that throws, since the lateinit is
     * still unset.
     */
    lateinit var viewModelFactory: ModelFactory

    val viewModel: ProvidersViewModel by viewModels { viewModelFactory }

    val binding: FragmentCasinoProvidersFilterBinding by ViewBindings.viewBinding(
        this,
        FragmentCasinoProvidersFilterBinding::bind
    )

    /**
     * Built on first use through action code 1 of ProvidersFilterAction; onViewReady casts the
     * result to ProvidersAdapter.
     */
    val adapter by lazy(ProvidersFilterAction(this, 1))

    /**
     * onAttachHook reads this into the filter params, so its value at attach time is the one the
     * view model's component receives.
     */
    var partitionId: Long by PropertyDelegate2("PARTITION_ID", 0L)

    override fun shouldShowNavBar() = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setTitle(getString(R.string.choose_providers_slots))
        NavigationBars.setOnBackClick(binding.navigationBar, ProvidersFilterAction(this, 2))
        binding.navigationBar.setNavigationBarButtons(
            listOf(
                NavigationButton("sort", R.drawable.ic_sort, ProvidersFilterAction(this, 3), false, 2032),
                NavigationButton("search", R.drawable.ic_search, NavigationButtonAction(0), true, 1008)
            )
        )
        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.color(requireContext(), R.attr.uikitSecondary, false))
        )
        binding.navigationBar.d(ProvidersFilterListener(this, 0))
        // Both listeners come from ProvidersFilterListener, with codes 0 and 1; the second is told
        // when the search view expands or collapses.
        binding.navigationBar.setOnSearchViewExpandedStateChangedListener(ProvidersFilterListener(this, 1))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter as ProvidersAdapter
        binding.applyButton.setOnClickListener(ViewClickAction(this, 15))

        // Loads the providers in the view model's scope on its background dispatcher.
        val providersViewModel = viewModel
        val providers = providersViewModel.providersRepository.getProviders(providersViewModel.params)
        // The repository flow is wrapped in the load task, mapped, then given the coroutine block
        // before collection, with errors going to ProvidersErrorBlock.
        val providersWithStart = FlowOperator(ProvidersLoadTask(providersViewModel, null, 22), providers)
        val mappedProviders = FlowMapper(29, providersWithStart, providersViewModel)
        val providersBlock = FragmentCoroutineBlock(providersViewModel, null, 2)
        // The scope is viewModelScope plus the io dispatcher, so this collection follows the view
        // model's life, not the view's.
        CoroutineHelpers.collectIn(
            FlowOperator(mappedProviders, providersBlock, 3),
            ScopeHelpers.plus(providersViewModel.viewModelScope, providersViewModel.dispatchers.io()),
            ProvidersErrorBlock(providersViewModel, null, 0)
        )

        val loadState = viewModel.loadState
        // Each handler refers to a fragment method by name, and each of the three launches takes
        // its scope from the view owner's lifecycle, not the fragment's.
        val loadStateHandler = FragmentFunctionReference(
            2, this, ProvidersFilterFragment::class.java, "handleLoadStateGetProviders",
            "handleLoadStateGetProviders(Lcom/evvelio/casino/presentation/filters/provider/ProvidersViewModel\$LoadStateGetProviders;)V",
            4, 2
        )
        val loadStateOwner = LifecycleOwners.viewOwner(this)
        Launchers.launch(
            LifecycleScopes.scopeOf(loadStateOwner.lifecycle), null, null,
            LifecycleFlowBlock(loadState, loadStateOwner, loadStateHandler, null, 0.toByte()), 3
        )

        val updateButtonState = viewModel.updateButtonState
        val updateButtonHandler = FragmentFunctionReference(
            2, this, ProvidersFilterFragment::class.java, "handleUpdateButton", "handleUpdateButton(I)V", 4, 3
        )
        val updateButtonOwner = LifecycleOwners.viewOwner(this)
        // Same pattern as the load state: updateButtonState goes to handleUpdateButton.
        Launchers.launch(
            LifecycleScopes.scopeOf(updateButtonOwner.lifecycle), null, null,
            FragmentCoroutineBlock(updateButtonState, updateButtonOwner, updateButtonHandler, null), 3
        )

        val sortDialogEvents = viewModel.sortDialogEvents
        val sortDialogHandler = FragmentFunctionReference(
            2, this, ProvidersFilterFragment::class.java, "handleShowSortDialog",
            "handleShowSortDialog(Lcom/evvelio/casino/presentation/models/SortType;)V", 4, 4
        )
        val sortDialogOwner = LifecycleOwners.viewOwner(this)
        // sortDialogEvents goes to handleShowSortDialog the same way.
        Launchers.launch(
            LifecycleScopes.scopeOf(sortDialogOwner.lifecycle), null, null,
            FragmentCoroutineBlock(sortDialogEvents, sortDialogOwner, sortDialogHandler, null, 0.toByte()), 3
        )
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        // A missing provider, a missing factory entry or a result of another type all fall through
        // to ErrorUtils.fail.
        val dependenciesProvider = application as? HasComponentDependencies
        if (dependenciesProvider != null) {
            val factory =
                dependenciesProvider.dependencies()[AdditionalVerificationStatusFragment::class.java] as DependencyFactory?
            val dependencies = factory?.get() as Dependencies?
            val component = dependencies as? AdditionalVerificationStatusFragment
            if (component != null) {
                val router = Routers.of(this)
                // partitionId is the first filter param; every other argument is fixed.
                viewModelFactory = component.create(
                    router,
                    CasinoFilterParams(partitionId, 0, 0L, 0L, null, null, 0L, 0L, null, 510)
                ).viewModelFactory()
                return
            }
        }
        // Reached only when no component could be built; the message names the key class.
        ErrorUtils.fail(
            BundleHelper.describeClass(AdditionalVerificationStatusFragment::class.java, "Cannot create dependency ")
        )
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressView.isVisible = visible
    }

    companion object
}
