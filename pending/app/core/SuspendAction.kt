/*
 * Turns values emitted to bound callbacks into screen and view-model updates for a memory card
 * game, favourites, the casino catalogue, a lucky wheel, the main tabs, a loading overlay and the
 * game controls. Each instance holds one receiver and a switchId, and invoke casts the receiver
 * and the incoming value to the types that switchId expects before acting on them. Three longer
 * branches are moved into private handlers, which read the same receiver. A branch either returns
 * Unit or throws, usually NoWhenBranchMatchedException when the value is none of the states it
 * knows. The second invoke argument is never read.
 */
package app.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.evvelio.ui_core.view.navigation.MainNavigationBar
import com.xslots.client.R
import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryGameView
import org.galtalin.lucky_wheel.presentation.views.LuckyWheelView
import org.galtalin.lucky_wheel.presentation.views.WheelView
import org.galtalin.uikit.components.dialog.DialogFields
import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer
import org.galtalin.uikit.components.tabbar.DsTabBar

/**
 * Holds the callback target in receiver and picks the behaviour with switchId; arity, owner, name,
 * signature and flags are only passed on to FunctionReferenceImpl. Both invoke arguments are typed
 * Any?, so every branch casts them, and a receiver or value of the wrong type fails with
 * ClassCastException at the cast.
 */
class SuspendAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Renders a MemoryGameState onto the MemoryGameFragment in receiver. The initial state
     * rebuilds the nine card views, the active state matches each card's face to cardValues and
     * pulses the highlighted cards, and the finished state only marks the game inactive. Any other
     * state type throws NoWhenBranchMatchedException.
     */
    private fun handleMemoryState(o: Any?, o1: Any?): Any? {
        val action = o as MemoryGameState
        val fragment = receiver as MemoryGameFragment

        if (action is MemoryGameActiveState) {
            val description: TextView = fragment.binding.description
            // The message and the active flag are set before the grid, so they still update when
            // the card-count check below skips the grid.
            description.text = action.message
            fragment.setGameActive(true)

            val memoryCellViews: MemoryGameView = fragment.binding.memoryGame
            val baseCardResId = action.cardTheme
            val cellValues = action.cardValues
            val selectedPairValues = action.highlightedCards
            val cards = memoryCellViews.cards

            // The initial branch builds exactly nine cards, so a value list of any other length is
            // skipped as a whole rather than half-applied; cards[i] is still accessed with ?. in
            // case a slot is empty.
            if (cellValues.size == 9) {
                for (i in 0 until cellValues.size) {
                    val cellValue = cellValues[i]
                    // A value of 0 means face down; any other value is passed to open with
                    // cardTheme and no animation listener. Example: values [0, 3, 0, ...] close
                    // card 0, open card 1 showing 3 and close card 2.
                    if (cellValue == 0) {
                        cards[i]?.close()
                    } else {
                        cards[i]?.open(baseCardResId, cellValue, null)
                    }

                    // highlightedCards holds grid positions, not card values, so contains(i) tests
                    // the position of this card.
                    if (selectedPairValues.contains(i)) {
                        val cellView = cards[i]
                        // Locked cards and cards whose highlight is still running are skipped, so
                        // a repeated emission of the same state does not stack a second glow on
                        // top of the first.
                        if (cellView != null && !cellView.isLocked) {
                            if (cellView.highlightAnimator?.isRunning != true) {
                                // A highlight animator that is not running is ended before a new
                                // set replaces it in highlightAnimator.
                                cellView.highlightAnimator?.end()
                                // The glow is a new child view with a top-to-bottom
                                // white-to-transparent gradient, added after the card's existing
                                // children.
                                val glowView = View(cellView.context)
                                glowView.background = GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM,
                                    intArrayOf(
                                        cellView.context.getColor(R.color.static_white),
                                        cellView.context.getColor(R.color.static_transparent)
                                    )
                                )
                                cellView.addView(glowView)
                                // Four 500 ms alpha steps with start delays 0, 500, 1000 and 1500
                                // ms give two pulses: in 0–500, out 500–1000, in 1000–1500, out
                                // 1500–2000, about 2 s in total.
                                val objectAnimator1 = ObjectAnimator.ofFloat(glowView, "alpha", 0.0f, 1.0f).setDuration(500L)
                                val objectAnimator2 = ObjectAnimator.ofFloat(glowView, "alpha", 1.0f, 0.0f).setDuration(500L)
                                val objectAnimator3 = ObjectAnimator.ofFloat(glowView, "alpha", 0.0f, 1.0f).setDuration(500L)
                                val objectAnimator4 = ObjectAnimator.ofFloat(glowView, "alpha", 1.0f, 0.0f).setDuration(500L)
                                objectAnimator2.setStartDelay(500L)
                                objectAnimator3.setStartDelay(1000L)
                                objectAnimator4.setStartDelay(1500L)
                                val animatorSet = AnimatorSet()
                                cellView.highlightAnimator = animatorSet
                                // play(...).with(...) starts all four at once; only their start
                                // delays order them, so changing a delay or a duration shifts the
                                // pulse pattern.
                                animatorSet.play(objectAnimator1)?.with(objectAnimator2)?.with(objectAnimator3)?.with(objectAnimator4)
                                // The listener, bound to this card and its glow view, is attached
                                // before start so its callbacks cannot be missed.
                                cellView.highlightAnimator?.addListener(
                                    AnimatorListenerAction(null, BoundAction(11, cellView, glowView), 11)
                                )
                                cellView.highlightAnimator?.start()
                            }
                        }
                    }
                }
            }
        } else if (action is MemoryGameInitialState) {
            // Initial state: the description goes back to the default string and the grid is
            // rebuilt from nothing.
            fragment.binding.description.setText(R.string.memories_description_game)
            val mCellViews: MemoryGameView = fragment.binding.memoryGame
            // removeAllViews drops the old cards and any glow views on them before new cards are
            // added.
            mCellViews.removeAllViews()
            for (i in 0 until 9) {
                // Each card reports to the MemoryGameView as its listener, is stored at cards[i]
                // for later open and close calls by index, and gets a click handler bound to that
                // view and index i; cards needs room for indexes 0 to 8.
                val cardView = MemoryCardView(mCellViews.context)
                cardView.setListener(mCellViews)
                mCellViews.cards[i] = cardView
                ViewExtensions.setSafeClickListener(cardView, IndexedClickAction(mCellViews, i, 1))
                mCellViews.addView(cardView)
            }
            // The cards are in place but the game stays inactive until an active state arrives.
            fragment.setGameActive(false)
        } else {
            // Finished only clears the active flag and leaves the cards as they are; a state that
            // is none of initial, active or finished throws.
            if (action !is MemoryGameFinishedState) {
                throw NoWhenBranchMatchedException()
            }
            fragment.setGameActive(false)
        }
        return Unit
    }

    /**
     * Applies an OverlayState to the OverlayHostFragment in receiver. A hidden state hides the
     * overlay view; the restore state walks the child fragments and, for each one passing the B()
     * check, calls R() and repaints the window's system bars. Any other value throws
     * NoWhenBranchMatchedException.
     */
    private fun handleVisibilityState(o: Any?, o1: Any?): Any? {
        val action = o as OverlayState
        val fragment = receiver as OverlayHostFragment

        if (action is OverlayHiddenState) {
            fragment.binding.overlay.isVisible = false
        } else {
            // OverlayRestoreState is compared as a single instance with !=, while the hidden state
            // is matched by type.
            if (action != OverlayRestoreState) {
                throw NoWhenBranchMatchedException()
            }
            for (frag in fragment.childFragmentManager.fragments) {
                if (frag.B()) {
                    frag.R()
                    val activity = fragment.activity
                    // The bar colours are skipped without error when the fragment has no activity
                    // or the activity has no window.
                    if (activity != null) {
                        val window = activity.window
                        if (window != null) {
                            val context = fragment.requireContext()
                            // The uikitBackground theme attribute is resolved once and passed as
                            // both colours to SystemBars.setColors.
                            val colorAttr = ThemeColors.getColor(context, R.attr.uikitBackground, true)
                            SystemBars.setColors(window, context, colorAttr, colorAttr)
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Turns a GameCommand into GameViewModel updates. It first refreshes initialState, then either
     * sets loadingState and controlsEnabledState, launches a coroutine in viewModelScope, or sends
     * a UI action; commands it does not list fall through with no effect beyond initialState.
     */
    private fun handleGameEvent(o: Any?, o1: Any?): Any? {
        val event = o as GameCommand
        val viewModel = receiver as GameViewModel
        val getSelectedBalanceUseCase = viewModel.getSelectedBalanceUseCase
        val gameConfig = viewModel.gameConfig
        val dispatchers = viewModel.dispatchers
        val controlsEnabledState = viewModel.controlsEnabledState
        val loadingState = viewModel.loadingState
        val initialState = viewModel.initialState
        val getGameStateUseCase = viewModel.getGameStateUseCase

        // && binds tighter than ||, so the auto-spin test applies only to FINISHED. Worked
        // example: DEFAULT gives true; FINISHED gives true only while auto-spin is inactive;
        // FINISHED with auto-spin active, or any other state, gives false.
        val isInitialState = getGameStateUseCase() == GameState.DEFAULT ||
            getGameStateUseCase() == GameState.FINISHED && !viewModel.isAutoSpinActiveUseCase()
        // initialState is written before the command is looked at, so it updates for every
        // command, including ones that otherwise do nothing.
        initialState.value = isInitialState

        if (event is GameStartedCommand) {
            // With skipControlsUnlock set, a game start leaves the loading and control flags as
            // they were; a finish below unlocks in every case.
            if (!gameConfig.skipControlsUnlock) {
                loadingState.value = false
                controlsEnabledState.value = true
            }
        } else if (event is GameFinishedCommand) {
            loadingState.value = false
            controlsEnabledState.value = true
        } else if (event !is AutoBetStartedCommand && event !is RestartGameCommand) {
            if (event is MakeBetCommand) {
                // Placing a bet turns loading on first; the balance check then decides between
                // asking for confirmation and launching the bet.
                loadingState.value = true
                if (gameConfig.checkBalanceOnBet) {
                    val activeBalance = viewModel.getActiveBalanceUseCase()
                    val activeBalanceId = activeBalance?.id
                    val selectedBalance = getSelectedBalanceUseCase()
                    // The ids are compared as nullable values: if both balances are null the ids
                    // match and the bet goes ahead; if only one is null, or the ids differ, the
                    // confirmation dialog gets the bet's balance id and sum and no bet is launched
                    // here.
                    if (activeBalanceId != selectedBalance?.id) {
                        val confirmation = viewModel.betConfirmationProvider.getBetConfirmation()
                        confirmation.showConfirmDialog(event.balanceId, event.betSum)
                        return Unit
                    }
                }
                // The sum and balance id are copied from the event into PlaceBetBlock, which runs
                // on the io dispatcher; failures go to handleGameError.
                val betSum = event.betSum
                val balanceId = event.balanceId
                CoroutineLauncher.launchCatching(
                    viewModel.viewModelScope,
                    onError = viewModel::handleGameError,
                    context = dispatchers.io,
                    block = PlaceBetBlock(viewModel, betSum, balanceId, null)
                )
            } else if (event is BalanceUpdatedCommand) {
                // A null selected balance sends nothing; otherwise the same balance goes to the UI
                // as ShowBalanceAction and then to onBalanceChanged.
                val currentState = getSelectedBalanceUseCase()
                if (currentState != null) {
                    viewModel.sendUiAction(ShowBalanceAction(currentState))
                    viewModel.onBalanceChanged(currentState)
                }
            } else if (event is ChangeAccountCommand) {
                // Account changes run AccountBlock on the io dispatcher with the event's account
                // id, with errors sent to handleGameError as for bets.
                val accountId = event.accountId
                CoroutineLauncher.launchCatching(
                    viewModel.viewModelScope,
                    onError = viewModel::handleGameError,
                    context = dispatchers.io,
                    block = AccountBlock(viewModel, accountId, null, 11)
                )
            } else if (event is ShowInfoCommand) {
                viewModel.sendUiAction(GameInfoAction)
            } else if (event is ShowHistoryCommand) {
                viewModel.sendUiAction(GameHistoryAction)
            } else if (event is ShowRulesCommand) {
                viewModel.sendUiAction(GameRulesAction)
            } else if (event is ResetGameCommand) {
                viewModel.resetGame()
            } else if (event is GameOverCommand) {
                // After game over the controls unlock, and loading stays on only while the balance
                // is not loaded yet.
                loadingState.value = !viewModel.isBalanceLoadedUseCase()
                controlsEnabledState.value = true
            } else if (event !is GameProcessingCommand && event != BlockControlsCommand &&
                event != LockScreenCommand && event != BetInProgressCommand
            ) {
                // Outside the busy group only ShowBonuses and SelectBonus act; any other command
                // is ignored here.
                if (event is ShowBonusesCommand) {
                    val state = BonusesAction()
                    // This launch passes no dispatcher, unlike the io launches in this method, and
                    // reports errors to ErrorCallback(16) instead of handleGameError.
                    CoroutineLauncher.launchCatching(
                        viewModel.viewModelScope,
                        onError = ErrorCallback(16),
                        block = ViewModelBlock(viewModel, state, null, 25)
                    )
                } else if (event is SelectBonusCommand) {
                    viewModel.selectBonus(event.bonus)
                }
            } else {
                // GameProcessing, BlockControls, LockScreen and BetInProgress all mean busy:
                // loading on and controls off.
                loadingState.value = true
                controlsEnabledState.value = false
            }
        } else {
            // Restart path for AutoBetStarted and RestartGame; it leaves the loading and control
            // flags untouched itself.
            CoroutineLauncher.launchCatching(
                viewModel.viewModelScope,
                onError = viewModel::handleGameError,
                context = dispatchers.io,
                block = RestartBlock(viewModel, null, 4)
            )
        }
        return Unit
    }

    /**
     * No branch reads o1; each branch returns Unit unless a cast fails or it throws on an unknown
     * value.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each switchId selects one bound callback.
        when (switchId) {
            0 -> {
                // Cases 0 and 1 make the same call: the ScreenState goes to
                // StateRenderingFragment.render with the receiver as the fragment.
                StateRenderingFragment.render(receiver as StateRenderingFragment, o as ScreenState)
                return Unit
            }

            1 -> {
                StateRenderingFragment.render(receiver as StateRenderingFragment, o as ScreenState)
                return Unit
            }

            2 -> {
                // Loading shows a shimmer on the games list; content and empty both replace the
                // games and differ in empty-view visibility; error hides the header and the list
                // and shows the lottie empty view.
                val action = o as FavoritesState
                val fragment = receiver as FavoritesFragment
                if (action is FavoritesLoadingState) {
                    fragment.binding.games.showShimmer()
                } else if (action is FavoritesContentState) {
                    fragment.setGames(action.games)
                    fragment.setEmptyViewVisible(false)
                } else if (action is FavoritesEmptyState) {
                    fragment.setGames(action.games)
                    val isAuthorized = action.isAuthorized
                    fragment.setEmptyViewVisible(true)
                    // Empty favourites get different title and description strings for signed-in
                    // and signed-out users.
                    if (isAuthorized) {
                        fragment.binding.title.setText(fragment.getString(R.string.favourites_empty_casino_slots))
                        fragment.binding.description.setText(fragment.getString(R.string.favourites_empty_casino_desc_slots))
                    } else {
                        fragment.binding.title.setText(fragment.getString(R.string.favourites_unauthorized_slots))
                        fragment.binding.description.setText(fragment.getString(R.string.favourites_unauthorized_casino_desc_slots))
                    }
                } else {
                    // The error state is the last one accepted; any other FavoritesState throws.
                    if (action !is FavoritesErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    val emptyInfo = action.lottieConfig
                    fragment.binding.header.isVisible = false
                    fragment.binding.games.isVisible = false
                    val emptyView: DSLottieEmptyContainer = fragment.binding.emptyView
                    emptyView.setConfiguration(emptyInfo)
                    emptyView.isVisible = true
                }
                return Unit
            }

            3 -> {
                // Authorized with a balance: the amount, formatted as ValueType.AMOUNT, and the
                // currency symbol go to the navigation bar; authorized with a null balance changes
                // nothing; unauthorized shows the login button.
                val state = o as BalanceViewState
                val fragment = receiver as CasinoFragment
                val navigationBar: MainNavigationBar = fragment.binding.navigationBar
                if (state.isAuthorized) {
                    val balance = state.balance
                    if (balance != null) {
                        navigationBar.setBalance(MoneyFormatter.format(balance.money, ValueType.AMOUNT), balance.currencySymbol)
                    }
                } else {
                    navigationBar.showLoginButton(true)
                }
                return Unit
            }

            4 -> {
                val state = o as CasinoContentState
                val fragment = receiver as CasinoFragment
                // Four content states are checked in order; a value that is not the last one,
                // CasinoErrorState, throws.
                if (state is CasinoItemsState) {
                    val items = state.items
                    val scrollToTop = state.scrollToTop
                    val binding = fragment.binding
                    // With scrollToTop the items go through the adapter's differ with a commit
                    // callback bound to the binding and the fragment; otherwise they are set
                    // directly and the footer's loading indicator is turned off.
                    if (scrollToTop) {
                        val adapter = fragment.adapter
                        val commitCallback = BindingAction(9, binding, fragment)
                        adapter.differ.submitList(items, commitCallback)
                    } else {
                        fragment.adapter.setItems(items)
                        fragment.adapter.footer.setLoading(false)
                    }
                    binding.games.isVisible = true
                    binding.emptyView.isVisible = false
                } else if (state is CasinoItemsWithErrorState) {
                    val items = state.items
                    val lottieConfig = state.lottieConfig
                    val binding = fragment.binding
                    fragment.adapter.setItems(items)
                    binding.games.isVisible = true
                    val emptyView: DSLottieEmptyContainer = binding.emptyView
                    emptyView.setConfigurationWithTimer(lottieConfig, 10000L)
                    emptyView.isVisible = true
                } else if (state is CasinoTimedErrorState) {
                    val lottieConfig = state.lottieConfig
                    val binding = fragment.binding
                    val emptyView: DSLottieEmptyContainer = binding.emptyView
                    emptyView.setConfigurationWithTimer(lottieConfig, 10000L)
                    binding.games.isVisible = false
                    emptyView.isVisible = true
                } else {
                    if (state !is CasinoErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A plain error uses setConfiguration without a timer and hides the games
                    // list.
                    val lottieConfig = state.lottieConfig
                    val binding = fragment.binding
                    val emptyView: DSLottieEmptyContainer = binding.emptyView
                    emptyView.setConfiguration(lottieConfig)
                    binding.games.isVisible = false
                    emptyView.isVisible = true
                }
                return Unit
            }

            5 -> {
                // Four events are handled: SCROLL_TO_TOP, a balance change confirmation,
                // SELECT_BALANCE and BALANCE_LIST_ERROR; any other value throws.
                val state = o as CasinoEvent
                val fragment = receiver as CasinoFragment
                if (state == CasinoEvents.SCROLL_TO_TOP) {
                    fragment.binding.games.q0(0)
                } else if (state is ChangeBalanceConfirmEvent) {
                    val message = state.message
                    val balance = state.balance
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(R.string.are_you_sure_slots)
                    val cancelButton = fragment.getString(R.string.cancel_slots)
                    val okButton = fragment.getString(R.string.confirm_slots)
                    // The dialog is not cancelable, so a button has to be picked; the balance to
                    // switch to goes into the dialog instance, not into DialogFields.
                    val fields = DialogFields(
                        title = title,
                        message = message,
                        positiveText = cancelButton,
                        negativeText = okButton,
                        requestKey = "CHANGE_BALANCE_REQUEST_KEY",
                        alertType = DialogType.INFO,
                        cancelable = false
                    )
                    val dialog = ChangeBalanceDialog.newInstance(fields, balance)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.showDialog(dialog, fragmentManager)
                } else if (state == CasinoEvents.SELECT_BALANCE) {
                    // The balance picker is opened without bonus balances and under
                    // SELECT_BALANCE_REQUEST_KEY.
                    val balanceScreen = fragment.changeBalanceFeature.getBalanceScreen()
                    val fragmentManager = fragment.childFragmentManager
                    balanceScreen.showBalanceDialog(
                        fragmentManager = fragmentManager,
                        showBonusBalances = false,
                        requestKey = "SELECT_BALANCE_REQUEST_KEY"
                    )
                } else {
                    if (state != CasinoEvents.BALANCE_LIST_ERROR) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A balance list error appears as an error snackbar with a fixed string, not
                    // as a dialog.
                    val snackbarManager = fragment.snackbarManager
                    val errorMessage = fragment.getString(R.string.get_balance_list_error_slots)
                    snackbarManager.showSnackbar(SnackbarModel(SnackbarType.ERROR, errorMessage), fragment)
                }
                return Unit
            }

            6 -> {
                val visible = o as Boolean
                val fragment = receiver as LuckyWheelFragment
                // INVISIBLE rather than GONE, so the spin button keeps its layout space when
                // hidden.
                fragment.binding.spinButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                return Unit
            }

            7 -> {
                val newYearMode = o as Boolean
                val fragment = receiver as LuckyWheelFragment
                fragment.binding.luckyWheel.setNewYearMode(newYearMode)
                return Unit
            }

            8 -> {
                // Visibility and wheel items are applied on every emission; the spin and result
                // animations start only when the wheel has no current animator.
                val state = o as LuckyWheelState
                val fragment = receiver as LuckyWheelFragment
                fragment.binding.luckyWheel.isVisible = state.isWheelVisible
                fragment.binding.luckyWheel.setWheelItems(state.wheelItems)

                val spinBonus = state.spinBonus
                if (spinBonus != null) {
                    val wheelView: LuckyWheelView = fragment.binding.luckyWheel
                    // The currentAnimator check stops restarts: while an animator is stored there,
                    // a repeated state with spinBonus is ignored. If spinBonus and resultBonus are
                    // both set, the spin branch stores its animator first, so the result branch
                    // below is skipped for that emission.
                    if (wheelView.currentAnimator == null) {
                        val animator = (wheelView.layoutBinding.wheel as WheelView).createSpinAnimator(2, spinBonus)
                        wheelView.configureSpinAnimator(animator, wheelView.spinStartListener, wheelView.spinEndListener)
                        wheelView.currentAnimator = animator
                        animator.start()
                    }
                }

                val resultBonus = state.resultBonus
                if (resultBonus != null) {
                    val wheelView: LuckyWheelView = fragment.binding.luckyWheel
                    val layoutBinding = wheelView.layoutBinding
                    if (wheelView.currentAnimator == null) {
                        val wheel = layoutBinding.wheel as WheelView
                        val glow = layoutBinding.glow
                        val animator = wheel.createSpinAnimator(7, resultBonus)
                        wheelView.configureSpinAnimator(animator, wheelView.resultStartListener, wheelView.resultEndListener)
                        // The glow fades in over 0–500 ms and, because fadeOut has a 1000 ms
                        // delay, fades out over 1000–1500 ms while the wheel animator runs
                        // alongside; both alpha animators drive the same glow view.
                        val fadeIn = ValueAnimator.ofFloat(*floatArrayOf(0.0f, 1.0f))
                        fadeIn.addUpdateListener(AlphaUpdateListener(glow, 11))
                        fadeIn.setDuration(500L)
                        fadeIn.addListener(WheelAnimatorListener(wheelView, 0))
                        val fadeOut = ValueAnimator.ofFloat(*floatArrayOf(1.0f, 0.0f))
                        fadeOut.addUpdateListener(AlphaUpdateListener(glow, 11))
                        fadeOut.setDuration(500L)
                        fadeOut.setStartDelay(1000L)
                        fadeOut.addListener(WheelAnimatorListener(wheelView, 1))
                        // playTogether starts all three at once; the whole set, not only the spin
                        // animator, becomes currentAnimator, so the check above covers the full
                        // result sequence.
                        val set = AnimatorSet()
                        set.playTogether(fadeIn, animator, fadeOut)
                        set.start()
                        wheelView.currentAnimator = set
                    }
                }

                // showActiveSector is passed on to the inner WheelView on every emission.
                if (state.showActiveSector) {
                    (fragment.binding.luckyWheel.layoutBinding.wheel as WheelView).setShowActiveSector(true)
                } else {
                    (fragment.binding.luckyWheel.layoutBinding.wheel as WheelView).setShowActiveSector(false)
                }
                return Unit
            }

            9 -> {
                val gameState = o as WheelTitleState
                val fragment = receiver as LuckyWheelFragment
                val mode = gameState.mode
                val title = gameState.title
                // mainTitle uses isVisible, so it becomes GONE when hidden, while resultTitle
                // switches between VISIBLE and INVISIBLE and keeps its space. Text is set only on
                // the title for the current mode, so any other mode hides both and sets neither.
                fragment.binding.mainTitle.isVisible = mode == WheelScreenMode.MAIN
                fragment.binding.resultTitle.visibility =
                    if (mode == WheelScreenMode.RESULT) View.VISIBLE else View.INVISIBLE
                if (mode == WheelScreenMode.MAIN) {
                    fragment.binding.mainTitle.setText(title)
                }
                if (mode == WheelScreenMode.RESULT) {
                    fragment.binding.resultTitle.setText(title)
                }
                return Unit
            }

            10 -> {
                val fragState = o as WheelHintState
                val fragment = receiver as LuckyWheelFragment
                // The hint's visibility and text are both applied on every emission, even while
                // hidden.
                fragment.binding.hint.isVisible = fragState.visible
                fragment.binding.hint.setText(fragState.text)
                return Unit
            }

            11 -> {
                val fragState = o as WheelPrizesState
                val fragment = receiver as LuckyWheelFragment
                val mode = fragState.mode
                val prizes = fragState.prizes
                // Each prize container is VISIBLE only in its own mode and INVISIBLE otherwise.
                // Example: mode RESULT gives main INVISIBLE and result VISIBLE.
                fragment.binding.mainPrizesContainer.visibility =
                    if (mode != WheelScreenMode.MAIN) View.INVISIBLE else View.VISIBLE
                fragment.binding.resultPrizesContainer.visibility =
                    if (mode == WheelScreenMode.RESULT) View.VISIBLE else View.INVISIBLE

                // By ordinal: 0 fills the main prize list, 1 the result list, 2 sets nothing, and
                // any other ordinal throws.
                when (mode.ordinal) {
                    0 -> fragment.binding.mainPrizes.setPrizes(prizes)
                    1 -> fragment.binding.resultPrizes.setPrizes(prizes)
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            12 -> {
                val fragState = o as WheelResultState
                val fragment = receiver as LuckyWheelFragment
                // Content is updated only when visible; a hidden state just makes the container
                // INVISIBLE and leaves the old content in place.
                if (fragState.visible) {
                    // The ConstraintSet is cloned from the current container so its other
                    // constraints survive; only resultTitle's top is reattached to the bottom of
                    // the free-spin button or the spin button, then applied back.
                    val constraintSet = ConstraintSet()
                    val anchorId = if (fragState.anchorToFreeSpin) {
                        fragment.binding.freeSpinButton.id
                    } else {
                        fragment.binding.spinButton.id
                    }
                    constraintSet.clone(fragment.binding.resultContainer)
                    constraintSet.connect(fragment.binding.resultTitle.id, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM)
                    val resultContainer: ConstraintLayout = fragment.binding.resultContainer
                    constraintSet.applyTo(resultContainer)
                    fragment.binding.resultName.setText(fragState.title)
                    // textColorRes is a colour resource id, resolved through the context before it
                    // is set.
                    fragment.binding.resultName.setTextColor(fragment.requireContext().getColor(fragState.textColorRes))
                    fragment.binding.resultImage.setImageResource(fragState.imageRes)
                    fragment.binding.resultDescription.setText(fragState.description)
                    fragment.binding.freeSpinButton.isVisible = fragState.anchorToFreeSpin
                }
                fragment.binding.resultContainer.visibility = if (fragState.visible) View.VISIBLE else View.INVISIBLE
                return Unit
            }

            13 -> {
                val fragState = o as WheelPrizeListState
                val fragment = receiver as LuckyWheelFragment
                // When visible, the adapter's list is emptied and refilled in place, then fully
                // rebound with notifyDataSetChanged; when hidden the adapter is left as it is.
                if (fragState.visible) {
                    val prizesAdapter = fragment.prizesAdapter
                    val items = fragState.items
                    val adapterItems = prizesAdapter.items
                    adapterItems.clear()
                    adapterItems.addAll(items)
                    prizesAdapter.notifyDataSetChanged()
                }
                fragment.binding.prizesList.visibility = if (fragState.visible) View.VISIBLE else View.INVISIBLE
                return Unit
            }

            14 -> {
                (receiver as LuckyWheelFragment).binding.loader.isVisible = o as Boolean
                return Unit
            }

            15 -> {
                // INVISIBLE rather than GONE, so the free-spin button keeps its layout space when
                // hidden.
                val visible = o as Boolean
                (receiver as LuckyWheelFragment).binding.freeSpinButton.visibility =
                    if (visible) View.VISIBLE else View.INVISIBLE
                return Unit
            }

            16 -> {
                // OpenTabEvent switches tabs, ReselectTabEvent resets the current tab to its
                // screen, and any other value throws.
                val state = o as TabNavigationEvent
                val fragment = receiver as MainTabsFragment
                if (state !is OpenTabEvent) {
                    if (state != ReselectTabEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Of the TabNavigationFragment children, the first that passes the G() check
                    // is used; with none, reselect does nothing.
                    val tabFragments = fragment.childFragmentManager.fragments.filterIsInstance<TabNavigationFragment>()
                    val visibleTab = tabFragments.firstOrNull { it.G() }
                    if (visibleTab != null) {
                        val backStackSize = visibleTab.childFragmentManager.backStackEntryCount
                        val viewModel = fragment.viewModel
                        // A back stack of 0 or 1 entries is left alone; with 2 or more the router
                        // resets to the current tab's screen, if a current tab is set.
                        if (backStackSize > 1) {
                            val currentTab = viewModel.currentTab
                            if (currentTab != null) {
                                viewModel.router.resetToScreen(currentTab.screen)
                            }
                        }
                    }
                } else {
                    val tab = state.tab
                    // The tab bar selection updates before the fragment transaction and uses the
                    // screen key, which is also the fragment tag.
                    fragment.binding.tabBar.setSelectedTab(tab.screen.key)
                    val fragmentManager = fragment.childFragmentManager
                    val screen = tab.screen
                    val tabName = screen.key
                    val allFragments = fragmentManager.fragments
                    // otherFragments holds every child that fails the C() check and has a tag
                    // other than tabName; the transaction hides these.
                    val otherFragments = allFragments.filter { !it.C() && it.tag != tabName }
                    val tabFragment = fragmentManager.findFragmentByTag(tabName)
                    // A transaction is built only when something must change: other fragments to
                    // hide, no fragment yet under this tag, or the existing one failing the G()
                    // check.
                    if (otherFragments.isNotEmpty() || tabFragment == null || !tabFragment.G()) {
                        val transaction = fragmentManager.beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        // An existing tab is raised to RESUMED and shown only when it fails G() or
                        // passes C(); a missing one is added as a new TabNavigationFragment to
                        // fragmentContainer under tabName, so findFragmentByTag finds it next
                        // time.
                        if (tabFragment != null) {
                            if (!tabFragment.G() || tabFragment.C()) {
                                transaction.setMaxLifecycle(tabFragment, Lifecycle.State.RESUMED)
                                transaction.show(tabFragment)
                                if (tabFragment is TabNavigationFragment) {
                                    tabFragment.onTabShown()
                                    tabFragment.childFragmentManager.findFragmentById(R.id.container)
                                }
                            }
                        } else {
                            val newTabFragment = TabNavigationFragment()
                            newTabFragment.screenKey = screen.key
                            newTabFragment.isRootScreen = false
                            transaction.add(R.id.fragmentContainer, newTabFragment, tabName)
                        }

                        // Every other fragment is hidden and capped at STARTED, so only the shown
                        // tab can reach RESUMED.
                        for (other in otherFragments) {
                            transaction.setMaxLifecycle(other, Lifecycle.State.STARTED)
                            transaction.hide(other)
                        }
                        // commitNowAllowingStateLoss runs the transaction at once and does not
                        // throw if the state is already saved; the change can then be lost on
                        // restore.
                        transaction.commitNowAllowingStateLoss()
                    }
                }
                return Unit
            }

            17 -> {
                // Visibility and badges are applied on every emission; the tab model is built
                // once, while tabBarModel is still null.
                val state = o as TabBarState
                val fragment = receiver as MainTabsFragment
                fragment.binding.tabBar.isVisible = state.isTabBarVisible
                if (fragment.tabBarModel == null) {
                    val tabItems: List<TabBarItem>
                    // useCasinoTabs picks one of two five-item sets: icons from iconProvider with
                    // keys MAIN, SLOTS, CASINO, GAMES and PROMOTIONS, or drawable ids with keys
                    // HOME, STOCKS, CASHBACK, FAVORITES and ACCOUNT_GAMES. The second TabBarItem
                    // argument is the key string.
                    if (state.useCasinoTabs) {
                        val homeTitle = fragment.requireContext().getString(R.string.bottom_label_home_slots)
                        val homeIcon = fragment.iconProvider.getIcon(R.drawable.ic_main)
                        val homeItem = TabBarItem(homeIcon, "MAIN", homeTitle)
                        val slotsTitle = fragment.requireContext().getString(R.string.bottom_label_main_slots)
                        val slotsIcon = fragment.iconProvider.getIcon(R.drawable.ic_slots)
                        val slotsItem = TabBarItem(slotsIcon, "SLOTS", slotsTitle)
                        val casinoTitle = fragment.requireContext().getString(R.string.bottom_label_live_slots)
                        val casinoIcon = fragment.iconProvider.getIcon(R.drawable.ic_casino)
                        val casinoItem = TabBarItem(casinoIcon, "CASINO", casinoTitle)
                        val gamesTitle = fragment.requireContext().getString(R.string.bottom_label_games_slots)
                        val gamesIcon = fragment.iconProvider.getIcon(R.drawable.ic_games)
                        val gamesItem = TabBarItem(gamesIcon, "GAMES", gamesTitle)
                        val promoTitle = fragment.requireContext().getString(R.string.stock_promo_slots)
                        val promoIcon = fragment.iconProvider.getIcon(R.drawable.ic_stock)
                        val promoItem = TabBarItem(promoIcon, "PROMOTIONS", promoTitle)
                        tabItems = listOf(homeItem, slotsItem, casinoItem, gamesItem, promoItem)
                    } else {
                        val homeTitle = fragment.requireContext().getString(R.string.bottom_label_home_slots)
                        val homeItem = TabBarItem(R.drawable.ic_bottom_home, "HOME", homeTitle)
                        val promoTitle = fragment.requireContext().getString(R.string.bottom_label_promo_slots)
                        val promoItem = TabBarItem(R.drawable.ic_bottom_promo, "STOCKS", promoTitle)
                        val cashbackTitle = fragment.requireContext().getString(R.string.bottom_label_cashback_slots)
                        val cashbackItem = TabBarItem(R.drawable.ic_bottom_cashback, "CASHBACK", cashbackTitle)
                        val favouritesTitle = fragment.requireContext().getString(R.string.bottom_label_favourites_slots)
                        val favouritesItem = TabBarItem(R.drawable.ic_bottom_favourites, "FAVORITES", favouritesTitle)
                        val profileTitle = fragment.requireContext().getString(R.string.bottom_label_profile_slots)
                        val profileItem = TabBarItem(R.drawable.ic_bottom_profile, "ACCOUNT_GAMES", profileTitle)
                        tabItems = listOf(homeItem, promoItem, cashbackItem, favouritesItem, profileItem)
                    }

                    // The model is stored on the fragment, which keeps later emissions from
                    // rebuilding it; the first selection and the click listener are also set only
                    // in this first pass.
                    val model = TabBarModel(tabItems)
                    fragment.tabBarModel = model
                    val selectedScreen = state.selectedScreen
                    fragment.binding.tabBar.setTabBarDSModel(model)
                    fragment.binding.tabBar.setSelectedTab(selectedScreen.key)
                    fragment.binding.tabBar.setOnTabClickListener(TabClickAction(fragment, 24))
                }
                val tabBar: DsTabBar = fragment.binding.tabBar
                val badgeCount = state.badgeCount
                val badgeHolder = tabBar.badgeHolder
                // With a null badgeHolder the badge count is dropped for this emission.
                if (badgeHolder != null) {
                    badgeHolder.updateBadge(badgeCount)
                }
                return Unit
            }

            18 -> {
                // Three events: a permission request, a dialog request, and
                // NotificationEventHandled, which does nothing.
                val event = o as NotificationPermissionEvent
                val fragment = receiver as MainTabsFragment
                if (event is RequestNotificationPermissionEvent) {
                    // POST_NOTIFICATIONS is requested through a builder; the result listener is
                    // added to the request before send, so the result cannot arrive unheard.
                    val request = PermissionRequests.builder(fragment, "android.permission.POST_NOTIFICATIONS").build()
                    val listener = PermissionResultListener(request, fragment, 1)
                    request.listeners.add(listener)
                    request.send()
                } else {
                    val showDialog = event == ShowNotificationDialogEvent
                    val handled = NotificationEventHandled
                    // After the dialog is shown, notificationEventState is set to
                    // NotificationEventHandled; when that value comes back here it matches the
                    // last check and does nothing, so that emission does not open the dialog
                    // again.
                    if (showDialog) {
                        val dialogManager = fragment.actionDialogManager
                        val message = fragment.getString(R.string.request_notification_permission_slots)
                        val yesButton = fragment.getString(R.string.yes_slots)
                        val noButton = fragment.getString(R.string.no_slots)
                        val fields = DialogFields(
                            message = message,
                            positiveText = yesButton,
                            negativeText = noButton,
                            requestKey = "REQUEST_NOTIFICATION_DIALOG_KEY",
                            alertType = DialogType.INFO,
                            cancelable = false
                        )
                        val fragmentManager = fragment.childFragmentManager
                        dialogManager.createAndShow(fields, fragmentManager)
                        fragment.viewModel.notificationEventState.value = handled
                    } else if (event != handled) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            19 -> {
                // A null AppUpdateEvent throws; a non-null one shows AppUpdateDialog on the
                // activity's fragment manager unless a fragment with its TAG already exists or the
                // manager's K flag is set.
                val event = o as AppUpdateEvent?
                val fragment = receiver as MainTabsFragment
                if (event != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        if (fragmentManager != null) {
                            fragment.appUpdateScreenFactory
                            val tag = AppUpdateDialog.TAG
                            if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.K) {
                                AppUpdateDialog().show(fragmentManager, tag)
                            }
                        }
                    }
                    return Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            20 -> {
                // No value is accepted: a non-null argument throws ClassCastException and null
                // throws UnsupportedEventException, so each call ends in an exception.
                if (o != null) {
                    throw ClassCastException()
                }
                throw UnsupportedEventException(0)
            }

            21 -> {
                val fragment = receiver as MainTabsFragment
                val state = o as InsetsState
                val viewModel = fragment.viewModel
                // Both insets are copied into the view model's state holders in a single pass.
                val statusBarInsets = state.statusBarInsets
                val navigationBarInsets = state.navigationBarInsets
                viewModel.statusBarInsetsState.value = statusBarInsets
                viewModel.navigationBarInsetsState.value = navigationBarInsets
                return Unit
            }

            22 -> {
                // Either a one-button unfinished-game dialog or opening a single card with
                // animation callbacks; any other event throws.
                val state = o as MemoryGameEvent
                val fragment = receiver as MemoryGameFragment
                if (state is UnfinishedGameEvent) {
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(R.string.unfinished_game_attention)
                    val message = fragment.getString(R.string.unfinished_game_dialog_text)
                    val okButton = fragment.getString(R.string.unfinished_game_dialog_ok)
                    // Not cancelable, with only a positive button, under
                    // MEMORY_UNFINISHED_GAME_DIALOG.
                    val fields = DialogFields(
                        title = title,
                        message = message,
                        positiveText = okButton,
                        requestKey = "MEMORY_UNFINISHED_GAME_DIALOG",
                        alertType = DialogType.INFO,
                        cancelable = false
                    )
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                } else {
                    if (state !is OpenCardEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val memoryCellViews: MemoryGameView = fragment.binding.memoryGame
                    val cardTheme = state.cardTheme
                    val cardValue = state.cardValue
                    val position = state.position
                    // The callbacks nest: onCardOpened binds the fragment and the event,
                    // onAnimationEnd wraps it with the game view, and onAnimationStart binds the
                    // game view; both reach open through CardAnimationListener.
                    val onCardOpened = BoundAction(9, fragment, state)
                    // getOrNull turns an out-of-range position, or an empty slot, into a silent
                    // no-op.
                    val cardView = memoryCellViews.cards.getOrNull(position)
                    if (cardView != null) {
                        val onAnimationEnd = BoundAction(10, memoryCellViews, onCardOpened)
                        val onAnimationStart = ViewAction(memoryCellViews, 2)
                        cardView.open(cardTheme, cardValue, CardAnimationListener(onAnimationEnd, onAnimationStart))
                    }
                }
                return Unit
            }

            23 -> {
                return handleMemoryState(o, o1)
            }

            24 -> {
                val fragState = o as MemoryControlsState
                val fragment = receiver as MemoryGameFragment
                // The progress flag and the enabled flag are applied together; descendants walks
                // every nested view under controls, not just direct children, so nested buttons
                // change too.
                fragment.binding.progress.isVisible = fragState.showProgress

                val views = fragment.binding.controls.descendants.iterator()
                while (views.hasNext()) {
                    views.next().isEnabled = fragState.controlsEnabled
                }
                return Unit
            }

            25 -> {
                // LoadingHidden hides the overlay directly, LoadingVisible passes its own flag to
                // setLoading, LoadingReset forces setLoading(false), and any other value throws.
                val fragement = o as LoadingState
                val frag = receiver as OverlayHostFragment
                if (fragement is LoadingHiddenState) {
                    frag.binding.overlay.isVisible = false
                } else if (fragement is LoadingVisibleState) {
                    frag.setLoading(fragement.visible)
                } else {
                    if (fragement != LoadingResetState) {
                        throw NoWhenBranchMatchedException()
                    }
                    frag.setLoading(false)
                }
                return Unit
            }

            26 -> {
                return handleVisibilityState(o, o1)
            }

            27 -> {
                return handleGameEvent(o, o1)
            }

            28 -> {
                val command = o as GameCommand
                (receiver as GameCommandHandler).handleCommand(command)
                return Unit
            }

            else -> {
                // Every switchId outside 0 to 28 lands here: GameCommand values for a
                // GameControlsViewModel, used to recompute button visibility and to track
                // wasAutoBetActive.
                val command = o as GameCommand
                val viewModel = receiver as GameControlsViewModel
                val getBonusUseCase = viewModel.getBonusUseCase
                val freeBetEnabled = viewModel.freeBetEnabled
                val getGameStateUseCase = viewModel.getGameStateUseCase
                val isAutoBetEnabledUseCase = viewModel.isAutoBetEnabledUseCase

                if (command is GameOverCommand) {
                    viewModel.sendCommand(GameOverAction)
                } else if (command is ToggleBonusesCommand) {
                    viewModel.sendCommand(BonusesEnabledAction(command.enabled))
                } else if (command is HideBonusesCommand) {
                    viewModel.sendCommand(HideBonusesAction)
                } else if (command !is GameFinishedCommand && command !is GameResultCommand) {
                    if (command is GameInProgressCommand) {
                        // Acted on only while the state is IN_PROCESS: the back button shows when
                        // auto-bet is on or was on, the free-bet button when free bets are enabled
                        // and the current bonus is not a free bet.
                        if (getGameStateUseCase() == GameState.IN_PROCESS) {
                            val showBackButton = isAutoBetEnabledUseCase() || viewModel.wasAutoBetActive
                            val isFreeBet = getBonusUseCase().bonusType == GameBonusType.FREE_BET
                            val showFreeBetButton = freeBetEnabled && !isFreeBet
                            viewModel.sendCommand(ControlsStateAction(showBackButton, showFreeBetButton))
                        }
                    } else if (command is BonusChangedCommand) {
                        // Worked example: a non-free-bet bonus in DEFAULT makes showMainGroup and
                        // showBetButton true. A FREE_BET bonus makes showMainGroup,
                        // showForBonusAccount and showBetButton false, so both hide. A
                        // non-free-bet bonus in IN_PROCESS with free bets enabled makes
                        // showForBonusAccount true, so both show.
                        val isFreeBet = command.bonus.bonusType == GameBonusType.FREE_BET
                        val isDefault = getGameStateUseCase() == GameState.DEFAULT
                        val isGameActive = getGameStateUseCase().isGameActive()
                        val isGameFinished = getGameStateUseCase() == GameState.FINISHED
                        val showForBonusAccount = freeBetEnabled && !isFreeBet && !isGameFinished
                        val isBetAvailable = viewModel.isBetAvailableUseCase()
                        val isAutoBetEnabled = isAutoBetEnabledUseCase()
                        val showMainGroup = !isFreeBet && isDefault
                        val showBetButton =
                            !isFreeBet && (isDefault || isBetAvailable && isGameActive && isAutoBetEnabled) || showForBonusAccount
                        viewModel.sendCommand(BetButtonVisibilityAction(showBetButton))
                        val showBetPanel = showMainGroup || showForBonusAccount
                        viewModel.sendCommand(BetPanelVisibilityAction(showBetPanel))
                    } else if (command is ClearBetCommand) {
                        // ClearBet hides the panel and the button only in FINISHED; in other
                        // states it does nothing.
                        if (getGameStateUseCase() == GameState.FINISHED) {
                            viewModel.sendCommand(BetPanelVisibilityAction(false))
                            viewModel.sendCommand(BetButtonVisibilityAction(false))
                        }
                    } else if (command is MakeBetCommand) {
                        // AutoBetStateAction carries the current auto-bet flag; wasAutoBetActive
                        // is cleared once auto-bet is off and set again by AutoBetStarted only
                        // while auto-bet is enabled.
                        val isAutoBetEnabled = isAutoBetEnabledUseCase()
                        viewModel.sendCommand(AutoBetStateAction(isAutoBetEnabled))
                        if (!isAutoBetEnabledUseCase()) {
                            viewModel.wasAutoBetActive = false
                        }
                    } else if (command is AutoBetStartedCommand && isAutoBetEnabledUseCase()) {
                        viewModel.wasAutoBetActive = true
                    }
                } else {
                    val isAutoBetEnabled = isAutoBetEnabledUseCase()
                    val isInProcess = getGameStateUseCase() == GameState.IN_PROCESS
                    // && binds first, so this is isAutoBetEnabled || (wasAutoBetActive &&
                    // isInProcess). Example: auto-bet off and wasAutoBetActive true gives false in
                    // FINISHED and true in IN_PROCESS.
                    val showBackButton = isAutoBetEnabled || viewModel.wasAutoBetActive && isInProcess
                    val isFreeBet = getBonusUseCase().bonusType == GameBonusType.FREE_BET
                    val showFreeBetButton = freeBetEnabled && !isFreeBet
                    viewModel.sendCommand(ControlsStateAction(showBackButton, showFreeBetButton))
                }
                return Unit
            }
        }
    }
}
