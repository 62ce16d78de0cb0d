/*
 * Shows a list of rules that come from a component built at attach time. onAttachHook sets
 * presenter and router, which the view model factory and error snackbars need. onResume starts
 * collecting rules into the view model state on the io dispatcher and keeps the job. onPause
 * cancels it, so rules flow only while resumed. onDataBound renders state into the adapter and
 * shows errors as snackbars.
 */
package app.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvelio.rules.impl.databinding.RulesFragmentOldBinding
import com.xslots.client.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import org.galtalin.rules.api.presentation.models.RuleData

class RulesFragment : BaseFragment2(R.layout.rules_fragment_old) {
    lateinit var presenter: ViewModelProvider.Factory

    lateinit var router: SnackbarLauncher

    /**
     * The factory reads presenter lazily, so onAttachHook must have set it before getViewModel.
     */
    private val viewModel = viewModels<RulesState3> { presenter }
    val viewBinding: RulesFragmentOldBinding by ViewBindingDelegates.viewBinding(this, RulesFragmentOldBinding::bind)

    /**
     * Bundle-backed arguments; onAttachHook reads ruleData, fromGames, ruleName and
     * showCustomToolbar to build RuleArgs.
     */
    var ruleData: RuleData by ParcelableArgument("RULE_DATA")
    var ruleName: Int by BundleInt("RULE_NAME")
    var showCustomToolbar: Boolean by ScheduleOptions("TOOLBAR_DATA", 3)
    var fromBanners: Boolean by ScheduleOptions("FROM_BANNERS", 3)
    var showNavBarArg: Boolean by ScheduleOptions("SHOW_NAV_BAR", 3)
    var fromGames: Boolean by ScheduleOptions("FROM_GAMES", 3)

    /**
     * Built on first use in onViewReady and reused across view recreations.
     */
    private val adapter by lazy {
        RulesProvider(this)
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        val componentProvider = application as? ApplicationComponentProvider
        if (componentProvider != null) {
            // A missing entry and an entry of another type both leave componentFactory null and
            // end in the exception below.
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
        fun setToolbarVisible(fragment: RulesFragment, visible: Boolean) {
            // Only the progress view's visibility changes here; the navigation bar is untouched.
            fragment.viewBinding.progress.isVisible = visible
        }
    }

    override fun onPause() {
        super.onPause()
        // The job reference is kept after cancel, so onResume relies on isActive rather than on
        // null.
        getViewModel().rulesJob?.cancel(null)
    }

    override fun onResume() {
        super.onResume()
        val rulesViewModel = getViewModel()
        val job = rulesViewModel.rulesJob
        // An active job means collection is already running, so a second one is not started.
        if (job != null && job.isActive) {
            return
        }
        val rules = rulesViewModel.rulesInteractor.rules()
        val rulesFlow = rules.onEach { rulesViewModel.state.value = it }
        // catch handles only upstream failures and turns them into events instead of crashing; the
        // job lives in viewModelScope, so only onPause or clearing the view model stops it.
        rulesViewModel.rulesJob = rulesFlow.catch { rulesViewModel.events.emit(it) }
            .launchIn(rulesViewModel.viewModelScope + rulesViewModel.dispatchers.io())
    }

    override fun shouldShowNavBar(): Boolean {
        return showNavBarArg
    }

    override fun setupInsets() {
        // The listener returns the insets unmodified and applies no padding.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets -> insets }
    }

    override fun onViewReady(bundle: Bundle?) {
        with(viewBinding.navigationBar) {
            isVisible = showCustomToolbar
            // ruleName is a string resource id, and an unknown id makes getString throw
            // Resources.NotFoundException.
            setTitle(resources.getString(ruleName))

            // Back clicks go through the activity's dispatcher, so registered back callbacks run
            // as for system back.
            setNavigationClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        val rulesList = viewBinding.recyclerView
        rulesList.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        rulesList.adapter = adapter
    }

    override fun onDataBound() {
        val state = getViewModel().state
        // The collectors' bodies (EventCollector2 0 and 1) no file holds: the texts fill the list, a failed load ends the progress with a snackbar.
        val stateCollector: suspend (List<String>?) -> Unit = { rules -> setToolbarVisible(this, rules == null); adapter.submit(rules.orEmpty()) }
        state.collectIn(viewLifecycleOwner, stateCollector)
        val events = getViewModel().events
        // A failure hides the progress and shows an error snackbar, using empty text when the
        // message is null.
        val eventCollector: suspend (Throwable) -> Unit = { error -> setToolbarVisible(this, false); router.showSnackbar(SnackbarModel(SnackbarType.ERROR, error.message.orEmpty()), this) }
        events.collectIn(viewLifecycleOwner, eventCollector)
    }

    fun getViewModel(): RulesState3 {
        return viewModel.value
    }
}
