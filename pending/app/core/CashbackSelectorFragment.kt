package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.xslots.client.R

class CashbackSelectorFragment : BaseFragment2(R.layout.cashback_selector_layout) {

    companion object {
        /**
         * Identifies this screen's rules entry with the fixed value 18.
         */
        val rulesTag = RulesTag(18)
    }

    val binding by bySafe(this, CashbackSelectorLayoutBinding::bind)
    val viewModel: CashbackGamesViewModel by viewModels {
        viewModelFactory
    }
    lateinit var viewModelFactory: ModelFactory

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            ClickUtils.onClick(
                actionView,
                ViewModelFactoryLambda(this@CashbackSelectorFragment, index = 0)
            )
            // Starts the accept label at zero selected slots until the games state arrives.
            acceptText.text = getString(R.string.cashback_accept_slots, 0.toString())
            // Two-column grid.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }

        val model = viewModel
        // If there is no "MONTH_GAME" argument, month 0 is passed to the loader.
        val month = arguments?.getLong("MONTH_GAME", 0L) ?: 0L
        // Loading runs on the io dispatcher inside viewModelScope, so it survives view recreation.
        // Failures go to GamesLoadErrorHandler.
        CoroutineExt.launchCatching(
            model.viewModelScope,
            GamesLoadErrorHandler(model, 0),
            null,
            model.dispatchers.io(),
            LoadMonthGamesTask(model, month, 7)
        )
    }

    /**
     * viewModelFactory must be set here, before viewModel is first read. Otherwise the lateinit
     * access throws.
     */
    override fun onAttachHook() {
        ((requireActivity().application as? ApplicationComponentProvider)?.dependencies()
            ?.get(DependencyFactory2::class.java)?.get() as? DependencyFactory2)?.let {
            // Throws if the application does not provide DependencyFactory2, which fails the
            // attach early.
            this.viewModelFactory = it.buildComponent(FragmentUtils.parentScope(this)).build()
        } ?: error(
            "Cannot create dependency ${DependencyFactory2::class.java.name}"
        )
    }

    override fun onDataBound() {
        with(viewModel) {
            // Loading state is collected until DESTROYED, while error state is collected only from
            // STARTED.
            loadingState.collectWithLifecycle(
                fragment = this@CashbackSelectorFragment,
                state = androidx.lifecycle.Lifecycle.State.DESTROYED,
                block = CategoryNavigationHandler(
                    index = 2,
                    owner = this@CashbackSelectorFragment,
                    componentClass = CashbackSelectorFragment::class.java,
                    methodName = "observeGamesCashBackState",
                    methodSignature = "observeGamesCashBackState(Lcom/evvelio/cashback/presentation/games/viewModelsStates/GamesCashBackState;)V",
                    parameterCount = 4,
                    modifiers = 8
                )
            )

            errorState.collectWithLifecycle(
                fragment = this@CashbackSelectorFragment,
                state = androidx.lifecycle.Lifecycle.State.STARTED,
                block = CategoryNavigationHandler(
                    index = 2,
                    owner = this@CashbackSelectorFragment,
                    componentClass = CashbackSelectorFragment::class.java,
                    methodName = "observeSetGamesState",
                    methodSignature = "observeSetGamesState(Lcom/evvelio/cashback/presentation/games/viewModelsStates/SetGamesState;)V",
                    parameterCount = 4,
                    modifiers = 9
                )
            )
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressView.isVisible = visible
    }

}
