/*
 * Screen for active game bonuses, with a games list, an account selector and pull-to-refresh.
 * inject must run before any view code. It pulls BonusesDependencies from the application, builds
 * the view model factory, and stores the snackbar launcher and image loader, which the lazy view
 * model and adapters read later. onViewReady starts with every section hidden and both lists
 * empty, then connects clicks, balance-selection results and refresh to the view model.
 * onDataBound collects the bonuses, events and games flows and reveals content as data arrives.
 * onPause saves the scroll offset and stops the view model's timer.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.uikit.components.account_selection.DsAccountSelection

class OneXGamesBonusesFragment : BaseFragment2(R.layout.fragment_one_x_games_bonuses_fg) {

    /**
     * Assigned in inject and used in onDataBound to show every event the view model emits.
     */
    lateinit var presenter: SnackbarLauncher

    lateinit var dependencies: BonusesViewModelFactory

    /**
     * Passed to both adapters, so it must be assigned before either lazy adapter below is first
     * read in onViewReady.
     */
    lateinit var dependenciesProvider: ImageLoader

    /**
     * Written by newInstance right after construction and read in inject when the view model graph
     * is built.
     */
    private var sourceScreen: GamesBonusSourceScreen by ServiceHolder8("BUNDLE_SOURCE_SCREEN")

    /**
     * The factory lambda reads dependencies only on first access, which is why inject has to
     * assign it beforehand.
     */
    private val viewModel: BonusesViewModel by viewModels { dependencies }

    /**
     * Lazy, so the adapter is built on first .value, after inject has set dependenciesProvider.
     */
    private val dataAdapter = lazy {
        BonusesAdapter(dependenciesProvider)
    }
    private val gamesAdapter = lazy {
        GamesAdapter(dependenciesProvider)
    }

    private val viewBinding by viewBindingDelegate(FragmentOneXGamesBonusesFgBinding::bind)

    override fun onViewReady(
        savedInstanceState: Bundle?
    ) {
        // Start state: shimmer, account selector, progress and games list are all hidden. Bonus
        // data later reveals content through showContent, and the first games emission shows the
        // games list.
        with(viewBinding) {
            selectedAccount.setStyle(R.style.Widget_DSAccountSelection_Primary)
            shimmerLayout.isVisible = false
            selectedAccount.isVisible = false
            progress.isVisible = false
            gamesList.isVisible = false
        }
        // Empty submissions give both adapters a defined empty state before any flow emits.
        dataAdapter.value.submit(emptyList())
        gamesAdapter.value.submit(emptyList())
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        // Results from child fragments posted under this key reach the view model as a raw bundle.
        // Because the listener is tied to this fragment's lifecycle, it is removed when the
        // fragment is destroyed.
        childFragmentManager.setFragmentResultListener("SELECT_BALANCE_REQUEST_KEY", this) { _, bundle ->
            viewModel.onBalanceSelected(bundle)
        }
        val selectedAccount: DsAccountSelection = viewBinding.selectedAccount
        selectedAccount.x(ClickInterval.DEFAULT) {
            viewModel.onSelectBalanceClicked()
        }
        selectedAccount.t {
            viewModel.onTopUpClicked()
        }
        selectedAccount.w {
            // The selector view itself is handed to the view model with this call.
            viewModel.onUpdateBalanceClicked(selectedAccount)
        }
        with(viewBinding.gamesList) {
            addItemDecoration(SpacingItemDecoration(3).apply { startWith = -1 })
            adapter = gamesAdapter.value
        }
        with(viewBinding.activeBonusesList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataAdapter.value
        }
        with(viewBinding.swipeRefreshLayout) {
            setOnRefreshListener {
                // Pull-to-refresh forces a reload instead of reusing cached data.
                viewModel.loadDataAsync(forceRefresh = true)
            }
        }
    }

    override fun inject() {
        val application = requireActivity().application
        // bonusesDependencies() is called once for the null check and again for the cast, so both
        // calls must return the same non-null object.
        if (application is ApplicationLoader && application.bonusesDependencies() != null) {
            val bonusesDependencies = application.bonusesDependencies() as BonusesDependencies
            // Builds the view model factory graph from the application dependencies
            val screen = sourceScreen
            val supplier1 = DependencySupplier(bonusesDependencies, 1)
            val accessor3 = DependencyAccessor(bonusesDependencies, 3)
            val supplier0 = DependencySupplier(bonusesDependencies, 0)
            // Each factory takes only values declared above it, so these declarations must keep
            // dependency order. For example, repositoryFactory11 has to exist before both
            // interactorFactory and repositoryFactory10, which reuse it.
            val useCaseFactory = UseCaseProviderFactory(supplier1, accessor3, supplier0, 20)
            val scenarioFactory = ScenarioProviderFactory(useCaseFactory, 1)
            val provider15 = DependencyProvider(bonusesDependencies, 15)
            val provider2 = DependencyProvider(bonusesDependencies, 2)
            val provider11 = DependencyProvider(bonusesDependencies, 11)
            val supplier2 = DependencySupplier(bonusesDependencies, 2)
            // provider11 and supplier2 are shared by two repository factories that differ only in
            // their last argument.
            val repositoryFactory21 = RepositoryProviderFactory(provider11, supplier2, 21)
            val repositoryFactory11 = RepositoryProviderFactory(provider11, supplier2, 11)
            val provider24 = DependencyProvider(bonusesDependencies, 24)
            val interactorFactory = InteractorProviderFactory(repositoryFactory21, repositoryFactory11, provider24, 10)
            val source28 = DependencySource(bonusesDependencies, 28)
            val provider20 = DependencyProvider(bonusesDependencies, 20)
            val provider18 = DependencyProvider(bonusesDependencies, 18)
            val provider26 = DependencyProvider(bonusesDependencies, 26)
            val provider21 = DependencyProvider(bonusesDependencies, 21)
            val source29 = DependencySource(bonusesDependencies, 29)
            // source29 feeds the mapper, data source and manager factories alike.
            val mapperFactory = MapperProviderFactory(source29, 26)
            val dataSourceFactory = DataSourceProviderFactory(source29, 9)
            val provider5 = DependencyProvider(bonusesDependencies, 5)
            val provider1 = DependencyProvider(bonusesDependencies, 1)
            val provider7 = DependencyProvider(bonusesDependencies, 7)
            val repositoryFactory10 = RepositoryProviderFactory(repositoryFactory11, provider24, 10)
            val provider3 = DependencyProvider(bonusesDependencies, 3)
            val provider13 = DependencyProvider(bonusesDependencies, 13)
            val provider28 = DependencyProvider(bonusesDependencies, 28)
            val managerFactory = ManagerProviderFactory(source29, 27)
            val provider4 = DependencyProvider(bonusesDependencies, 4)
            val provider16 = DependencyProvider(bonusesDependencies, 16)
            val provider9 = DependencyProvider(bonusesDependencies, 9)
            val provider17 = DependencyProvider(bonusesDependencies, 17)
            // Wraps the screen value so it can sit among the providers passed to the view model
            // provider factory.
            val screenInstance = dagger.internal.InstanceFactory.create(screen)
            val accessor2 = DependencyAccessor(bonusesDependencies, 2)
            // Twenty-five positional arguments. The order must match the constructor exactly,
            // because several arguments share a type and a swap could still compile.
            val viewModelProviderFactory = BonusesViewModelProviderFactory(
                scenarioFactory, provider15, provider2, interactorFactory, source28, provider20, provider18,
                provider26, provider21, mapperFactory, dataSourceFactory, provider5, provider1, provider7,
                repositoryFactory10, provider3, provider13, provider28, managerFactory, provider4, provider16,
                provider9, provider17, screenInstance, accessor2,
            )
            // The factory is wrapped and then read straight back through .instance, so
            // dependencies receives the same BonusesViewModelFactory object.
            val factoryInstance = dagger.internal.InstanceFactory.create(BonusesViewModelFactory(viewModelProviderFactory))
            presenter = bonusesDependencies.snackbarLauncher()
            dependencies = factoryInstance.instance
            dependenciesProvider = bonusesDependencies.imageLoader()
        } else {
            // error throws IllegalStateException with this fragment's toString in the message, so
            // the screen cannot start without the graph.
            error("Can not find dependencies provider for $this")
        }
    }

    /**
     * Each of the three collectors is launched on the lifecycle returned by
     * lifecycleOwnerOf(this), and flowWithLifecycle stops and restarts collection as that
     * lifecycle leaves and re-enters the started state.
     */
    override fun onDataBound() {
        val bonusesFlow = viewModel.bonusesFlow()
        val bonusesOwner = lifecycleOwnerOf(this)
        bonusesOwner.lifecycle.coroutineScope.launch {
            // Every bonuses emission first swaps the shimmer for content, then replaces the
            // adapter's list.
            bonusesFlow.flowWithLifecycle(bonusesOwner.lifecycle).collect { bonuses ->
                showContent()
                dataAdapter.value.submit(bonuses)
            }
        }
        val events = viewModel.events
        val eventsOwner = lifecycleOwnerOf(this)
        eventsOwner.lifecycle.coroutineScope.launch {
            events.flowWithLifecycle(eventsOwner.lifecycle).collect { event ->
                presenter.show(event)
            }
        }
        val gamesFlow = viewModel.gamesFlow()
        val gamesOwner = lifecycleOwnerOf(this)
        gamesOwner.lifecycle.coroutineScope.launch {
            // The games list is made visible before its data is submitted, and again on every
            // later emission.
            gamesFlow.flowWithLifecycle(gamesOwner.lifecycle).collect { games ->
                viewBinding.gamesList.isVisible = true
                gamesAdapter.value.submit(games)
            }
        }
    }

    /**
     * Calls showContent first so the progress indicator appears over revealed content rather than
     * the shimmer.
     */
    private fun showProgress(show: Boolean) {
        showContent()
        viewBinding.progress.isVisible = show
    }

    private fun showContent() {
        with(viewBinding) {
            shimmerLayout.isVisible = false
            activeBonusesList.isVisible = true
            contentLayout.isVisible = true
        }
    }

    override fun onPause() {
        // The scroll offset is captured before super.onPause so the view model can hold it across
        // view recreation.
        viewModel.scrollPosition = viewBinding.contentLayout.scrollY
        super.onPause()
        // The timer job is cancelled after the fragment has paused.
        viewModel.timerJob.cancelSafely()
    }

    companion object {

        /**
         * Sets sourceScreen on the new instance before any lifecycle callback, so inject can read
         * it.
         */
        fun newInstance(
            sourceScreen: GamesBonusSourceScreen
        ): Fragment = OneXGamesBonusesFragment().apply {
            this.sourceScreen = sourceScreen
        }
    }
}
