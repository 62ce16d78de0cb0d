/*
 * Routes values that coroutines collect to their targets: view models, flows, fragments and
 * navigators. One class holds 30 small handlers, and stateId picks which one runs. invoke first
 * calls create, which builds a fresh copy bound to the new continuation. For some ids, create also
 * stores the incoming value in primaryArg, so those handlers read the collected item from
 * primaryArg and their fixed target from secondaryArg. The other ids keep both captured arguments.
 * invokeSuspend then casts the two arguments as its branch expects and returns Unit, or returns
 * null after reporting an event subtype that no branch handles.
 */
package app.core

import app.core.zwi
import android.app.Activity
import android.text.TextWatcher
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.xslots.client.R
import kotlin.coroutines.Continuation
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * primaryArg is a var because create may assign it after construction. stateId is checked both in
 * create and in invokeSuspend, so any id added to one must be added to the other.
 */
class CoroutineBranchLambda(
    var primaryArg: Any?,
    val secondaryArg: Any?,
    completion: Continuation<Any?>?,
    val stateId: Int,
) : zwi(2, completion), Function2<Any?, Any?, Any?> {

    // Branches built this way get their first argument later, in create.
    constructor(secondaryArg: Any?, completion: Continuation<Any?>?, stateId: Int) :
        this(null, secondaryArg, completion, stateId)

    /**
     * Builds the copy that actually runs. Ids 0..28 each appear in exactly one of the two lists.
     * For example, stateId 12 called with a GamesLoaded event yields a copy where primaryArg is
     * the event and secondaryArg is the captured fragment.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Unchecked cast, so the completion must accept an Any? result.
        val continuation = completion as Continuation<Any?>
        return when (stateId) {
            // These ids drop value, so both arguments must already have been supplied to the
            // primary constructor.
            0, 1, 2, 4, 5, 6, 7, 8, 13, 14, 15, 16, 17, 23, 24, 26, 27 ->
                CoroutineBranchLambda(primaryArg, secondaryArg, continuation, stateId)
            3, 9, 10, 11, 12, 18, 19, 20, 21, 22, 25, 28 -> {
                // The copy briefly has a null primaryArg here; it must receive value before it is
                // returned or run.
                val lambda = CoroutineBranchLambda(secondaryArg, continuation, stateId)
                lambda.primaryArg = value
                lambda
            }
            else -> {
                // Any other id is rewritten to 29, which has no case in invokeSuspend and so
                // reaches its final else branch, where primaryArg is treated as a Throwable.
                val lambda = CoroutineBranchLambda(secondaryArg, continuation, 29)
                lambda.primaryArg = value
                lambda
            }
        }
    }

    /**
     * p1 is the collected value and p2 the continuation. Because create writes p1 into a copy,
     * this instance's own primaryArg stays unchanged, so the same object can be invoked again for
     * the next value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast holds because every path in create builds a CoroutineBranchLambda.
        val lambda = create(p1, p2 as Continuation<*>) as CoroutineBranchLambda
        if (stateId == 3) {
            // This branch never completes normally.
            lambda.invokeSuspend(Unit)
            throw NullPointerException()
        }
        return lambda.invokeSuspend(Unit)
    }

    /**
     * The result argument is not read by any branch. The return value is Unit when a case is
     * handled, and null after ErrorReporter.report() when a sealed-style event has no matching
     * branch.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (stateId) {
            0 -> {
                // The new AccountInfo is emitted to the owner's flow before RestartUpdates is
                // called with the same owner.
                val owner = primaryArg as RouterOwner
                owner.stateFlow.emit(secondaryArg as AccountInfo)
                RouterOwner.RestartUpdates(owner)
                return Unit
            }
            1 -> {
                val owner = primaryArg as RouterOwner
                // The navigator is both arguments of the batch. After the achievements screen for
                // the category id is pushed, the pending entries are replayed through the
                // receiver.
                val cmds = CommandBatches.create(owner.navigator, owner.navigator)
                cmds.push(owner.screenFactory.screens.achievementsCategoryScreen((secondaryArg as CategoryType).id()))
                // Entries execute in the order they were pushed, each command paired with its own
                // argument.
                for (entry in cmds.pending) {
                    cmds.receiver.execute(entry.command, entry.argument)
                }
                return Unit
            }
            2 -> {
                // ViewPager2.setCurrentItem(int) scrolls smoothly, so the pager animates to
                // selectedPagePosition. If the holder's value is not a PagerUiState, the cast
                // throws ClassCastException.
                val pager = primaryArg as ViewPager2
                val state = secondaryArg as StateFlowHolder
                pager.currentItem = (state.value as PagerUiState).selectedPagePosition
                return Unit
            }
            3 -> {
                throw NullPointerException()
            }
            4 -> {
                (primaryArg as BalanceController).balanceStore.emit(secondaryArg as BalanceBean)
                return Unit
            }
            5 -> {
                (primaryArg as StocksViewModel).stateFlow.emit(secondaryArg as UiInfo)
                return Unit
            }
            6 -> {
                // Only a fraction of exactly 1.0f shows the nav bar. A value of 0.99f, or any
                // other value, hides it.
                val fragment = primaryArg as NewsPagerFragment
                val event = secondaryArg as ProgressEvent
                fragment.getViewModel().setShowNavBar(
                    if (event.progress.fraction() == 1.0f) ShowNavBar else HideNavBar
                )
                return Unit
            }
            7 -> {
                // The callback runs only while enabled.isEnabled() is false, and it receives the
                // holder's current value().
                val holder = primaryArg as TimedAnimation
                if (!holder.enabled.isEnabled()) {
                    val callback = secondaryArg as (Int) -> Unit
                    callback(holder.value())
                }
                return Unit
            }
            8 -> {
                // Picks a screen from the profile. With userId 0, the registration onboarding
                // screen is pushed, whatever hasAuthenticator is. With userId 42, an authenticator
                // and an account set, the authenticator screen is pushed with an empty string and
                // Mode.None. Every other case also gets registration onboarding.
                val host = secondaryArg as TournamentViewModel
                val activity = host.commands
                val factory = host.queue
                val info = primaryArg as ProfileInfo
                val cmds: CommandBatch =
                    if (info.userId == 0L || !info.hasAuthenticator) {
                        val batch = CommandBatches.create(activity, activity)
                        batch.push(factory.registrationOnboardingScreen(true))
                        batch
                    } else if (host.navigatorHolder.account.isSet()) {
                        val batch = CommandBatches.create(activity, activity)
                        batch.push(factory.authenticatorScreen("", Mode.None))
                        batch
                    } else {
                        val batch = CommandBatches.create(activity, activity)
                        batch.push(factory.registrationOnboardingScreen(true))
                        batch
                    }
                // Same replay loop as id 1: the single pushed screen command is executed through
                // the receiver.
                for (entry in cmds.pending) {
                    cmds.receiver.execute(entry.command, entry.argument)
                }
                return Unit
            }
            9 -> {
                // Compares the item with a freshly built SocialData() using equals. An item equal
                // to that default is treated as no result, and nothing happens.
                val social = primaryArg as SocialData
                val fragment = secondaryArg as OkAuthFragment
                if (social != SocialData()) {
                    val target = fragment.requireTarget()
                    // The result key and the bundle entry key are the same string. finishSuccess
                    // runs only after the result has been set on the target.
                    target.setResult(
                        "SUCCESS_SOCIAL",
                        Check.bundleWith(Pair("SUCCESS_SOCIAL", social))
                    )
                    fragment.finishSuccess()
                }
                return Unit
            }
            10 -> {
                // ErrorEvent is matched by equality rather than by type, so it must be a single
                // shared instance. The lazy uiStateLazy is read inside each branch, so it is only
                // initialised when a dialog is actually shown.
                val fragment = secondaryArg as ComposeHostFragment2
                val holder = fragment.uiStateLazy
                when (val event = primaryArg as AuthEvent) {
                    ErrorEvent -> {
                        val dialog = holder.value.dialogManager
                        dialog.createAndShow(
                            DialogFields(
                                fragment.getString(R.string.error),
                                fragment.getString(R.string.something_went_wrong),
                                fragment.getString(R.string.ok_new),
                                null,
                                alertType = DialogType.WARNING
                            ),
                            fragment.childFragmentManager
                        )
                    }
                    is PhoneBindingEvent -> {
                        // Unlike the error dialog, this dialog has a negative button and a
                        // requestKey. The user's choice comes back as a fragment result under
                        // REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY.
                        val dialog = holder.value.dialogManager
                        dialog.createAndShow(
                            DialogFields(
                                fragment.getString(R.string.confirmation),
                                fragment.getString(R.string.authenticator_phone_alert),
                                fragment.getString(R.string.bind),
                                fragment.getString(R.string.cancel),
                                requestKey = "REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY",
                                alertType = DialogType.INFO
                            ),
                            fragment.childFragmentManager
                        )
                    }
                    else -> {
                        // Any other AuthEvent subtype is reported and ends the block with null
                        // instead of Unit.
                        ErrorReporter.report()
                        return null
                    }
                }
                return Unit
            }
            11 -> {
                // Every attempt reads a fresh snapshot into cur and rebuilds the whole list from
                // it. Nothing built in a failed attempt is reused.
                val theme = primaryArg as Theme
                val vm = secondaryArg as AuthOnboardingViewModel
                // Retries until the state update is applied without a concurrent change.
                while (true) {
                    val cur = vm.state.value as OnboardingScreenUiState
                    val res = vm.resourceProvider
                    val codes = vm.codes
                    val settings = vm.settings
                    // The list holds eleven entries, and onboardingInfoList keeps them in this
                    // order: title, first subtitle, intro text, first image, instruction text,
                    // second image, history notice, second subtitle, then three body texts.
                    val builtList = buildList<OnboardingContent> {
                        add(
                            OnboardingItem(
                                res.getString(R.string.onboarding_title_authenticator),
                                16.0f,
                                0.0f,
                                TextStyle.TITLE_MEDIUM_L,
                                false
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_subtitle1),
                                16.0f,
                                0.0f,
                                TextStyle.TITLE_MEDIUM_S,
                                false
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_body_intro),
                                16.0f,
                                0.0f,
                                TextStyle.HEADLINE_REGULAR_SECONDARY,
                                false
                            )
                        )
                        // Theme.isDark is checked before the NIGHT comparison. A theme that isDark
                        // accepts therefore gets the d variant, and NIGHT reaches the n variant
                        // only when isDark returns false for it. The path segment between the
                        // folder and the file name comes from codes.get().
                        val firstImage = if (Theme.isDark(theme)) {
                            val code = codes.get()
                            settings.read()
                            "/static/img/android/instructions/onboarding_authenticator/$code/1_d_99.png"
                        } else if (theme == Theme.NIGHT) {
                            val code = codes.get()
                            settings.read()
                            "/static/img/android/instructions/onboarding_authenticator/$code/1_n_99.png"
                        } else {
                            val code = codes.get()
                            settings.read()
                            "/static/img/android/instructions/onboarding_authenticator/$code/1_l_99.png"
                        }
                        add(
                            ImageItem(
                                firstImage,
                                0.0f
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_body_instruction),
                                16.0f,
                                0.0f,
                                TextStyle.HEADLINE_REGULAR_SECONDARY,
                                false
                            )
                        )
                        // Same theme chain as the first image, using file names with the 2_
                        // prefix. Keep the two chains in step when adding a theme.
                        val secondImage = if (Theme.isDark(theme)) {
                            val code = codes.get()
                            settings.read()
                            "/static/img/android/instructions/onboarding_authenticator/$code/2_d_99.png"
                        } else if (theme == Theme.NIGHT) {
                            val code = codes.get()
                            settings.read()
                            "/static/img/android/instructions/onboarding_authenticator/$code/2_n_99.png"
                        } else {
                            val code = codes.get()
                            settings.read()
                            "/static/img/android/instructions/onboarding_authenticator/$code/2_l_99.png"
                        }
                        // The second image is built with 8.0f where the first uses 0.0f; the other
                        // ImageItem argument is the path.
                        add(
                            ImageItem(
                                secondImage,
                                8.0f
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_body_history_notice),
                                16.0f,
                                0.0f,
                                TextStyle.HEADLINE_REGULAR_SECONDARY,
                                false
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_subtitle2),
                                16.0f,
                                16.0f,
                                TextStyle.TITLE_MEDIUM_S,
                                false
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_body_3),
                                0.0f,
                                0.0f,
                                TextStyle.HEADLINE_REGULAR_SECONDARY,
                                true
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_body4),
                                16.0f,
                                0.0f,
                                TextStyle.HEADLINE_REGULAR_SECONDARY,
                                true
                            )
                        )
                        add(
                            OnboardingItem(
                                res.getString(R.string.auth_onboarding_body_5),
                                16.0f,
                                8.0f,
                                TextStyle.HEADLINE_REGULAR_SECONDARY,
                                false
                            )
                        )
                    }
                    // hideContent is cleared in the same copy that installs the list, so observers
                    // never see the content shown with the old list.
                    val future = cur.copy(
                        hideContent = false,
                        onboardingInfoList = builtList
                    )
                    // compareAndSet succeeds only if the state still equals cur. If another writer
                    // changed it in between, the loop starts over with the new value.
                    if (vm.state.compareAndSet(cur, future)) {
                        return Unit
                    }
                }
            }
            12 -> {
                // Visibility values follow Android View constants: 0 is VISIBLE and 8 is GONE.
                // Each handled branch except GamesLoading leaves exactly one of recycler, banner
                // and empty visible. GamesLoading leaves all three unchanged.
                val fragment = secondaryArg as BonusGamesFragment
                when (val event = primaryArg as GamesEvent) {
                    is GamesLoaded -> {
                        fragment.gamesAdapter.submit(event.items)
                        fragment.binding().recycler.visibility = 0
                        fragment.binding().banner.visibility = 8
                        fragment.binding().empty.visibility = 8
                    }
                    is GamesBanner -> {
                        // The banner content is set before the banner view is made visible.
                        fragment.binding().banner.setBanner(event.banner)
                        fragment.binding().banner.visibility = 0
                        fragment.binding().recycler.visibility = 8
                        fragment.binding().empty.visibility = 8
                    }
                    is GamesEmpty -> {
                        fragment.binding().empty.visibility = 0
                        fragment.binding().banner.visibility = 8
                        fragment.binding().recycler.visibility = 8
                    }
                    is GamesLoading -> {}
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                (primaryArg as ScreenEventsViewModel).events.emit(secondaryArg as ScreenEvent)
                return Unit
            }
            14 -> {
                // The same index is passed as both of the first two ChoiceSpec values, and the
                // same spec object is used for both transition arguments.
                val activityId = AmountUtils.indexOf((primaryArg as StyleHolder).id)
                val transition = ChoiceSpec(activityId, activityId, 2, SystemBarLambda(14))
                val activity = secondaryArg as Activity
                // Activities of any other type get no transition, though the branch still returns
                // Unit.
                if (activity is HostActivity2) {
                    TransitionHelper.applyTransition(activity, transition, transition)
                }
                return Unit
            }
            15 -> {
                // isActive is true only when publishState is Started. shouldReset is true when the
                // player is not active while playback has started and content is loaded.
                val vm = secondaryArg as WebGameViewModel
                val stateHolder = vm.stateHolder
                val event = primaryArg as PlayerEvent
                val isActive = event.status.publishState == PublishState.Started
                val shouldReset = !isActive && vm.currentState().playback.started && vm.currentState().loaded
                // && binds tighter than ||, so this reads as (not active, not paused, visible and
                // loaded) or shouldReset. For example, an inactive player with playback started
                // and loaded clears started, even while paused.
                if (!isActive && !vm.currentState().playback.paused && vm.currentState().playback.visible &&
                    vm.currentState().loaded || shouldReset
                ) {
                    val flow = stateHolder.flow
                    // Retry loop: each pass copies the latest value with only playback.started
                    // changed, and repeats until no concurrent write has intervened.
                    do {
                        val current = flow.value
                        val updated = current.copy(playback = current.playback.copy(started = false))
                    } while (!flow.compareAndSet(current, updated))
                } else if (isActive && vm.currentState().playback.visible) {
                    val flow = stateHolder.flow
                    do {
                        val current = flow.value
                        val updated = current.copy(playback = current.playback.copy(started = true))
                    } while (!flow.compareAndSet(current, updated))
                }
                // The game type is forced to DEFAULT only for a live, non-restored start whose
                // current type is not already default. A restored start keeps the current type.
                val target =
                    if (!event.status.restored && isActive && !vm.currentState().content.gameType.isDefault()) {
                        GameType.DEFAULT
                    } else {
                        vm.currentState().content.gameType
                    }
                // currentState() is read again after setState instead of reusing an earlier
                // snapshot, so the availability event reflects the state as it stands after the
                // update.
                vm.setState(GameStatus(isActive, target))
                vm.emit(ContentAvailabilityChangedEvent(vm.currentState().webState.isAvailable))
                return Unit
            }
            16 -> {
                (primaryArg as GameViewModel2).updateAccount(secondaryArg as AccountInfo)
                return Unit
            }
            17 -> {
                (primaryArg as GameViewModel2).actions.emit(secondaryArg as GameAction)
                return Unit
            }
            18 -> {
                val event = primaryArg as ButtonState
                val fragment = secondaryArg as BetButtonFragment
                // The button is disabled while loading. Its label is resolved from the event's
                // string resource id on every update.
                fragment.binding().button.isEnabled = !event.isLoading
                fragment.binding().button.text = fragment.getString(event.textRes)
                return Unit
            }
            19 -> {
                // The fragment shows loader and container state according to the GamesBetEvent
                // subtype. Unknown subtypes are reported and return null.
                val fragment = secondaryArg as GamesBetFragment
                when (val event = primaryArg as GamesBetEvent) {
                    is GamesBetHideContainer -> {
                        fragment.showLoader(event.loading)
                        fragment.showContainer(false)
                    }
                    is GamesBetSetup -> {
                        // Each child fragment gets event.argument before it is added. The
                        // container visibility is applied after the options fragment is added and
                        // before the bet buttons fragment.
                        val instant = GamesInstantBetFragment()
                        instant.argument = event.argument
                        fragment.addButtonFragment(instant, R.id.onex_holder_instant_bet_container)
                        val options = GamesOptionsFragment()
                        options.argument = event.argument
                        fragment.addButtonFragment(options, R.id.onex_holder_options_container)
                        fragment.showContainer(event.visible)
                        fragment.addButtonFragment(GamesBetButtonsFragment(), R.id.onex_holder_bet_container)
                    }
                    is GamesBetLoading -> {
                        // The loader stays on while either loading or visible is true; only both
                        // false turns it off.
                        fragment.showLoader(event.loading || event.visible)
                        fragment.showContainer(event.visible)
                    }
                    is GamesBetContainer -> {
                        fragment.showContainer(event.visible)
                    }
                    is GamesBetShowDialog -> {
                        // The dialog's class simple name is used as the fragment tag.
                        val dialog = BetDialog()
                        dialog.show(fragment.childFragmentManager, BetDialog::class.java.simpleName)
                    }
                    is GamesBetInputToggle -> {
                        val visible = event.visible
                        // Overlay and controls are always set to opposite visibilities. The
                        // keyboard is hidden only when the overlay appears.
                        fragment.binding().overlay.visibility = if (visible) 0 else 8
                        fragment.binding().controls.visibility = if (visible) 8 else 0
                        if (visible) fragment.hideKeyboard()
                    }
                    is GamesBetLoader -> {
                        fragment.showLoader(event.loading)
                    }
                    is GamesBetInitial -> {
                        fragment.showLoader(true)
                        fragment.showContainer(true)
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                // Applies a complete BetViewState to the bet panel on each emission, so every view
                // property is written even if unchanged.
                val state = primaryArg as BetViewState
                val fragment = secondaryArg as BetButtonsFragment
                val enabled = state.enabled
                // The panel is dimmed to 0.5f when disabled. The four buttons lose clickability
                // together, while each button's isEnabled follows only its own disabled flag, so a
                // button can be enabled yet not clickable.
                fragment.binding().betPanel.alpha = if (enabled) 1.0f else 0.5f
                fragment.binding().minButton.isClickable = enabled
                fragment.binding().halfButton.isClickable = enabled
                fragment.binding().doubleButton.isClickable = enabled
                fragment.binding().maxButton.isClickable = enabled
                fragment.binding().betInput.isEnabled = enabled
                fragment.binding().minButton.alpha = if (state.minDisabled) 0.5f else 1.0f
                fragment.binding().minButton.isEnabled = !state.minDisabled
                fragment.binding().maxButton.alpha = if (state.maxDisabled) 0.5f else 1.0f
                fragment.binding().maxButton.isEnabled = !state.maxDisabled
                fragment.binding().doubleButton.alpha = if (state.doubleDisabled) 0.5f else 1.0f
                fragment.binding().doubleButton.isEnabled = !state.doubleDisabled
                fragment.binding().halfButton.alpha = if (state.halfDisabled) 0.5f else 1.0f
                fragment.binding().halfButton.isEnabled = !state.halfDisabled
                // limitsIcon and warningIcon are always set to opposite visibilities. The limits
                // text is gray when limitsOk is true and red otherwise.
                fragment.binding().limitsIcon.visibility = if (state.limitsOk) 0 else 8
                fragment.binding().warningIcon.visibility = if (state.limitsOk) 8 else 0
                fragment.binding().limitsText.setTextColor(
                    fragment.binding().limitsText.context.getColor(
                        if (state.limitsOk) R.color.static_gray else R.color.static_red
                    )
                )
                // Looks at the text currently typed. For example, "10.0" selects LIMIT_WITH_ZEROS,
                // while "10" or "10.5" selects LIMIT.
                val limit =
                    if (fragment.binding().betInput.text.toString().endsWith(".0", false)) Limit.LIMIT_WITH_ZEROS else Limit.LIMIT
                var formatted = ""
                // NO_AMOUNT leaves formatted empty, which clears the field in the step below.
                if (state.amount != GameSession.NO_AMOUNT) {
                    formatted = BetFormatter.format(state.amount, limit, state.forceDecimals)
                }
                // The field is rewritten only when its text differs. The cursor then moves to the
                // end with setSelection(length()), so an equal value leaves the user's cursor
                // where it was.
                if (fragment.binding().betInput.text.toString() != formatted) {
                    fragment.binding().betInput.setText(formatted)
                    fragment.binding().betInput.setSelection(fragment.binding().betInput.length())
                }
                fragment.binding().currencyText.text = state.currency
                val minText = BetFormatter.formatWithCurrency(state.minBet, state.currency, Limit.LIMIT)
                val maxText = BetFormatter.formatWithCurrency(state.maxBet, state.currency, Limit.LIMIT)
                fragment.binding().limitsText.text = fragment.getString(R.string.xgames_bet_min_max, minText, maxText)
                val betInput: TextView = fragment.binding().betInput
                val action = BetButtonsAction(fragment, 4)
                val handler = TextChangeHandler(2, action, 6)
                (betInput.getTag(R.id.onex_holder_bet_container) as? TextWatcher)?.let { betInput.removeTextChangedListener(it) }
                val watcher = MultiModeTextWatcher(handler, 0)
                betInput.addTextChangedListener(watcher)
                betInput.setTag(R.id.onex_holder_bet_container, watcher)
                val binding = fragment.binding()
                // All five shimmers start while loading and stop otherwise.
                listOf(binding.minShimmer, binding.doubleShimmer, binding.maxShimmer, binding.halfShimmer, binding.inputShimmer).forEach { v ->
                    if (state.loading) v.startShimmer() else v.stopShimmer()
                }
                binding.loadingOverlay.visibility = if (state.loading) 0 else 8
                // The hint text and icon appear only when loading is false and showHint is true.
                binding.hintText.visibility = if (!state.loading && state.showHint) 0 else 8
                binding.hintIcon.visibility = if (!state.loading && state.showHint) 0 else 8
                return Unit
            }
            21 -> {
                // Same event handling as id 19 for the non-games bet screen. Unknown BetEvent
                // subtypes are reported and return null.
                val fragment = secondaryArg as ViewHolderFragment
                when (val event = primaryArg as BetEvent) {
                    is BetInitial -> {
                        fragment.showLoader(true)
                        fragment.showContainer(true)
                    }
                    is BetShowDialog -> {
                        val dialog = BetDialog()
                        dialog.show(fragment.childFragmentManager, BetDialog::class.java.simpleName)
                    }
                    is BetSetup -> {
                        // Here the three child fragments are added with no argument, and container
                        // visibility is left unchanged.
                        fragment.addButtonFragment(InstantBetFragment(), R.id.onex_holder_instant_bet_container)
                        fragment.addButtonFragment(OptionsFragment(), R.id.onex_holder_options_container)
                        fragment.addButtonFragment(BetButtonsFragment(), R.id.onex_holder_bet_container)
                    }
                    is BetLoader -> {
                        fragment.showLoader(event.loading)
                    }
                    is BetLoading -> {
                        // The loader shows while loading or pending, and the container is hidden
                        // in both cases.
                        fragment.showLoader(event.loading || event.pending)
                        fragment.showContainer(false)
                    }
                    is BetInputToggle -> {
                        val visible = event.visible
                        // Same overlay and controls toggle as id 19: the two views are opposite,
                        // and the keyboard is hidden only when the overlay shows.
                        fragment.binding().overlay.visibility = if (visible) 0 else 8
                        fragment.binding().controls.visibility = if (visible) 8 else 0
                        if (visible) fragment.hideKeyboard()
                    }
                    is BetHideContainer -> {
                        fragment.showLoader(event.loading)
                        fragment.showContainer(false)
                    }
                    is BetContainer -> {
                        fragment.showContainer(event.visible)
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                return Unit
            }
            22 -> {
                val fragment = secondaryArg as InstantBetFragment
                when (val event = primaryArg as InstantBetEvent) {
                    is InstantBetEnabled -> {
                        // The whole panel dims to 0.5f when disabled, and the three quick-bet
                        // buttons lose clickability together.
                        val enabled = event.enabled
                        val binding = fragment.binding()
                        binding.buttonsPanel.alpha = if (enabled) 1.0f else 0.5f
                        binding.leftButton.isClickable = enabled
                        binding.centerButton.isClickable = enabled
                        binding.rightButton.isClickable = enabled
                    }
                    is InstantBetLimitReached -> {
                        // isMin picks the minimum message, otherwise the maximum one. Both use the
                        // same dialog and request key.
                        val msgRes =
                            if (event.isMin) R.string.games_quick_bets_message_min
                            else R.string.games_quick_bets_message_max
                        val message = fragment.getString(msgRes)
                        // requireContext() throws IllegalStateException for a detached fragment,
                        // so the dialog is created only while the fragment is attached.
                        fragment.requireContext()
                        fragment.actionDialogManager.createAndShow(
                            DialogFields(
                                fragment.getString(R.string.error),
                                message,
                                fragment.getString(R.string.ok),
                                fragment.getString(R.string.cancel),
                                requestKey = "REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY",
                                alertType = DialogType.WARNING
                            ),
                            fragment.childFragmentManager
                        )
                    }
                    is InstantBetValue -> {
                        val buttonId = event.buttonId
                        val sum = event.sum
                        val currency = event.currency
                        // The button is chosen by enum ordinal: 0 left, 1 centre, 2 right. Any
                        // other ordinal is reported and ends the block with null.
                        val target: TextView = when (buttonId.ordinal) {
                            0 -> fragment.binding().leftButton
                            1 -> fragment.binding().centerButton
                            2 -> fragment.binding().rightButton
                            else -> {
                                ErrorReporter.report()
                                return null
                            }
                        }
                        target.text = BetFormatter.formatWithCurrency(sum, currency, Limit.LIMIT)
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                val holder = (primaryArg as FilterViewModel).filterState
                // Writes the Filter2 straight into the filterState holder's value.
                holder.value = secondaryArg as Filter2
                return Unit
            }
            24 -> {
                val holder = (primaryArg as LocationViewModel).locationState
                // Writes the LocationInfo straight into the locationState holder's value.
                holder.value = secondaryArg as LocationInfo
                return Unit
            }
            25 -> {
                // Mirrors id 22 for the games instant-bet fragment. The value and limit branches
                // come in the opposite order, which does not change the result because the types
                // are distinct.
                val fragment = secondaryArg as GamesInstantBetFragment
                when (val event = primaryArg as GamesInstantBetEvent) {
                    is GamesInstantBetEnabled -> {
                        val enabled = event.enabled
                        fragment.binding().buttonsPanel.alpha = if (enabled) 1.0f else 0.5f
                        fragment.binding().leftButton.isClickable = enabled
                        fragment.binding().centerButton.isClickable = enabled
                        fragment.binding().rightButton.isClickable = enabled
                    }
                    is GamesInstantBetValue -> {
                        val buttonId = event.buttonId
                        val sum = event.sum
                        val currency = event.currency
                        // Same ordinal mapping as id 22: 0 left, 1 centre, 2 right; any other
                        // ordinal returns null.
                        val target: TextView = when (buttonId.ordinal) {
                            0 -> fragment.binding().leftButton
                            1 -> fragment.binding().centerButton
                            2 -> fragment.binding().rightButton
                            else -> {
                                ErrorReporter.report()
                                return null
                            }
                        }
                        target.text = BetFormatter.formatWithCurrency(sum, currency, Limit.LIMIT)
                    }
                    is GamesInstantBetLimitReached -> {
                        val msgRes =
                            if (event.isMin) R.string.games_quick_bets_message_min
                            else R.string.games_quick_bets_message_max
                        val message = fragment.getString(msgRes)
                        fragment.requireContext()
                        fragment.actionDialogManager.createAndShow(
                            DialogFields(
                                fragment.getString(R.string.error),
                                message,
                                fragment.getString(R.string.ok),
                                fragment.getString(R.string.cancel),
                                requestKey = "REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY",
                                alertType = DialogType.WARNING
                            ),
                            fragment.childFragmentManager
                        )
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                val holder = (primaryArg as SelectionViewModel).selection
                // Writes the SelectedItem directly into the selection holder's value.
                holder.value = secondaryArg as SelectedItem
                return Unit
            }
            27 -> {
                (primaryArg as GamesViewModel4).gameEvents.emit(secondaryArg as GameEvent)
                return Unit
            }
            28 -> {
                val event = primaryArg as StatusEvent
                // Only AccountEvent starts work. Each such event launches a ResetJob with a fresh
                // ResetToken in the holder's scope, and every other StatusEvent is ignored.
                if (event is AccountEvent) {
                    val vm = secondaryArg as ErrorHolder
                    val token = ResetToken()
                    MenuInvalidator.launch(vm.scope(), null, null, ResetJob(vm, token, null, 0), 3)
                }
                return Unit
            }
            else -> {
                // Reached with stateId 29, or with any id not listed above. The Throwable is
                // handed to the ErrorHandler, and the branch returns Unit.
                val throwable = primaryArg as Throwable
                val handler = secondaryArg as ErrorHandler
                handler.invoke(throwable)
                return Unit
            }
        }
    }
}
