package app.core

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.evvelio.cashback.presentation.games.views.CashbackCardView
import com.xslots.client.R
import org.melvorix.slots.navigation.CashbackGamesChoosingFragmentScreen

class CashbackGamesFragment : BaseFragment2(R.layout.fragment_games_cashback) {

    @JvmField
    var component: ViewModelProvider.Factory? = null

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
        val loadAction: suspend (CashbackSum) -> Unit = { cashbackViewModel.onCashbackLoaded(it) }
        cashbackFlow.onEach(loadAction)
            .catch { cashbackViewModel.onCashbackFailed(it) }
            .launchIn(cashbackViewModel.viewModelScope)
        binding.cashbackInfoView.setPayOutClickListener(CtTicker(this, 0))
        // Listens for confirmation from the dialog registered under CASH_OUT_DIALOG_KEY. The key
        // must match the one used when that dialog is shown.
        setDialogResultListener("CASH_OUT_DIALOG_KEY", CtTicker(this, 4))
    }

    override fun shouldShowNavBar(): Boolean = viewModel.params.showNavBar

    /**
     * Fails with an illegal-state error when the application is not a DependenciesProvider or
     * lacks a CashbackComponentFactory. Both fields are set only on success.
     */
    override fun onAttachHook() {
        val application = requireActivity().application
        val provider = application as? HasComponentDependencies
        if (provider != null) {
            val dependencies = provider.dependencies()[CashbackComponentFactory::class.java]?.get()
            val componentFactory = dependencies as? CashbackComponentFactory
            if (componentFactory != null) {
                val cashbackComponent = componentFactory.create(FragmentUtils.findRouter(this))
                component = cashbackComponent.viewModelFactory()
                factory = cashbackComponent.tracker
                return
            }
        }
        CoroutineErrors.illegalState(Messages.withClass(CashbackComponentFactory::class.java, "Cannot create dependency "))
    }

    /**
     * Each state flow is collected in the view lifecycle owner's scope, so collection stops when
     * the view is destroyed and restarts with a new view.
     */
    override fun onDataBound() {
        val loginState = viewModel.loginState
        val handleLoginState = ::handleLoginState
        val loginOwner = viewLifecycleOwner
        LifecycleScopes.of(loginOwner.lifecycle).launch { loginState.flowWithLifecycle(loginOwner.lifecycle).collect { handleLoginState(it) } }

        val cashbackState = viewModel.cashbackState
        val observeCashbackState = ::observeCashbackState
        val cashbackOwner = viewLifecycleOwner
        // The sum and the month's games too: a sum or games read again under the same state (the view made again) are shown.
        LifecycleScopes.of(cashbackOwner.lifecycle).launch { combine(cashbackState, viewModel.cashbackSum, viewModel.monthGames) { state, _, _ -> state }.flowWithLifecycle(cashbackOwner.lifecycle).collect { observeCashbackState(it) } }

        val payOutState = viewModel.payOutState
        val observePayOutState = ::observePayOutCashBackState
        val payOutOwner = viewLifecycleOwner
        LifecycleScopes.of(payOutOwner.lifecycle).launch { payOutState.flowWithLifecycle(payOutOwner.lifecycle).collect { observePayOutState(it) } }

        val actions = viewModel.actions
        val actionHandler = CashbackFragmentAction(this, null, 0)
        val actionsOwner = viewLifecycleOwner
        LifecycleScopes.of(actionsOwner.lifecycle).launch { actions.flowWithLifecycle(actionsOwner.lifecycle).collect(actionHandler) }

        val ratingState = ratingViewModelLazy.value.uiState
        val ratingHandler = CashbackFragmentAction(this, null, 1)
        val ratingOwner = viewLifecycleOwner
        LifecycleScopes.of(ratingOwner.lifecycle).launch { ratingState.flowWithLifecycle(ratingOwner.lifecycle).collect(ratingHandler) }
    }

    /**
     * Reading this before inject has set component fails, because the lazy factory depends on it.
     */
    val viewModel: CashbackViewModel
        get() = viewModelLazy.value

    fun openGamesChoosing(gameId: Long) {
        val cashbackViewModel = viewModel
        val router = cashbackViewModel.router
        val commands = commandQueueOf(router)
        val screen = CashbackGamesChoosingFragmentScreen(gameId)
        val command = ScreenCommand(screen)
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
        val replaceImage = view.binding.replaceImage
        val imageBinding = replaceImage.binding
        imageBinding.image.visibility = View.VISIBLE
        replaceImage.setCashbackSelectGame(false)
        Glide.with(imageBinding.image).load(imageUrl).into(imageBinding.image)
        // The last argument tells the card whether it is the first game card in the layout.
        view.updateTitleAndStar(title, selected, view === binding.firstGameCard)
        view.setCashbackGameSelect { openGamesChoosing(game.id) }
    }

    fun showProgress(visible: Boolean) {
        binding.progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Signed out, the cashback card and the game card are hidden; signed in, the game card's month games are read. */
    fun handleLoginState(authorized: Boolean) {
        binding.cashbackInfoView.isVisible = authorized
        binding.firstGameCard.isVisible = authorized
        if (authorized) viewModel.loadMonthGames()
    }

    /**
     * The card follows the state and shows the collected sum each time it is read; the game card shows the chosen game of
     * the month, or that none is chosen, its tap opening the choice.
     */
    fun observeCashbackState(state: CashbackState?) {
        viewModel.monthGames.value?.let { games ->
            val game = games.firstOrNull { it.chosen }
            val card = binding.firstGameCard
            if (game != null) bindGameCard(card, game, (ratingViewModelLazy.value.uiState.value?.cashbackPercent ?: 0.0) >= 5.0, game.name, DomainConfig.currentDomain)
            else card.run { this.game = null; showNoGameSelected(); setCashbackGameSelect { openGamesChoosing(0L) } }
        }
        val sum = viewModel.cashbackSum.value ?: return
        state ?: return
        binding.cashbackInfoView.setState(state)
        binding.cashbackInfoView.setCashBackSum(String.format(java.util.Locale.ROOT, "%.2f", sum.sum ?: 0.0) + (sum.currency?.let { " $it" } ?: ""))
    }

    /** A finished pay-out hides the progress and tells its outcome. */
    fun observePayOutCashBackState(state: PayOutCashBackState) {
        if (state == PayOutCashBackState.Idle) return
        showProgress(false)
        val message = if (state is PayOutCashBackState.Failed) state.message else getString(R.string.cash_back_сollect_successful_title_slots)
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        // Told once, as the proxy screen's saved state is: a view made again (back from a screen over it) is not told again.
        viewModel.payOutState.value = PayOutCashBackState.Idle
    }

    companion object
}
