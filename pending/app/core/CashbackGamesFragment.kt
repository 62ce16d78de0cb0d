package app.core

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.evvelio.cashback.presentation.games.views.CashbackCardView
import com.evvelio.cashback.presentation.games.views.CashbackReplaceImage
import com.xslots.client.R
import org.melvorix.slots.navigation.CashbackGamesChoosingFragmentScreen

class CashbackGamesFragment : BaseFragment2(R.layout.fragment_games_cashback) {

    @JvmField
    var component: ModelFactory? = null

    @JvmField
    var factory: AnalyticsTracker? = null

    /**
     * The factory for CashbackViewModel comes from the injected component, so inject must run
     * before this lazy is first read.
     */
    private val viewModelLazy = viewModels<CashbackViewModel>(factoryProducer = CtTicker(this, 2))

    /**
     * Only the owner is customised here, so the rating model is scoped to whatever owner CtTicker
     * variant 3 supplies, not necessarily this fragment.
     */
    private val ratingViewModelLazy = viewModels<RatingViewModel>(ownerProducer = CtTicker(this, 3))

    val binding: CashbackBinding by ViewBindingDelegates.viewBinding(this, CashbackBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cashbackViewModel = viewModel
        // The collection runs in the view model's scope, not the view lifecycle, so it survives
        // view recreation. The second CashbackLoadAction receives its failures.
        val cashbackFlow = cashbackViewModel.interactor.cashbackFlow()
        val loadAction = CashbackLoadAction(cashbackViewModel, null, 0)
        CoroutineLaunchers.launchFlowCatching(
            FlowOperator(cashbackFlow, loadAction, 3),
            cashbackViewModel.viewModelScope,
            CashbackLoadAction(cashbackViewModel, null, 1)
        )
        binding.cashbackInfoView.setPayOutClickListener(CtTicker(this, 0))
        // Listens for confirmation from the dialog registered under CASH_OUT_DIALOG_KEY. The key
        // must match the one used when that dialog is shown.
        DialogResults.setConfirmListener(this, "CASH_OUT_DIALOG_KEY", CtTicker(this, 4))
    }

    override fun shouldShowNavBar(): Boolean = viewModel.params.showNavBar

    /**
     * Fails with an illegal-state error when the application is not a DependenciesProvider or
     * lacks a CashbackComponentFactory. Both fields are set only on success.
     */
    override fun inject() {
        val application = requireActivity().application
        val provider = application as? HasComponentDependencies
        if (provider != null) {
            val dependencies = provider.dependencies()[CashbackComponentFactory::class.java]?.get()
            val componentFactory = dependencies as? CashbackComponentFactory
            if (componentFactory != null) {
                val cashbackComponent = componentFactory.create(RouterProviders.router(this))
                component = cashbackComponent.viewModelFactory()
                factory = cashbackComponent.tracker
                return
            }
        }
        CoroutineErrors.illegalState(CommonUtils.classMessage(CashbackComponentFactory::class.java, "Cannot create dependency "))
    }

    /**
     * Each state flow is collected in the view lifecycle owner's scope, so collection stops when
     * the view is destroyed and restarts with a new view.
     */
    override fun run() {
        val loginState = viewModel.loginState
        val handleLoginState = CashbackHandlerReference(
            2, this, CashbackGamesFragment::class.java, "handleLoginState",
            "handleLoginState(Lcom/evvelio/cashback/presentation/games/viewModelsStates/LoginState;)V", 4, 10
        )
        val loginOwner = FragmentLifecycles.viewOwner(this)
        CoroutineBuilders.launch(
            LifecycleScopes.of(loginOwner.lifecycle), null, null,
            CashbackFlowCollector(loginState, loginOwner, handleLoginState, null, 0.toByte(), 0.toShort()), 3
        )

        val cashbackState = viewModel.cashbackState
        val observeCashbackState = CashbackHandlerReference(
            2, this, CashbackGamesFragment::class.java, "observeCashbackState",
            "observeCashbackState(Lcom/evvelio/cashback/presentation/games/viewModelsStates/CashbackState;)V", 4, 11
        )
        val cashbackOwner = FragmentLifecycles.viewOwner(this)
        CoroutineBuilders.launch(
            LifecycleScopes.of(cashbackOwner.lifecycle), null, null,
            CashbackFlowCollector(cashbackState, cashbackOwner, observeCashbackState, null, '\u0000', false), 3
        )

        val payOutState = viewModel.payOutState
        val observePayOutState = CashbackHandlerReference(
            2, this, CashbackGamesFragment::class.java, "observePayOutCashBackState",
            "observePayOutCashBackState(Lcom/evvelio/cashback/presentation/games/viewModelsStates/PayOutCashBackState;)V",
            4, 12
        )
        val payOutOwner = FragmentLifecycles.viewOwner(this)
        CoroutineBuilders.launch(
            LifecycleScopes.of(payOutOwner.lifecycle), null, null,
            CashbackFlowCollector(payOutState, payOutOwner, observePayOutState, null, '\u0000', 0.toByte()), 3
        )

        val actions = viewModel.actions
        val actionHandler = CashbackFragmentAction(this, null, 0)
        val actionsOwner = FragmentLifecycles.viewOwner(this)
        CoroutineBuilders.launch(
            LifecycleScopes.of(actionsOwner.lifecycle), null, null,
            CashbackFlowCollector(actions, actionsOwner, actionHandler, null), 3
        )

        val ratingState = ratingViewModelLazy.value.uiState
        val ratingHandler = CashbackFragmentAction(this, null, 1)
        val ratingOwner = FragmentLifecycles.viewOwner(this)
        CoroutineBuilders.launch(
            LifecycleScopes.of(ratingOwner.lifecycle), null, null,
            CashbackFlowCollector(ratingState, ratingOwner, ratingHandler, null, 0.toByte()), 3
        )
    }

    /**
     * Reading this before inject has set component fails, because the lazy factory depends on it.
     */
    val viewModel: CashbackViewModel
        get() = viewModelLazy.value

    fun openGamesChoosing(gameId: Long) {
        val cashbackViewModel = viewModel
        val router = cashbackViewModel.router
        val commands = CommonUtils.commandQueue(router)
        val screen = CashbackGamesChoosingFragmentScreen(gameId)
        val command = NavigateCommand(screen)
        // Queue the forward command and replay every pending command on the router.
        commands.add(EventEntry(EventNames, command))
        for (pending in commands) {
            router.processCommand(pending.name, pending.command)
        }
    }

    fun bindGameCard(view: CashbackCardView, game: CashbackGame, selected: Boolean, title: String, imageBaseUrl: String) {
        view.game = game
        // The URL is a plain concatenation, so imageBaseUrl must already end where the image path
        // begins.
        val imageUrl = imageBaseUrl + GameImages.imagePath(game)
        val replaceImage = view.binding.replaceImage as CashbackReplaceImage
        val imageBinding = replaceImage.binding
        (imageBinding.image as ImageView).visibility = View.VISIBLE
        replaceImage.setCashbackSelectGame(false)
        ImageLoader.load(imageUrl, imageBinding.image as ImageView)
        // The last argument tells the card whether it is the first game card in the layout.
        view.bindGame(title, selected, view === binding.firstGameCard)
        view.setCashbackGameSelect(CashbackGameClickListener(23, this, game))
    }

    fun showProgress(visible: Boolean) {
        binding.progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
