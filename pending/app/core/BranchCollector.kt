/*
 * Routes a two-argument collector call to one of many screen or view-model handlers, chosen by the
 * integer branch fixed at construction, with the bound receiver cast to the type that branch
 * expects. Each branch reads the first argument as a state, one-shot event, error, bitmap or URL
 * and applies it by changing view visibility, filling adapters and switches, showing dialogs or
 * snackbars, or launching coroutines. The second argument is cast to Continuation in every branch.
 * A handled value returns Unit. Several branches call WhenGuard.noMatch and return null when the
 * value fits none of their known subtypes.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xslots.client.R
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import kotlin.Pair
import kotlin.coroutines.Continuation
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Bound function reference whose [invoke] picks the collector body by [branch].
 */
class BranchCollector(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    desc: String,
    flags: Int,
    @JvmField val branch: Int
) : BoundFunctionReference(arity, flags, owner, receiver, name, desc),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * The receiver and both arguments are cast with unchecked `as`, so a branch paired with the
     * wrong receiver or value type throws ClassCastException instead of returning. Branches 0 to
     * 18 are matched explicitly, and any other branch value falls to the final else, which reads
     * the argument as WebRulesState.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = this.receiver
        when (branch) {
            0 -> {
                // Branch 0 renders a GamesState on BoxGameFragment. Loading hides the error view
                // and shows progress. Loaded hides progress and the error view and fills the list.
                // Failed hides progress and the list and shows the error view with the message.
                val it = p1 as GamesState
                val cont = p2 as Continuation<*>
                val obj = receiver as BoxGameFragment
                if (it is GamesLoading) {
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, and this holds for every
                    // branch in this method.
                    obj.getBinding21().errorView.visibility = 8
                    obj.setProgressVisible(true)
                } else if (it is GamesLoaded) {
                    obj.getBinding21().errorView.visibility = 8
                    obj.setProgressVisible(false)
                    val a = it.games
                    obj.getBinding21().errorView.visibility = 8
                    val bb = obj.getBinding21().gamesList
                    // Example: an empty games list gives 8 and hides the list, while a list of
                    // three games gives 0. The adapter receives the list in both cases, so items
                    // from an earlier emission are replaced even when the list is hidden.
                    val v = if (a.isEmpty()) 8 else 0
                    bb.visibility = v
                    (obj.popularGamesAdapter.getValue() as GamesAdapter).setGames(a)
                } else if (it is GamesFailed) {
                    obj.setProgressVisible(false)
                    val errMsg = it.error
                    val bb = obj.getBinding21().gamesList
                    bb.visibility = 8
                    val lottie = obj.getBinding21().errorView
                    lottie.visibility = 0
                    val empty = obj.getBinding21().errorView
                    // The error view is made visible first, and then show is called on it with the
                    // failure message and 3000L.
                    empty.show(errMsg, 3000L)
                } else {
                    // The state matched none of the three subtypes, so WhenGuard.noMatch runs and
                    // null is returned in place of Unit.
                    WhenGuard.noMatch()
                    return null
                }
                return kotlin.Unit
            }
            1 -> {
                // Branch 1 binds one SectionSettings value to TestSectionFragment: five plain
                // switches, the email and phone fields with their switches and border cells, the
                // summary text, and three option switches. Each listener is a
                // SectionSwitchListener or SectionTextCallback built with its own integer.
                val info = p1 as SectionSettings
                val cont = p2 as Continuation<*>
                val fr = receiver as TestSectionFragment
                // These first five switches get their new checked value while any listener from an
                // earlier emission is still attached, and only then is the new listener set. The
                // option switches below clear their listener first.
                fr.getBinding24().primarySwitch.isChecked = info.primaryEnabled
                val chk = fr.getBinding24().primarySwitch
                chk.setOnCheckedChangeListener(SectionSwitchListener(fr, 10))
                fr.getBinding24().secondarySwitch.isChecked = info.secondaryEnabled
                val rayonQ = fr.getBinding24().secondarySwitch
                rayonQ.setOnCheckedChangeListener(SectionSwitchListener(fr, 9))
                val alerts = info.ordersEnabled
                fr.getBinding24().ordersSwitch.isChecked = alerts
                val ordersSwitch = fr.getBinding24().ordersSwitch
                ordersSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 1))
                val special = info.specialEnabled
                fr.getBinding24().specialSwitch.isChecked = special
                val specialSwitch = fr.getBinding24().specialSwitch
                specialSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 6))
                val pending = info.pendingEnabled
                fr.getBinding24().pendingSwitch.isChecked = pending
                val pendingSwitch = fr.getBinding24().pendingSwitch
                pendingSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 5))
                val email = info.email
                val bindingE = fr.getBinding24()
                val emailField = bindingE.emailField
                val border6 = bindingE.emailBottomCell
                val border4 = bindingE.emailTopCell
                emailField.setText(email)
                val emailSwitch = bindingE.emailSwitch
                // The email switch is enabled and checked only when the email has at least one
                // character. With no email it stays disabled and unchecked; with any address it is
                // enabled and checked.
                emailSwitch.setEnabled(email.length > 0)
                emailSwitch.setChecked(email.length > 0)
                // The top cell is marked first and not last, and the bottom cell last and not
                // first. The same pattern is repeated for the phone cells below.
                border4.setFirst(true)
                border4.setLast(false)
                border6.setFirst(false)
                border6.setLast(true)
                val emailWatcher = TextChangeWatcher(SectionTextCallback(fr, 2), 0)
                // addWatcher runs on every emission of SectionSettings, so each emission adds one
                // more watcher to the same email field.
                emailField.addWatcher(emailWatcher)
                val emailSwitch2 = bindingE.emailSwitch
                emailSwitch2.setOnCheckedChangeListener(SectionSwitchListener(fr, 0))
                fr.getBinding24().summaryView.setText(info.summary)
                val settings = info.options
                // The listener is cleared before setChecked so the programmatic change does not
                // reach a SectionSwitchListener, and a fresh listener is attached right after.
                fr.getBinding24().firstOptionSwitch.setOnCheckedChangeListener(null)
                fr.getBinding24().firstOptionSwitch.setChecked(settings.firstOption)
                val gSwitch = fr.getBinding24().firstOptionSwitch
                gSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 2))
                fr.getBinding24().secondOptionSwitch.setOnCheckedChangeListener(null)
                fr.getBinding24().secondOptionSwitch.setChecked(settings.secondOption)
                val wSwitch = fr.getBinding24().secondOptionSwitch
                wSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 3))
                fr.getBinding24().thirdOptionSwitch.setOnCheckedChangeListener(null)
                fr.getBinding24().thirdOptionSwitch.setChecked(settings.thirdOption)
                val mSwitch = fr.getBinding24().thirdOptionSwitch
                mSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 4))
                val phone = info.phone
                val useless = info.phoneEnabled
                val bindingP = fr.getBinding24()
                val phoneField = bindingP.phoneField
                val border5 = bindingP.phoneBottomCell
                val border3 = bindingP.phoneTopCell
                phoneField.setText(phone)
                val phoneSwitch = bindingP.phoneSwitch
                // The enabled state reads the field text back after setText, and it is false when
                // getText returns null. The checked state comes from phoneEnabled, not from the
                // text, so a filled phone with phoneEnabled false shows as enabled but unchecked.
                val editable = phoneField.getText()
                phoneSwitch.setEnabled(editable != null && editable.length > 0)
                phoneSwitch.setChecked(useless)
                border3.setFirst(true)
                border3.setLast(false)
                border5.setFirst(false)
                border5.setLast(true)
                val phoneWatcher = TextChangeWatcher(SectionTextCallback(fr, 1), 0)
                phoneField.addWatcher(phoneWatcher)
                val phoneSwitch2 = bindingP.phoneSwitch
                phoneSwitch2.setOnCheckedChangeListener(SectionSwitchListener(fr, 8))
                return kotlin.Unit
            }
            2 -> {
                // Branch 2 ties the progress bar to a Boolean: true gives 0 and shows it, false
                // gives 8 and hides it.
                val loading = p1 as Boolean
                val cont = p2 as Continuation<*>
                val fr = receiver as TestSectionFragment
                val pb = fr.getBinding24().progress
                val v = if (loading) 0 else 8
                pb.visibility = v
                return kotlin.Unit
            }
            3 -> {
                // Branch 3 checks the state switch for every SectionState except CLOSED. The
                // listener is detached around setChecked so this update is not reported back as a
                // toggle.
                val mode = p1 as SectionState
                val cont = p2 as Continuation<*>
                val fr = receiver as TestSectionFragment
                fr.getBinding24().stateSwitch.setOnCheckedChangeListener(null)
                val isDark = mode != SectionState.CLOSED
                fr.getBinding24().stateSwitch.setChecked(isDark)
                val darkSwitch = fr.getBinding24().stateSwitch
                darkSwitch.setOnCheckedChangeListener(SectionSwitchListener(fr, 7))
                return kotlin.Unit
            }
            4 -> {
                // Branch 4 handles one-shot theme effects on ThemeSelectorFragment.
                // ThemeEffectConsumed is the reset value and is ignored. ThemeChosen posts a
                // fragment result and then resets the effect. Any other effect returns null after
                // WhenGuard.noMatch.
                val effect = p1 as ThemeEffect
                val cont = p2 as Continuation<*>
                val fr = receiver as ThemeSelectorFragment
                val prefs = fr.requestKey
                val ignore = ThemeEffectConsumed
                if (effect == ignore) return kotlin.Unit
                return if (effect is ThemeChosen) {
                    val bus = fr.t()
                    // Both key and notifyKey read the same requestKey property, so the result is
                    // posted under that string and the theme id is stored in the bundle under the
                    // same string.
                    val key = prefs.getString(fr, ThemeSelectorFragment.delegatedProperties[2])
                    val notifyKey = prefs.getString(fr, ThemeSelectorFragment.delegatedProperties[2])
                    val data = Bundles.of(Pair(notifyKey, effect.themeId))
                    bus.setFragmentResult(key, data)
                    val flow = fr.viewModel.getValue()
                    val state = (flow as ThemeSelectorViewModel).effects
                    // Setting effects back to ThemeEffectConsumed marks the effect as handled. If
                    // the flow is collected again, the value hits the early return above instead
                    // of posting the result a second time. j0 is called after this reset.
                    state.setState(null, ignore)
                    fr.j0()
                    kotlin.Unit
                } else {
                    WhenGuard.noMatch()
                    null
                }
            }
            5 -> {
                // Branch 5 passes the emitted theme list straight to ThemesAdapter.
                val wrapper = p1 as ThemesState
                val cont = p2 as Continuation<*>
                val fr = receiver as ThemeSelectorFragment
                val flow = fr.themesAdapter.getValue()
                val state = flow as ThemesAdapter
                state.setThemes(wrapper.themes)
                return kotlin.Unit
            }
            6 -> {
                // Branch 6 handles game events on Presenter. GameStartEvent may update
                // limitedMode, then sends LoadingAction(true) and launches StartGameTask on the IO
                // dispatcher. The four session events only send LoadingAction(true). Every other
                // event is ignored and returns Unit.
                val state = p1 as GameEvent
                val cont = p2 as Continuation<*>
                val vm = receiver as Presenter
                if (state is GameStartEvent) {
                    val cond1 = vm.resumeToggle.isEnabled()
                    val p = !cond1
                    if (p) {
                        // limitedMode is only recomputed while resumeToggle is disabled. Example:
                        // primary enabled and secondary disabled gives limited = true, and both
                        // enabled gives false.
                        val limited = !vm.primaryToggle.isEnabled() || !vm.secondaryToggle.isEnabled()
                        val s = vm.screenState
                        // compare-and-set loop, repeated until no concurrent update got in between
                        while (true) {
                            val cur = s.getValue()
                            // copy keeps every other field from the value read in this same pass.
                            // If another writer changes screenState between the read and
                            // compareAndSet, the set fails and the loop retries with the newer
                            // value, so that write is not lost.
                            val next = (cur as GameScreenState).copy(limitedMode = limited)
                            if (s.compareAndSet(cur, next)) break
                        }
                    }
                    val idle = LoadingAction(true)
                    vm.sendAction(idle)
                    val scope = vm.viewModelScope
                    // This bound reference to Presenter.handleGameError is handed to
                    // launchCatching together with the IO dispatcher and StartGameTask.
                    val ref = PresenterErrorReference(1, vm, Presenter::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 29)
                    val dispatcher = vm.dispatchers.io()
                    val block = StartGameTask(vm, state, null)
                    val job = Coroutines.launchCatching(scope, ref, null, dispatcher, block, 10)
                    return kotlin.Unit
                } else {
                    val cond3 = state is SessionResetEvent
                    val cond4 = state is SessionExpiredEvent
                    val cond5 = state is SessionErrorEvent
                    val cond6 = state is SessionClosedEvent
                    // Reset, expired, error and closed session events all have the same effect:
                    // they only send LoadingAction(true).
                    if (cond3 || cond4 || cond5 || cond6) {
                        val idle = LoadingAction(true)
                        vm.sendAction(idle)
                        return kotlin.Unit
                    } else {
                        return kotlin.Unit
                    }
                }
            }
            7 -> {
                // Branch 7 handles game events on GameViewModel. The type checks run in order, so
                // the GameStartEvent check near the end is reached only after every earlier type
                // test has failed.
                val state = p1 as GameEvent
                val cont = p2 as Continuation<*>
                val vm = receiver as GameViewModel
                val flowA = vm.toolbarState
                val flowB = vm.balanceState
                val flowC = vm.timerState
                if (state is GameLaunchEvent) {
                    // startFlag is set before the launch. The launch uses the dispatcher from
                    // timerState's main(), and its errors go to the handleGameError reference.
                    vm.startFlag.set(true)
                    val scope = vm.viewModelScope
                    val ref = GameErrorReference(1, vm, GameViewModel::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 2)
                    val main = flowC.main()
                    val block = GameViewModelTask(vm, null, 3)
                    val job = Coroutines.launchCatching(scope, ref, null, main, block, 10)
                    return kotlin.Unit
                } else if (state is GameDataEvent) {
                    val j = vm.dataJob
                    // A new data job starts only when dataJob is null or no longer active. The new
                    // job is stored in dataJob, so GameDataEvents that arrive while it runs are
                    // dropped.
                    val active = j != null && j.isActive()
                    if (active) return kotlin.Unit
                    val scope = vm.viewModelScope
                    val main = flowC.main()
                    val ref = GameErrorReference(1, vm, GameViewModel::class.java, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 3)
                    val block = GameViewModelTask(vm, null, 4)
                    vm.dataJob = Coroutines.launchCatching(scope, ref, null, main, block, 10)
                    return kotlin.Unit
                } else if (state is ActiveGameCheckEvent) {
                    val j = vm.gameJob
                    val active = j != null && j.isActive()
                    if (!active) {
                        val scope = vm.viewModelScope
                        val name = GameViewModel::class.java.getName().plus(".getActiveGame")
                        val main = flowC.main()
                        // launchWithRetry gets a name built from the class name plus
                        // ".getActiveGame", the values 5 and 5L, and these three retryable error
                        // classes. The job it returns is kept in gameJob, so another check starts
                        // only after the previous one is no longer active.
                        val classes = Lists.of(arrayOf(RetryableServerError::class.java, RetryableConnectionError::class.java, RetryableGatewayError::class.java))
                        val throwable = GameViewModelTask(vm, null, 1)
                        val ref = ActiveGameCallback(vm, 1)
                        val restart = Coroutines.launchWithRetry(scope, name, 5, 5L, classes, throwable, null, main, ref, null, 592)
                        vm.gameJob = restart
                        return kotlin.Unit
                    }
                    return kotlin.Unit
                } else if (state is GameLoadEvent) {
                    vm.loadGame()
                    return kotlin.Unit
                } else {
                    val cond24 = state is GameRestoreEvent
                    // Restore and resume events have the same effect: both call restoreState.
                    if (cond24 || state is GameResumeEvent) {
                        vm.restoreState()
                        return kotlin.Unit
                    } else if (state is ToolbarHideEvent) {
                        // Toolbar hide and show events change toolbarState only while balanceState
                        // is enabled. Otherwise they are ignored.
                        val can = flowB.isEnabled()
                        if (can) {
                            val s = flowA
                            val ui2 = ToolbarVisibility(false)
                            s.setState(null, ui2)
                        }
                        return kotlin.Unit
                    } else if (state is ToolbarShowEvent) {
                        val can = flowB.isEnabled()
                        if (can) {
                            val s = flowA
                            val ui2 = ToolbarVisibility(true)
                            s.setState(null, ui2)
                        }
                        return kotlin.Unit
                    } else if (state is GameStartEvent) {
                        val s = vm.overlayState
                        // A start event reaching this point hides the overlay by setting
                        // OverlayVisibility(false).
                        val ui2 = OverlayVisibility(false)
                        s.setState(null, ui2)
                        return kotlin.Unit
                    } else {
                        return kotlin.Unit
                    }
                }
            }
            8 -> {
                // Branch 8 passes the error to the router's handleError, with a PrizeErrorCallback
                // bound to this view model.
                val throwable = p1 as Throwable
                val cont = p2 as Continuation<*>
                val vm = receiver as PrizeViewModel
                vm.router.handleError(throwable, PrizeErrorCallback(vm, 0))
                return kotlin.Unit
            }
            9 -> {
                // Branch 9 passes the error to errorHandler in the same way, with an
                // ErrorHandlingCallback bound to the view model.
                val throwable = p1 as Throwable
                val cont = p2 as Continuation<*>
                val vm = receiver as ErrorHandlingViewModel
                vm.errorHandler.handleError(throwable, ErrorHandlingCallback(vm, 0))
                return kotlin.Unit
            }
            10 -> {
                // Branch 10: IDLE does nothing, RELOAD reloads the history view, and any other
                // command returns null after WhenGuard.noMatch.
                val state = p1 as HistoryCommand
                val cont = p2 as Continuation<*>
                val fragment = receiver as TransactionHistoryFragment
                if (state == HistoryCommand.IDLE) {
                    return kotlin.Unit
                }
                return if (state == HistoryCommand.RELOAD) {
                    fragment.getBinding67().historyView.reload()
                    kotlin.Unit
                } else {
                    WhenGuard.noMatch()
                    null
                }
            }
            11 -> {
                // Branch 11 shows each emitted bitmap in the bound ImageView.
                val bmp = p1 as Bitmap
                val cont = p2 as Continuation<*>
                val img = receiver as ImageView
                img.setImageBitmap(bmp)
                return kotlin.Unit
            }
            12 -> {
                // Branch 12 treats the receiver as a one-argument function. It passes the emitted
                // value through, discards the function's result and always returns Unit.
                val cont = p2 as Continuation<*>
                @Suppress("UNCHECKED_CAST")
                val next = receiver as kotlin.jvm.functions.Function1<Any?, Any?>
                next.invoke(p1)
                return kotlin.Unit
            }
            13 -> {
                // Branch 13 renders the wallet list. Here `empty` is the swipe-refresh container
                // and `stub` is the empty-state container. Content shows the list and hides the
                // stub. Empty shows the stub with its model and hides the list. Loading hides both
                // and shows the shimmer.
                val state = p1 as WalletListState
                val cont = p2 as Continuation<*>
                val fragment = receiver as SelectWalletOldFragment
                val group = fragment.getBinding19()
                val empty = group.swipeRefresh
                val stub = group.emptyContainer
                if (state is WalletListContent) {
                    (fragment.adapter.getValue() as AccountsAdapter).setAccounts(state.accounts)
                    val progress = group.progressView
                    // The progress view follows showProgress on every content emission,
                    // independent of the shimmer.
                    progress.visibility = if (state.showProgress) 0 else 8
                    empty.visibility = 0
                    stub.visibility = 8
                    val flipper = fragment.getBinding19().shimmer.container
                    val layout = flipper as ConstraintLayout
                    // The visibility check makes ShimmerAnimator.stop run once per switch away
                    // from loading. A second content emission finds the shimmer already gone and
                    // skips the stop.
                    if (layout.visibility == 0) {
                        layout.visibility = 8
                        ShimmerAnimator.stop(layout)
                    }
                } else if (state is WalletListEmpty) {
                    stub.show(state.emptyState)
                    empty.visibility = 8
                    stub.visibility = 0
                    val flipper = fragment.getBinding19().shimmer.container
                    val layout = flipper as ConstraintLayout
                    if (layout.visibility == 0) {
                        layout.visibility = 8
                        ShimmerAnimator.stop(layout)
                    }
                } else if (state is WalletListLoading) {
                    empty.visibility = 8
                    stub.visibility = 8
                    val flipper = fragment.getBinding19().shimmer.container
                    val layout = flipper as ConstraintLayout
                    // start runs only when the shimmer is not yet visible, so repeated loading
                    // emissions do not start the animation again.
                    val show = layout.visibility != 0
                    if (show) {
                        layout.visibility = 0
                        ShimmerAnimator.start(layout)
                    }
                } else {
                    WhenGuard.noMatch()
                    return null
                }
                return kotlin.Unit
            }
            14 -> {
                // Branch 14 handles one-shot account events on SelectWalletOldFragment.
                // AccountsEventHandled is the reset value and is ignored. Every matched event ends
                // with onEventHandled(handled), so the same event is not handled twice. An
                // unmatched event returns null before that call.
                val event = p1 as AccountsEvent
                val cont = p2 as Continuation<*>
                val fragment = receiver as SelectWalletOldFragment
                val ns = SnackbarStyle.NEUTRAL
                val handled = AccountsEventHandled
                if (event == handled) return kotlin.Unit
                var go = true
                when (event) {
                    is DeleteAccountRequested -> {
                        val acc = event.account
                        val bal = event.fallbackAccount
                        val total = event.activeAccountId
                        val img = acc.balance
                        var line = ""
                        // The bold amount line is added only for a positive balance. Example: a
                        // balance of 0.0 leaves it out, and 12.5 adds the formatted amount in bold
                        // followed by two line breaks.
                        if (img > 0.0) {
                            val fmt = fragment.getString(R.string.multiaccount_del_balance_confirm_money, img, acc.currency)
                            line = line.plus("<b>").plus(fmt).plus("</b>").plus("<br />").plus("<br />")
                        }
                        // The warning naming the fallback account id is added only when the
                        // account being deleted is the active account.
                        go = total == acc.id
                        if (go) {
                            val warn = fragment.getString(R.string.account_delete_warning, bal.id)
                            line = line.plus(warn).plus("<br />").plus("<br />")
                        }
                        line = line
                            .plus(fragment.getString(R.string.multiaccount_del_balance_confirm))
                        val mgr = fragment.actionDialogManager
                        val title = fragment.getString(R.string.confirmation)
                        // With flag 0, Html.fromHtml turns the <b> and <br /> tags built above
                        // into spans, which are then wrapped in a SpannableString for the dialog
                        // message.
                        val html = Html.fromHtml(line, 0)
                        val obj = Objects.requireNonNull(html)
                        val span = SpannableString(obj)
                        val ok = fragment.getString(R.string.ok)
                        val cancel = fragment.getString(R.string.cancel)
                        val info = DialogStyle.INFO
                        // The confirmation's result comes back under DELETE_CONFIRM_DIALOG_KEY. In
                        // this dialog ok is passed before cancel.
                        val dialog = DialogFields(title, span, ok, cancel, null, "DELETE_CONFIRM_DIALOG_KEY", null, null, info, false)
                        val mgmt = fragment.q()
                        mgr.showConfirmation(dialog, mgmt)
                    }
                    is AccountActionsRequested -> {
                        val acc = event.account
                        val mgmt = fragment.q()
                        val existing = mgmt.findFragmentByTag("ACCOUNT_ACTION_DIALOG_TAG")
                        // The dialog opens only when neither the account actions dialog nor the
                        // bonus dialog is already attached, so at most one of them is shown at a
                        // time.
                        if (existing == null && fragment.q().findFragmentByTag("BonusAccountActionDialog") == null) {
                            val id = acc.id
                            val ident = acc.name
                            val eid = acc.currencyId
                            val bal = acc.currency
                            val type = acc.balance
                            val info = acc.type
                            val multi = info == AccountType.MULTI_CURRENCY
                            val dialog = StockFragmentHolder()
                            val prop1 = dialog.accountIdArg
                            val ref1 = StockFragmentHolder.delegatedProperties[0]
                            // The seven arguments are written through the dialog's delegated
                            // properties, indexes 0 to 6, in the same order. The last one is the
                            // request key the dialog uses to report the chosen action.
                            prop1.setLong(dialog, ref1, id)
                            val prop2 = dialog.accountNameArg
                            val ref2 = StockFragmentHolder.delegatedProperties[1]
                            prop2.setString(dialog, ref2, ident)
                            val prop3 = dialog.currencyIdArg
                            val ref3 = StockFragmentHolder.delegatedProperties[2]
                            prop3.setLong(dialog, ref3, eid)
                            val prop4 = dialog.currencyArg
                            val ref4 = StockFragmentHolder.delegatedProperties[3]
                            prop4.setString(dialog, ref4, bal)
                            val prop5 = dialog.balanceArg
                            val ref5 = StockFragmentHolder.delegatedProperties[4]
                            prop5.setDouble(dialog, ref5, type)
                            val prop6 = dialog.multiCurrencyArg
                            val ref6 = StockFragmentHolder.delegatedProperties[5]
                            prop6.setBoolean(dialog, ref6, multi)
                            val prop7 = dialog.requestKeyArg
                            val ref7 = StockFragmentHolder.delegatedProperties[6]
                            prop7.setString(dialog, ref7, "REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY")
                            val mgmt3 = fragment.q()
                            dialog.show(mgmt3, "ACCOUNT_ACTION_DIALOG_TAG")
                        }
                    }
                    is ChangeAccountRequested -> {
                        val acc = event.account
                        val type = acc.type
                        val safe = type.isBasic()
                        val base = fragment.getString(R.string.account_change_warning)
                        // A basic account type shows only the first warning. Any other type joins
                        // both warnings with a blank line between them, using Locale.ENGLISH
                        // formatting.
                        val msg = if (safe) {
                            base
                        } else {
                            val second = fragment.getString(R.string.account_change_warning2)
                            val combo = String.format(Locale.ENGLISH, "%s\n\n%s", *Arrays.copyOf(arrayOf<Any?>(base, second), 2))
                            combo
                        }
                        val extras = Bundle()
                        extras.putSerializable("DIALOG_BALANCE", acc)
                        extras.putString("BALANCE_REQUEST_KEY", "GET_BALANCE_REQUEST_KEY")
                        val mgr = fragment.actionDialogManager
                        val title = fragment.getString(R.string.are_you_sure_slots)
                        val cancel = fragment.getString(R.string.cancel_slots)
                        val ok = fragment.getString(R.string.confirm_slots)
                        val info = DialogStyle.INFO
                        // The dialog answers under CHANGE_BALANCE_REQUEST_KEY. Unlike the delete
                        // dialog, cancel is passed before ok here. newInstance attaches the
                        // account to the dialog before it is shown.
                        val dialog = DialogFields(title, msg, cancel, ok, null, "CHANGE_BALANCE_REQUEST_KEY", null, null, info, false)
                        val prepared = BalanceChangeDialog.newInstance(dialog, acc)
                        val mgmt = fragment.q()
                        mgr.showDialog(prepared, mgmt)
                    }
                    is BonusAccountActionsRequested -> {
                        val acc = event.account
                        val mgmt = fragment.q()
                        val existing = mgmt.findFragmentByTag("ACCOUNT_ACTION_DIALOG_TAG")
                        if (existing == null && fragment.q().findFragmentByTag("BonusAccountActionDialog") == null) {
                            val mgmt3 = fragment.q()
                            val exists = mgmt3.findFragmentByTag("BonusAccountActionDialog")
                            val needShow = exists == null
                            if (needShow) {
                                val dialog = BonusAccountActionDialog()
                                val uuid = BonusAccountActionDialog.delegatedProperties[2]
                                // The account model and the request key go into the dialog's
                                // delegated properties at indexes 2 and 1 before it is shown under
                                // its tag.
                                dialog.accountArg.setModel(dialog, uuid, acc)
                                val cancelKey = BonusAccountActionDialog.delegatedProperties[1]
                                dialog.requestKeyArg.setString(dialog, cancelKey, "REQUEST_BONUS_ACCOUNT_ACTION_DIALOG_KEY")
                                dialog.show(mgmt3, "BonusAccountActionDialog")
                            }
                        }
                    }
                    is RefreshFinished -> {
                        val refresh = fragment.getBinding19().swipeRefresh
                        val live = refresh.isRefreshing
                        // The refresh indicator is turned off only if it is currently running.
                        if (live) {
                            refresh.setRefreshing(false)
                        }
                    }
                    is AccountDeleted -> {
                        val msg = event.message
                        val mgr = fragment.snackbarManager
                        // An empty message falls back to the generic error string. The trash icon
                        // marks this snackbar as the deletion notice.
                        val fallback = if (msg.isEmpty()) fragment.getString(R.string.error_something_went_wrong) else msg
                        val icon = R.drawable.ic_glyph_trash
                        val sheet = SnackbarModel(ns, fallback, icon = icon)
                        SnackbarLauncher.showSnackbar(mgr, sheet, fragment, null, null, 1020)
                    }
                    is AccountActionFailed -> {
                        val err = event.message
                        val mgr = fragment.snackbarManager
                        val fallback = if (err.isEmpty()) fragment.getString(R.string.error_something_went_wrong) else err
                        val sheet = SnackbarModel(ns, fallback)
                        SnackbarLauncher.showSnackbar(mgr, sheet, fragment, null, null, 1020)
                    }
                    else -> {
                        WhenGuard.noMatch()
                        return null
                    }
                }
                fragment.getViewModel().onEventHandled(handled)
                return kotlin.Unit
            }
            15 -> {
                // Branch 15 passes the error to PartitionLoader.onError.
                val error = p1 as Throwable
                val cont = p2 as Continuation<*>
                val probe = receiver as PartitionLoader
                probe.onError(error)
                return kotlin.Unit
            }
            16 -> {
                // Branch 16 handles captcha events. A solved event posts the result and calls k0.
                // A script event hides the loader and runs the script in the web view. Any other
                // event returns null after WhenGuard.noMatch.
                val event = p1 as CaptchaEvent
                val cont = p2 as Continuation<*>
                val dialog = receiver as WebCaptchaDialog
                return when (event) {
                    is CaptchaSolved -> {
                        val id = dialog.getRequestKey2()
                        val resultKey = dialog.getRequestKey2()
                        val code = event.token
                        val arg = dialog.captchaRequiredArg
                        val prop = WebCaptchaDialog.delegatedProperties[3]
                        val raw = arg.getValue(dialog, prop)
                        val task = raw as CaptchaTask
                        // WebParams pairs the CaptchaTask stored in the dialog's arguments with
                        // the solved token. The result is posted with getRequestKey2 as both the
                        // request key and the bundle key.
                        val params = WebParams(task, code)
                        val data = Bundles.of(Pair(resultKey, params))
                        dialog.t().setFragmentResult(id, data)
                        dialog.k0()
                        kotlin.Unit
                    }
                    is CaptchaScript -> {
                        val view = dialog.createBinding()
                        view.loader.setVisibility(8)
                        val browser = dialog.createBinding().webContainer
                        val js = event.script
                        // If webView is null, the safe call skips the script without any error.
                        // The null callback means the script's return value is not read.
                        browser.webView?.evaluateJavascript(js, null)
                        kotlin.Unit
                    }
                    else -> {
                        WhenGuard.noMatch()
                        null
                    }
                }
            }
            17 -> {
                // Branches 17 and 18 both load each emitted URL into the bound FixedWebView.
                val url = p1 as String
                val cont = p2 as Continuation<*>
                val browser = receiver as FixedWebView
                browser.loadUrl(url)
                return kotlin.Unit
            }
            18 -> {
                val url = p1 as String
                val cont = p2 as Continuation<*>
                val browser = receiver as FixedWebView
                browser.loadUrl(url)
                return kotlin.Unit
            }
            else -> {
                // In the final branch, a null state returns null after WhenGuard.noMatch. Any
                // non-null state turns off WebView contents debugging, which is a static setting
                // and applies to every WebView in the process, not only this fragment's.
                val flag = p1 as WebRulesState?
                val cont = p2 as Continuation<*>
                val fragment = receiver as WebRulesFragment
                return if (flag == null) {
                    WhenGuard.noMatch()
                    null
                } else {
                    WebView.setWebContentsDebuggingEnabled(false)
                    kotlin.Unit
                }
            }
        }
    }
}
