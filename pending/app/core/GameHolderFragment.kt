/*
 * Hosts a game screen by placing the balance, title, game, end-game, menu and bonus child
 * fragments into fixed containers and driving their visibility from the view model's state flows.
 * onViewCreated does the setup in order: it preloads game data, reports the session start once,
 * sends the opening navigation events, fills the containers, subscribes to state, and registers
 * fragment-result listeners that turn dialog answers into view-model calls. onResume and onPause
 * mirror each other. onResume restarts state observation and sets gameTypeFlag to true, while
 * onPause cancels the game and timer jobs and clears the flag. Subclasses supply the game fragment
 * and the code that binds the game image.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

abstract class GameHolderFragment : BaseFragment2(R.layout.onex_game_holder_fragment), GameHolderContract {

    lateinit var holderDependencies: GameHolderDependencies

    lateinit var actionDialogManager: DialogStyleHelper

    protected abstract val gameViewModel: GamesViewModel4

    var bonus: GameBonus by ServiceHolder8("lucky_wheel_bonus")
    var launchParams: GameLaunchParams by ServiceHolder8("LAUNCH_PARAMS")

    private val bindingProperty = EventHandler.viewBinding(this, OnexGameHolderFragmentBinding::bind)
    private val binding by bindingProperty

    /**
     * Open so subclasses can change how the menu is shown; because of the tag check in
     * replaceFragment, a second call does nothing while a GameMenuFragment is already present.
     */
    open fun showMenu(isAvailable: Boolean) {
        replaceFragment(R.id.onex_holder_menu_container, GameMenuFragment.newInstance(isAvailable))
    }

    protected open fun showEndGameContainer() {
        replaceFragment(R.id.onex_holder_end_game_container, GameEndedFragment())
    }

    /**
     * Showing the bonus container also hides the progress indicator, but hiding the container does
     * not bring the progress back.
     */
    private fun setBonusContainerVisible(isVisible: Boolean) {
        binding.onexHolderBonusFreeGameContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            hideProgress()
        }
    }

    private fun setTitleContainerVisible(isVisible: Boolean) {
        binding.onexHolderGameTitleContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    private fun setBalanceContainerVisible(isVisible: Boolean) {
        binding.onexHolderBalanceContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    protected open fun showGameTitle() {
        replaceFragment(R.id.onex_holder_game_title_container, GameTitleFragment.newInstance())
    }

    /**
     * The tag is the fragment's simple class name, so each container receives a fragment of a
     * given class only once. If the view is created again while the child manager still holds that
     * tag, the freshly built instance is dropped instead of replacing the existing one.
     */
    private fun replaceFragment(id: Int, fragment: Fragment) {
        val tag = fragment::class.java.simpleName
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.commit {
                replace(id, fragment, tag)
            }
        }
    }

    /**
     * Only a null load result binds the game view, so the base class leaves any non-null result
     * unhandled; subclasses can override this to use it.
     */
    protected open fun onGameLoaded(imageView: AppCompatImageView, image: GameLoadResult?) {
        if (image == null) bindGameView(imageView)
    }

    protected abstract fun createGameFragment(): Fragment

    protected abstract fun bindGameView(imageView: AppCompatImageView)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the technical-works dialog returns its result, the game is finished.
        setFragmentResultListener("HOLDER_TECHNICAL_WORKS_DIALOG_REQUEST_KEY") {
            gameViewModel.finishGame()
        }
    }

    override fun onPause() {
        super.onPause()
        // The fragment is no longer attached to its manager, so the screen is being closed
        if (parentFragmentManager.fragments.find { it == this } == null && gameViewModel.shouldShowUnfinishedDialog()) {
            gameViewModel.handleNavigation(NavigationEvent.Finish)
        }
        // Leaving a non-default load mode hides the access UI. The job cancels and the flag reset
        // undo what onResume and the running game started, so nothing keeps running while the
        // screen is paused.
        with(gameViewModel) {
            val isDefault = loadModeState.get() == LoadMode.DEFAULT
            if (!isDefault) {
                accessVisibilityHandler.setAccessVisible(false)
            }
            gameJob?.cancel()
            gameTypeFlag.value = false
            timerJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        with(gameViewModel) {
            observeGameState()
            gameTypeFlag.value = true
            val settings = config
            val isInProcess = loadModeState.get() == LoadMode.IN_PROCESS
            val isFinished = loadModeState.get() == LoadMode.FINISHED
            val isBonus = settings.bonusEnabled && !balanceProvider.get().bonus.isActive()
            // && binds tighter than ||, so this reads as (in-process enabled, in process and
            // available) or (bonus allowed without an active bonus and not finished). For example,
            // a bonus-enabled game with no active bonus in DEFAULT mode passes through the second
            // branch.
            if (settings.inProcessEnabled && isInProcess && gameAvailability.isAvailable() || isBonus && !isFinished) {
                // copy(true) sets the state's first property to true and leaves the others
                // unchanged; the loadingState observer in onViewCreated then drives the bonus
                // container from the new state.
                loadingState.update { it.copy(true) }
            }
        }
    }

    /**
     * Always returns false. A bonus-only game that is still in process ignores Back. Otherwise,
     * when exit is flagged or no round is in process, it either shows the unfinished-game dialog
     * or resets the bonus to DEFAULT before exiting.
     */
    override fun onBackPressed(): Boolean {
        with(gameViewModel) {
            val loadMode = loadModeState
            if (!configHolder.current.settings.isBonusOnly || !loadMode.get().isInProcess()) {
                if (shouldExit.get() || !loadMode.get().isInProcess()) {
                    if (shouldShowUnfinishedDialog()) {
                        handleNavigation(ShowUnfinishedDialog())
                    } else {
                        updateBonus(BonusUpdate(GameBonus.DEFAULT))
                        exitGame()
                    }
                }
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(gameViewModel) {
            // Preloading runs on the IO dispatcher, and any failure is routed to handleGameError
            // instead of crashing the view setup.
            viewModelScope.launchCatching(onError = this::handleGameError, context = dispatchers.io()) { preloadGameTypeFile() }
            val launchedBonus = this@GameHolderFragment.bonus
            val filter = launchParams
            val config = config
            // The bonus passed in through the fragment arguments becomes the view model's selected
            // bonus each time the view is created, before the account type is worked out from it.
            selectedBonus = launchedBonus
            // The opening of the game is reported only once per view model
            if (!isSessionStarted) {
                isSessionStarted = true
                sessionStartTime = System.currentTimeMillis()
                // The default bonus means the game is played on the main balance; any other bonus
                // means the bonus balance.
                accountType = if (selectedBonus.isDefault()) BalanceType.MAIN else BalanceType.BONUS
                val balanceName = accountType.analyticsName()
                val screenName = GamesViewModel4::class.java.simpleName
                gamesAnalytics.logGameOpened(screenName, config.settings.gameId, filter.source.analyticsValue(), balanceName)
                gameAnalyticsTracker.trackGameOpened(filter.source.analyticsValue(), config.settings.gameId, balanceName)
                gamesAnalytics.logGameStarted(
                    screenName,
                    filter.place,
                    accountType.id(),
                    config.settings.gameId,
                    filter.source.analyticsValue(),
                    filter.title,
                    filter.placeDetails
                )
                gameAnalyticsTracker.trackGameStarted(
                    filter.place,
                    accountType.id(),
                    config.settings.gameId,
                    filter.source.analyticsValue(),
                    filter.title,
                    filter.placeDetails
                )
            }
        }
        hideProgress()
        gameViewModel.updateGameTypeFlag()
        with(gameViewModel) {
            gameStateStore.session.options.inProcessEnabled = config.inProcessEnabled
        }
        gameViewModel.updateGameImage(requireContext())
        // OpenGame is always sent first. Then a game that is locked and not available closes the
        // screen, and otherwise the game state is raised with the bonus flag.
        gameViewModel.handleNavigation(OpenGame(gameViewModel.config.settings))
        val lockedGame = gameViewModel.config
        if (lockedGame.isLocked && !lockedGame.isAvailable) {
            gameViewModel.handleNavigation(NavigationEvent.CloseScreen)
        } else {
            gameViewModel.handleNavigation(RaiseGameState(lockedGame.bonusEnabled))
        }
        // The containers are filled in this order, and the title container stays hidden until the
        // navigation state reaches StartMainGame.
        replaceFragment(R.id.onex_holder_balance_container, BalanceFragment())
        showGameTitle()
        replaceFragment(R.id.onex_holder_game_container, createGameFragment())
        showEndGameContainer()
        replaceFragment(R.id.onex_holder_bonus_free_game_container, BonusFreeGameFragment())
        setTitleContainerVisible(false)
        gameViewModel.loadingState.observeWithLifecycle(this) { state ->
            setBonusContainerVisible(state.isVisible)
        }
        // Entering the main game swaps the bonus free-game container for the title and balance
        // containers.
        gameViewModel.currentNavigationState.observeWithLifecycle(this) { value: NavigationState? ->
            if (value is NavigationState.StartMainGame) {
                setBonusContainerVisible(false)
                setTitleContainerVisible(true)
                setBalanceContainerVisible(true)
            }
        }
        gameViewModel.balanceVisibilityState.observeWithLifecycle(this) { value: Boolean ->
            setBalanceContainerVisible(value)
        }
        gameViewModel.gameImageState.observeWithLifecycle(this) { value: Pair<AppCompatImageView, GameLoadResult?>? ->
            if (value != null) {
                onGameLoaded(value.component1(), value.component2())
            }
        }
        gameViewModel.uiEvent.receiveAsFlow().observeWithLifecycle(this) { value: UIEvent ->
            if (value == UIEvent.HideProgress) {
                hideProgress()
            }
        }
        // A canceled selection drops the bonus. Otherwise the bonus from the bundle becomes a new
        // category. A missing bonus, or one that is not a GameBonus, is ignored without any
        // feedback.
        setBonusSelectionListener("REQUEST_SELECT_BONUS_KEY") { _, bundle ->
            val isBonusCanceled = bundle.getBoolean(Constants.Args.CANCELED_KEY)
            if (isBonusCanceled) {
                gameViewModel.onBonusCanceled()
            } else {
                val arg = bundle.getSerializable(Constants.Args.LAUNCH_BONUS_KEY) as? GameBonus ?: return@setBonusSelectionListener
                val c = gameViewModel.filterEvent.setBonus(arg)
                gameViewModel.setNewCategory(c)
            }
        }
        setFragmentResultListener("ONE_X_GAME_HOLDER_ERROR") { gameViewModel.openBalanceScreen() }
        setFragmentResultListener("REQUEST_DIALOG_ERROR_KEY", gameViewModel::warningDialogCanceled)
        setFragmentResultListener("INSUFFICIENT_DIALOG_ERROR_KEY") { gameViewModel.payoutDisabled() }
        setFragmentResultListener("NOT_ENOUGH_FUNDS") {
            gameViewModel.warningDialogCanceled()
            gameViewModel.onBonusCanceled()
            gameViewModel.handleNavigation(NavigationEvent.Finish)
        }
        setFragmentResultListenerOnce("NOT_ENOUGH_FUNDS") {
            gameViewModel.warningDialogCanceled()
            gameViewModel.onBonusCanceled()
            gameViewModel.handleNavigation(NavigationEvent.Finish)
        }
        // Registered on the child fragment manager, so it receives results from dialogs shown as
        // children of this fragment. A missing CONTINUE_KEY reads as false and finishes the game.
        childFragmentManager.setFragmentResultListener("GameIsNotFinishedDialog.REQUEST_KEY", this@GameHolderFragment, object : FragmentResultListener {
            override fun onFragmentResult(requestKey: String, result: Bundle) {
                if (!result.getBoolean(Constants.Args.CONTINUE_KEY)) {
                    gameViewModel.handleNavigation(NavigationEvent.Finish)
                }
            }
        })
        setFragmentResultListener("UNFINISHED_GAME_DIALOG_RESULT") {
            // The game is reset first, and the game screen opens only from the reset callback.
            gameViewModel.resetGame { gameViewModel.openGameScreen() }
        }
        setFragmentResultListener("CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY") {
            gameViewModel.handleNavigation(NavigationEvent.SelectAccount)
        }
        setFragmentResultListener("CHANGE_BONUS_BALANCE_TO_PRIMARY_KEY") {
            gameViewModel.onBonusCanceled()
        }
    }

    /**
     * Only the top padding is replaced with the status-bar height, and the left, right and bottom
     * padding are kept. The insets are returned unconsumed, so child views still receive them.
     */
    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            rootView.setPadding(rootView.paddingLeft, systemBars.top, rootView.paddingRight, rootView.paddingBottom)
            insets
        }
    }

    override fun applyStatusBarStyle() {
        activity?.window?.let {
            WindowStyler.applyStatusBarStyle(it, requireContext(), R.attr.uikitStaticBlack, android.R.attr.statusBarColor, true)
        }
    }
}
