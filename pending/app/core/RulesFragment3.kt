package app.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvelio.rules.impl.databinding.RulesFragmentOldBinding
import com.xslots.client.R
import kotlinx.coroutines.plus
import org.galtalin.rules.api.presentation.models.RuleData

/**
 * Shows a rules list whose dependencies come from the application's component factories at attach
 * time; the arguments are read back from fragment arguments.
 */
class RulesFragment3 : BaseFragment2(R.layout.rules_fragment_old) {
    lateinit var presenter: RuleViewModelFactory

    lateinit var router: SnackbarLauncher

    /**
     * Lazy, so the factory is only touched after onAttachHook has assigned presenter; reading
     * viewModel earlier fails on the uninitialised lateinit.
     */
    private val viewModel = viewModels<RulesState3> { presenter }
    val viewBinding: RulesFragmentOldBinding by EventHandler.viewBinding(this, RulesFragmentOldBinding::bind)

    val ruleData: RuleData by PropertyDelegate("RULE_DATA", 23)
    val ruleName: Int by PreferenceDelegate("RULE_NAME")
    val showCustomToolbar: Boolean by ScheduleOptions("TOOLBAR_DATA", 3)
    val fromBanners: Boolean by ScheduleOptions("FROM_BANNERS", 3)
    val showNavBarArg: Boolean by ScheduleOptions("SHOW_NAV_BAR", 3)
    val fromGames: Boolean by ScheduleOptions("FROM_GAMES", 3)

    private val adapter by lazy {
        RulesProvider(this)
    }

    /**
     * Uses early return on success, so reaching the throw means either the application is not an
     * ApplicationComponentProvider or no RulesComponentFactory is registered.
     */
    override fun onAttachHook() {
        val application = Z().application
        val componentProvider = application as? ApplicationComponentProvider
        if (componentProvider != null) {
            val componentFactory = componentProvider.componentFactories()[RulesComponentFactory::class.java]
                ?.get() as? RulesComponentFactory
            if (componentFactory != null) {
                val rulesComponent = componentFactory.create(
                    FragmentUtils.findRouter(this),
                    RuleArgs(ruleData, fromGames, ruleName, showCustomToolbar)
                )
                presenter = rulesComponent.presenterHolder.presenter
                router = rulesComponent.router
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${RulesComponentFactory::class.java}")
    }

    companion object {
        fun setToolbarVisible(fragment: RulesFragment3, visible: Boolean) {
            fragment.viewBinding.progress.isVisible = visible
        }
    }

    /**
     * Cancelling here stops an in-flight rules load; R relies on the job being inactive to start a
     * fresh one.
     */
    override fun Q() {
        N0 = true
        getViewModel().rulesJob?.cancel(null)
    }

    /**
     * Skips starting a second load while one is still active, so repeated calls never stack
     * parallel collections of the rules flow.
     */
    override fun R() {
        super.R()
        val rulesViewModel = getViewModel()
        val job = rulesViewModel.rulesJob
        if (job != null && job.isActive) {
            return
        }
        val rules = rulesViewModel.rulesInteractor.rules()
        val loadedAction = RulesLoadedAction(rulesViewModel, null, 16)
        val rulesFlow = FlowOperator(rules, loadedAction, 3)
        // Runs on the view model scope plus the io dispatcher, so the load outlives this view but
        // ends with the view model.
        rulesViewModel.rulesJob = ViewModelExtension.launchFlow(
            rulesFlow,
            rulesViewModel.viewModelScope + rulesViewModel.dispatchers.io(),
            RulesErrorHandler.DEFAULT
        )
    }

    override fun shouldShowNavBar(): Boolean {
        return showNavBarArg
    }

    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(d0(), WindowInsetsHandler(this, 13))
    }

    /**
     * The toolbar title must be a string resource id, because ruleName is passed straight to
     * getString.
     */
    override fun onViewReady(bundle: Bundle?) {
        with(viewBinding.navigationBar) {
            isVisible = showCustomToolbar
            setTitle(resources.getString(ruleName))

            ToolbarInsetsListener.setNavigationClick(this, ProviderLambda2(this@RulesFragment3, 0))
        }
        val rulesList = viewBinding.recyclerView
        rulesList.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        rulesList.adapter = adapter
    }

    /**
     * State and events are collected through the view lifecycle owner, so collection stops when
     * the view is destroyed rather than the fragment.
     */
    override fun onDataBound() {
        val state = getViewModel().state
        val stateCollector = EventCollector2(this, null, 0)
        val stateOwner = ViewLifecycle.ownerOf(this)
        CoroutineLauncher.launch(
            AppComponentHolder.coroutineScope(stateOwner.provideState()), null, null,
            SuspendBlock3(state, stateOwner, stateCollector, null), 3
        )
        val events = getViewModel().events
        val eventCollector = EventCollector2(this, null, 1)
        val eventOwner = ViewLifecycle.ownerOf(this)
        CoroutineLauncher.launch(
            AppComponentHolder.coroutineScope(eventOwner.provideState()), null, null,
            SuspendBlock3(events, eventOwner, eventCollector, null, 0.toByte()), 3
        )
    }

    fun getViewModel(): RulesState3 {
        return viewModel.value
    }
}
