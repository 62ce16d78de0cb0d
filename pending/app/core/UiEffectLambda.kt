/*
 * Runs thirty separate coroutine bodies from one Function2 class, chosen by the integer branch
 * fixed at construction. Each instance holds a receiver in capture and a second operand in
 * payload. For receiver-style branches, create fills payload from its argument; for the rest, both
 * operands were bound when the instance was built and that argument is ignored. invoke normally
 * builds a fresh instance through create and runs its invokeSuspend with Unit, so the instance
 * used as a factory keeps its own fields. invokeSuspend casts both fields to the types its branch
 * expects and mostly forwards events to view models or renders a state into fragment views.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import com.xslots.client.R
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import org.galtalin.feature.office.payment.impl.presentation.view.PaymentWebView
import org.galtalin.personal.impl.presentation.edit.EditPersonalDataViewModel
import org.galtalin.scratch_card.presentation.views.ScratchCardView
import org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordFragment
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView
import org.galtalin.uikit.components.dialog.DialogFields
import org.galtalin.uikit.components.lottie.LottieView
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

class UiEffectLambda : zwi, Function2<Any?, Any?, Any?> {
    /**
     * Second operand. For receiver-style branches, create sets it from the value it is given. For
     * the other branches it is bound at construction. It stays null on the first constructor until
     * create assigns it.
     */
    var payload: Any?
    val capture: Any
    /**
     * Selects the body in create, invoke and invokeSuspend. create sends any value outside 0 to 28
     * to branch 29, the key-set check, so a stray number ends up casting capture to Set.
     */
    val branch: Int

    /**
     * Used by receiver-style branches: payload starts null and create assigns it right after
     * construction. completion may be null, as in branch 1, which builds a branch 2 instance
     * before handing it to launchCatching.
     */
    constructor(capture: Any, completion: Continuation<Any?>?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.capture = capture
        this.payload = null
    }

    /**
     * Used when both operands are known up front, such as an event bound to its view model. create
     * copies these two fields and ignores its own argument for these branches.
     */
    constructor(payload: Any?, capture: Any, completion: Continuation<Any?>?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.payload = payload
        this.capture = capture
    }

    /**
     * Returns a new instance of the same branch with the given completion. Example: for branch 4
     * with value "hello", the copy holds the StringEventViewModel and payload "hello". For branch
     * 7 the value is dropped, and the bound view model and event are copied instead. A capture or
     * payload of the wrong type fails here with ClassCastException before any body runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val capture = this.capture
        return when (this.branch) {
            0 -> UiEffectLambda(capture as ChangePasswordFragment, continuation, 0).also { it.payload = value }
            1 -> UiEffectLambda(this.payload as ServerException, capture as InputPasswordFragment, continuation, 1)
            2 -> UiEffectLambda(this.payload as String, capture as InputPasswordFragment, continuation, 2)
            3 -> UiEffectLambda(this.payload as ComponentHolder, capture as ArrayList<*>, continuation, 3)
            4 -> UiEffectLambda(capture as StringEventViewModel, continuation, 4).also { it.payload = value }
            5 -> UiEffectLambda(capture as PaymentBrowserFragment, continuation, 5).also { it.payload = value }
            6 -> UiEffectLambda(this.payload as HeadersProvider, capture as String, continuation, 6)
            7 -> UiEffectLambda(this.payload as PaymentViewModel, capture as OpenExternalLinkEvent, continuation, 7)
            8 -> UiEffectLambda(this.payload as ws5, capture as bx2, continuation, 8)
            9 -> UiEffectLambda(this.payload as EditPersonalDataViewModel, capture as EditPersonalEvent, continuation, 9)
            10 -> UiEffectLambda(this.payload as ScreenEventViewModel, capture as ScreenEvent, continuation, 10)
            11 -> UiEffectLambda(capture as GameStatusFragment, continuation, 11).also { it.payload = value }
            12 -> UiEffectLambda(capture as GameToolbarFragment, continuation, 12).also { it.payload = value }
            13 -> UiEffectLambda(this.payload as DeeplinkLauncherViewModel, capture as String, continuation, 13)
            14 -> UiEffectLambda(this.payload as DeeplinkScreenViewModel, capture as String, continuation, 14)
            15 -> UiEffectLambda(capture as ProphylaxisFragment, continuation, 15).also { it.payload = value }
            16 -> UiEffectLambda(this.payload as List<*>, capture as ProvidersFilterViewModel, continuation, 16)
            17 -> UiEffectLambda(capture as s1h, continuation, 17).also { it.payload = value }
            18 -> UiEffectLambda(capture as urf, continuation, 18).also { it.payload = value }
            // Unlike the other branches, the argument must be a TextValue, and only its inner
            // value is stored. Branch 19 then reads that value as a String.
            19 -> UiEffectLambda(capture as ToolbarSubtitleFragment, continuation, 19).also { it.payload = (value as TextValue).value }
            20 -> UiEffectLambda(capture as ThrowableHandler, continuation, 20).also { it.payload = value }
            21 -> UiEffectLambda(capture as Function2<*, *, *>, continuation, 21).also { it.payload = value }
            22 -> UiEffectLambda(capture as ScratchCardFragment, continuation, 22).also { it.payload = value }
            23 -> UiEffectLambda(this.payload as StateEventViewModel, capture as StateEvent, continuation, 23)
            24 -> UiEffectLambda(capture as CaptchaHostViewModel, continuation, 24).also { it.payload = value }
            25 -> UiEffectLambda(this.payload as CaptchaHostViewModel, capture as CaptchaResult, continuation, 25)
            26 -> UiEffectLambda(capture as StatusTracker, continuation, 26).also { it.payload = value }
            27 -> UiEffectLambda(capture as SearchViewModel, continuation, 27).also { it.payload = value }
            28 -> UiEffectLambda(capture as CaptchaDialogViewModel, continuation, 28).also { it.payload = value }
            else -> UiEffectLambda(capture as Set<*>, continuation, 29).also { it.payload = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation, or the cast throws before any work is done. p1 is the value
        // passed on to create.
        val completion = p2 as Continuation<*>
        // Each run uses a fresh copy from create, so repeated calls on one instance share no
        // payload. Whatever invokeSuspend returns is passed back unchanged, including null.
        when (this.branch) {
            3 -> {
                (create(p1, completion) as UiEffectLambda).invokeSuspend(Unit)
                throw NullPointerException()
            }
            18 -> {
                if (p1 == null) {
                    (create(null, completion) as UiEffectLambda).invokeSuspend(Unit)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            else -> return (create(p1, completion) as UiEffectLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Casts capture and payload for the current branch and runs its body. Bodies that render a
     * state or an event return Unit once a known case is handled. When no case matches, they call
     * CoroutineAwait.noWhenBranchMatched() and, if that call returns, return null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.branch) {
            0 -> {
                // Handles a ChangePasswordEvent. Expired-token and request errors show warning
                // dialogs under different request keys, so their results can be told apart. A
                // captcha request opens the captcha dialog, a plain error message shows a
                // snackbar, and CloseScreenEvent closes the screen.
                val she1 = this.capture as ChangePasswordFragment
                val event = this.payload as ChangePasswordEvent
                if (event is ExpiredTokenEvent) {
                    // The dialog body is the message carried by the event, not a fixed string.
                    // This differs from the RequestErrorEvent dialog below, which uses the
                    // request_error resource.
                    she1.actionDialogManager.createAndShow(DialogFields(she1.v(R.string.error), event.message, Objects.requireNonNull(she1.v(R.string.ok_new)), null, null, "REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY", null, null, DialogType.WARNING, false), she1.q())
                } else if (event is CaptchaRequiredEvent) {
                    // Read only to make sure the delegate has been initialized.
                    she1.captchaDialogDelegate
                    val title = she1.v(R.string.change_password_title)
                    CaptchaDialogUtils.showCaptchaDialog(she1, "REQUEST_CAPTCHA_CODE_DIALOG_KEY", event.captcha, title)
                } else if (event is ErrorMessageEvent) {
                    SnackbarLauncher.showSnackbar(she1.snackbarManager, SnackbarModel(SnackbarType.ERROR, event.message), she1, null, null, 1020)
                } else if (event == CloseScreenEvent) {
                    AndroidUtils.closeScreen(she1)
                } else if (event is RequestErrorEvent) {
                    she1.actionDialogManager.createAndShow(DialogFields(she1.v(R.string.error), she1.v(R.string.request_error), Objects.requireNonNull(she1.v(R.string.ok_new)), null, null, "REQUEST_REQUEST_ERROR_KEY", null, null, DialogType.WARNING, false), she1.q())
                } else {
                    CoroutineAwait.noWhenBranchMatched()
                    return null
                }
                return Unit
            }
            1 -> {
                val inputPassword = this.capture as InputPasswordFragment
                val throwable = this.payload as ServerException
                // An expired token is turned back into a screen event. Every other server error
                // goes to the error handler, optionally preceded by a message event.
                if (throwable.errorCode == ErrorsCode.TokenExpiredError) {
                    val message = throwable.message
                    // A null message becomes an empty string, so the event always carries some
                    // text.
                    inputPassword.events.e(ExpiredTokenEvent(message ?: ""))
                } else {
                    val message2 = throwable.message
                    // Worked case: the message "Wrong password" launches branch 2, which posts
                    // ErrorMessageEvent("Wrong password"). An empty message still launches branch
                    // 2, but it posts nothing. In both cases handleError below also receives the
                    // exception.
                    if (message2 != null) {
                        CoroutinesExtensions.launchCatching(e1l.a(inputPassword), inputPassword.errorHandler::handleError, null, null, UiEffectLambda(message2, inputPassword, null, 2), 14)
                    }
                    // Runs whether or not the message was null, and only after the launch call has
                    // returned.
                    inputPassword.errorHandler.handleError(throwable)
                }
                return Unit
            }
            2 -> {
                val clipboardText = this.payload as String
                // Empty strings are dropped, so only non-empty text reaches events.
                if (clipboardText.length > 0) {
                    (this.capture as InputPasswordFragment).events.e(ErrorMessageEvent(clipboardText))
                }
                return Unit
            }
            3 -> {
                val component = (this.payload as ComponentHolder).component as FeatureComponent
                DependencyProvider.require(component.parent.dependencies, ScreenDependency::class)
                throw NullPointerException()
            }
            4 -> {
                val text = this.payload as String
                (this.capture as StringEventViewModel).events.e(StringEvent(text))
                return Unit
            }
            5 -> {
                val paymentBrowserFragment = this.capture as PaymentBrowserFragment
                // Handles each PaymentEvent case on the payment browser fragment. Dialogs,
                // snackbars and the web view are all taken from the fragment itself.
                val eff2 = this.payload as PaymentEvent
                if (eff2 is InsufficientBalanceEvent) {
                    // Unlike the other dialogs here, this one includes the cancel string and the
                    // key BONUS_LISTENER, and it is shown as an INFO dialog rather than a WARNING.
                    val dialogManager = paymentBrowserFragment.getActionDialogManager().get() as DialogStyleHelper
                    val dialogFields = DialogFields(paymentBrowserFragment.v(R.string.caution), paymentBrowserFragment.v(R.string.payment_balance_error), Objects.requireNonNull(paymentBrowserFragment.v(R.string.ok_new)), paymentBrowserFragment.v(R.string.cancel), null, "BONUS_LISTENER", null, null, DialogType.INFO, false)
                    dialogManager.createAndShow(dialogFields, paymentBrowserFragment.q())
                } else if (eff2 is UserValidationErrorEvent) {
                    val dialogManager = paymentBrowserFragment.getActionDialogManager().get() as DialogStyleHelper
                    val logoutDialogFactory = paymentBrowserFragment.logoutDialogFactory.get() as LogoutDialogFactory
                    // No request key is passed here. The fields go through
                    // LogoutDialogs.newInstance with false, and that dialog is shown in place of
                    // createAndShow.
                    val dialogFields = DialogFields(paymentBrowserFragment.v(R.string.error), paymentBrowserFragment.v(R.string.validate_user_error), Objects.requireNonNull(paymentBrowserFragment.v(R.string.logout)), null, null, null, null, null, DialogType.WARNING, false)
                    val logoutDialog = LogoutDialogs.newInstance(dialogFields, false)
                    dialogManager.showDialog(logoutDialog, paymentBrowserFragment.q())
                } else if (eff2 is OtpWithdrawEvent) {
                    // Example: eff2.value 4821 gives the script otp_payments_withdraw(4821);, with
                    // the value concatenated as-is. The script runs only when both the fixed web
                    // view and its inner WebView exist; otherwise nothing happens.
                    val webView: FixedWebView? = paymentBrowserFragment.binding.webView.getFixedWebView() as FixedWebView?
                    val script = "otp_payments_withdraw(" + eff2.value + ");"
                    val innerWebView: WebView? = webView?.innerWebView
                    innerWebView?.evaluateJavascript(script, null)
                } else if (eff2 is LoadUrlEvent) {
                    paymentBrowserFragment.binding.webView.loadPage(eff2.url, eff2.headers)
                    PaymentBrowserFragment.showContent(paymentBrowserFragment)
                } else if (eff2 is LoadUrlWithProgressEvent) {
                    // The progress bar is made visible (0 is View.VISIBLE) before the page loads,
                    // which the LoadUrlEvent case does not do. Both cases then call showContent.
                    paymentBrowserFragment.binding.progressLayout.progressBar.setVisibility(0)
                    val webView: PaymentWebView = paymentBrowserFragment.binding.webView
                    webView.loadPage(eff2.url, eff2.headers)
                    PaymentBrowserFragment.showContent(paymentBrowserFragment)
                } else if (eff2 is OpenExternalLinkEvent) {
                    // The intent uses ACTION_VIEW with the parsed URL. Any Throwable from passing
                    // it to the fragment is caught and shown as an error snackbar instead.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(eff2.url))
                    try {
                        paymentBrowserFragment.i0(intent)
                    } catch (t: Throwable) {
                        val snackbarManager = paymentBrowserFragment.snackbarManager.get() as SnackbarLauncher
                        SnackbarLauncher.showSnackbar(snackbarManager, SnackbarModel(SnackbarType.ERROR, Objects.requireNonNull(paymentBrowserFragment.v(R.string.error_something_went_wrong))), paymentBrowserFragment, null, null, 1020)
                    }
                } else if (eff2 is SomethingWentWrongEvent) {
                    val dialogManager = paymentBrowserFragment.getActionDialogManager().get() as DialogStyleHelper
                    val dialogFields = DialogFields(paymentBrowserFragment.v(R.string.error), paymentBrowserFragment.v(R.string.something_went_wrong), Objects.requireNonNull(paymentBrowserFragment.v(R.string.ok_new)), null, null, "ERROR_DIALOG_LISTENER", null, null, DialogType.WARNING, false)
                    dialogManager.createAndShow(dialogFields, paymentBrowserFragment.q())
                } else if (eff2 is ShowLottieEvent) {
                    // Shows the animation and hides the web view (8 is View.GONE). When
                    // getFixedWebView returns null, only the animation is shown.
                    val lottieView: LottieView = paymentBrowserFragment.binding.lottieView
                    lottieView.showLottie(eff2.config)
                    lottieView.setVisibility(0)
                    val fixedWebView: View? = paymentBrowserFragment.binding.webView.getFixedWebView()
                    fixedWebView?.setVisibility(8)
                } else if (eff2 is ShowLottieWithActionEvent) {
                    val lottieView: LottieView = paymentBrowserFragment.binding.lottieView
                    // Same as ShowLottieEvent, except the view is made visible before the
                    // animation starts and an action callback is attached.
                    lottieView.setVisibility(0)
                    lottieView.showLottieWithAction(eff2.config, NoArgLambda(21))
                    val fixedWebView: View? = paymentBrowserFragment.binding.webView.getFixedWebView()
                    fixedWebView?.setVisibility(8)
                } else {
                    CoroutineAwait.noWhenBranchMatched()
                    return null
                }
                return Unit
            }
            6 -> {
                val headersProvider = this.payload as HeadersProvider
                val deeplink = this.capture as String
                // A token is read on every run. The two numeric values are passed as the decimal
                // strings "99" and "2035", and the deeplink is passed unchanged. The branch
                // returns whatever cac.e produces from the four pairs, not Unit.
                val authToken = headersProvider.tokenProvider.getToken()
                return cac.e(arrayOf(Pair("X-Referral", 99.toString()), Pair("X-Auth", authToken), Pair("X-Deeplink", deeplink), Pair("X-Mobile-Project-Id", 2035.toString())))
            }
            // Branches 7, 9, 10 and 23 share one shape: the bound event goes into the bound view
            // model's events, and the value given to invoke is not used.
            7 -> {
                (this.payload as PaymentViewModel).events.e(this.capture as OpenExternalLinkEvent)
                return Unit
            }
            8 -> {
                val result = this.capture as bx2
                val source = this.payload as ws5
                try {
                    // The cast assumes source.j holds the CameraManager. If it does not, the
                    // resulting exception is handled by the outer catch like any other failure.
                    val idList = (source.j as CameraManager).getCameraIdList()
                    val uiCameraDeviceList = ArrayList<Any?>()
                    // Each system ID is converted on its own. An IllegalArgumentException for one
                    // ID logs a warning and skips only that ID. Example: with IDs 0, 1 and 2,
                    // where 2 is rejected, the list has two entries.
                    for (rawId in idList) {
                        var camId: u23?
                        try {
                            camId = kom.j(rawId, null, null)
                        } catch (e: IllegalArgumentException) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + rawId, e)
                            camId = null
                        }
                        if (camId != null) {
                            uiCameraDeviceList.add(camId)
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: $uiCameraDeviceList")
                    // On success, the list goes first to source.d with a null second argument and
                    // then to result.b.
                    source.d(uiCameraDeviceList, null)
                    result.b(uiCameraDeviceList)
                } catch (e: Exception) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e)
                    source.d(null, e)
                    result.d(e)
                }
                return Unit
            }
            9 -> {
                (this.payload as EditPersonalDataViewModel).events.e(this.capture as EditPersonalEvent)
                return Unit
            }
            10 -> {
                (this.payload as ScreenEventViewModel).events.e(this.capture as ScreenEvent)
                return Unit
            }
            11 -> {
                val gameFragment = this.capture as GameStatusFragment
                val state = this.payload as GameStatusState
                // Only a strictly positive amount counts as a win. Example: winAmount 150 shows
                // the formatted value, while 0 shows the lose status, clears the win text and
                // hides it (8 is View.GONE).
                if (state is GameResultState) {
                    val winAmount = state.winAmount
                    if (winAmount > 0) {
                        gameFragment.binding.statusText.setText(R.string.your_win3_title)
                        gameFragment.binding.winText.setText(gameFragment.w(R.string.your_win3_value, winAmount.toString()))
                        gameFragment.binding.winText.setVisibility(0)
                    } else {
                        gameFragment.binding.statusText.setText(R.string.game_lose_status)
                        gameFragment.binding.winText.setText("")
                        gameFragment.binding.winText.setVisibility(8)
                    }
                    gameFragment.binding.statusText.setVisibility(0)
                    gameFragment.binding.statusContainer.setVisibility(0)
                } else if (state is GameIdleState) {
                    val canPlay = state.canPlay
                    gameFragment.binding.winText.setText("")
                    if (canPlay) {
                        // The play button label is wrapped in bold tags and inserted into the
                        // prompt. The result is parsed with Html.fromHtml in legacy mode (flag 0),
                        // so the label renders bold.
                        val text = gameFragment.w(R.string.click_play_to_start, "<b>" + gameFragment.v(R.string.play_button) + "</b>")
                        val statusText: TextView = gameFragment.binding.statusText
                        val spanned: Spanned = Html.fromHtml(text, 0)
                        statusText.setText(spanned)
                    } else {
                        // When playing is not possible, the win text has already been cleared
                        // above and the buy-games prompt is shown instead.
                        gameFragment.binding.statusText.setText(R.string.buy_games_to_start)
                    }
                    // Both state cases end by making the status text and its container visible.
                    gameFragment.binding.statusText.setVisibility(0)
                    gameFragment.binding.statusContainer.setVisibility(0)
                } else {
                    CoroutineAwait.noWhenBranchMatched()
                    return null
                }
                return Unit
            }
            12 -> {
                val uiTopBarState = this.payload as ToolbarState
                val fragment = this.capture as GameToolbarFragment
                val dsNavBar: DsNavigationBar = fragment.binding.navigationBar
                // The rules button is looked up by its id string twice, and each call is skipped
                // if the button is absent. Its enabled flag follows rulesEnabled, while the alpha
                // setter receives the negated flag.
                val rulesEnabled = uiTopBarState.rulesEnabled
                dsNavBar.setTitle(uiTopBarState.title)
                dsNavBar.findButton("RULES_BUTTON")?.setNavigationBarButtonEnable(rulesEnabled)
                dsNavBar.findButton("RULES_BUTTON")?.setNavigationBarButtonAlpha(!rulesEnabled)
                // The back icon is fully opaque when enabled and half transparent (0.5) otherwise.
                if (uiTopBarState.backEnabled) {
                    dsNavBar.setBackIconAlpha(1.0f)
                } else {
                    dsNavBar.setBackIconAlpha(0.5f)
                }
                return Unit
            }
            13 -> {
                val launcherViewModel = this.payload as DeeplinkLauncherViewModel
                val scheme = launcherViewModel.resourceManager.getString(R.string.deeplink_scheme)
                launcherViewModel.deeplinkLauncher.open(scheme + (this.capture as String))
                val router = launcherViewModel.router
                val commands = RouterCommands.pendingCommands(router)
                commands.add(NavigationCommand(NavigationActions.BACK, EmptyArgument))
                // The list must actually be a CopyOnWriteArrayList, or the cast throws. Its
                // iterator walks a snapshot, so commands added while applying are not visited in
                // this loop.
                for (recipe in commands as CopyOnWriteArrayList<NavigationCommand>) {
                    router.apply(recipe.action, recipe.argument)
                }
                return Unit
            }
            // Same flow as branch 13, driven by the screen view model's resource manager, launcher
            // and router.
            14 -> {
                val screenViewModel = this.payload as DeeplinkScreenViewModel
                val scheme = screenViewModel.resourceManager.getString(R.string.deeplink_scheme)
                screenViewModel.deeplinkLauncher.open(scheme + (this.capture as String))
                val router = screenViewModel.router
                val commands = RouterCommands.pendingCommands(router)
                commands.add(NavigationCommand(NavigationActions.BACK, EmptyArgument))
                for (recipe2 in commands as CopyOnWriteArrayList<NavigationCommand>) {
                    router.apply(recipe2.action, recipe2.argument)
                }
                return Unit
            }
            15 -> {
                val prophylaxisFragment = this.capture as ProphylaxisFragment
                val state = this.payload as ProphylaxisState
                if (state is ProphylaxisPeriod) {
                    val messageText: TextView = prophylaxisFragment.binding.messageText
                    val args = arrayOfNulls<Any>(2)
                    // The 24-hour preference is read once for the start time and again for the end
                    // time. Both formatted times fill the two placeholders of prophylaxis_message.
                    val is24HourFormat = DateFormat.is24HourFormat(prophylaxisFragment.b0())
                    args[0] = DateFormatter.formatTime(is24HourFormat, state.start)
                    args[1] = DateFormatter.formatTime(DateFormat.is24HourFormat(prophylaxisFragment.b0()), state.end)
                    messageText.setText(prophylaxisFragment.w(R.string.prophylaxis_message, *args))
                } else if (state == ProphylaxisCommand.RESTART_APP) {
                    // The restart happens only when a context is available. A null context leaves
                    // the screen as it is.
                    val context: Context? = prophylaxisFragment.r()
                    if (context != null) {
                        AndroidUtils.restartApp(context)
                    }
                } else if (state != ProphylaxisCommand.NONE) {
                    CoroutineAwait.noWhenBranchMatched()
                    return null
                }
                return Unit
            }
            16 -> {
                val selectedFilters = this.payload as List<*>
                val empty = selectedFilters.isEmpty()
                val filterViewModel = this.capture as ProvidersFilterViewModel
                val providersState = filterViewModel.providersState
                // An empty selection posts a reset state built from the current providers. Their
                // selected flags and the selected count are left untouched.
                if (empty) {
                    val resetState = ProvidersResetState(filterViewModel.providers)
                    providersState.o(null, resetState)
                } else {
                    // Each provider is marked selected when some FilterItemUi id equals its id
                    // converted to a string. For example, provider id 7 matches filter id "7". The
                    // list produced by map is not used.
                    filterViewModel.providers.map { provider ->
                        provider.selected = selectedFilters.firstOrNull { (it as FilterItemUi).id == provider.id.toString() } != null
                    }
                    val selectedState = ProvidersSelectedState(filterViewModel.providers)
                    providersState.o(null, selectedState)
                    // The count posted is the number of providers still selected after the pass.
                    // It is sent after the selected state.
                    val selectedCount = filterViewModel.selectedCount
                    val selectedProviders = filterViewModel.providers.filter { it.selected }
                    selectedCount.o(null, selectedProviders.size)
                }
                return Unit
            }
            17 -> {
                val item = this.payload
                val queue = this.capture as s1h
                // The new item is appended to pending first, before anything already waiting in
                // the channel.
                val pending = queue.f as d21
                pending.addLast(item)
                val channel = queue.e as rl2
                // Drain everything already queued so only the latest items are processed.
                var next = channel.d()
                // Values are taken from the channel until one is an xm3, and that value is not
                // added. Each earlier value goes through ym3.b and is then appended. Example: item
                // A, then B and C from the channel, then an xm3, leave A, B, C at the tail of
                // pending.
                while (next !is xm3) {
                    ym3.b(next)
                    pending.addLast(next)
                    next = channel.d()
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending)
                @Suppress("UNCHECKED_CAST")
                (queue.a_3 as Function1<Any?, Any?>).invoke(pending)
                return Unit
            }
            18 -> {
                if (this.payload == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            19 -> {
                // This value was already unwrapped from a TextValue by create.
                val state = this.payload as String
                val subtitleFragment = this.capture as ToolbarSubtitleFragment
                subtitleFragment.binding.toolbar.setSubTitle(state)
                return Unit
            }
            20 -> {
                val throwable = this.payload as Throwable
                (this.capture as ThrowableHandler).invoke(throwable)
                return Unit
            }
            21 -> {
                // Throws NullPointerException when the value from f() has no entry for
                // ContinuationInterceptor.
                val interceptor = (this.payload as d25).f()[ContinuationInterceptor]!!
                val dc = dc4()
                val block = rng(dc, this.capture as Function2<*, *, *>, null, 11)
                // The block wraps the bound Function2 together with dc and is started with the
                // interceptor before the wait below.
                ro9.B(pp9.a, interceptor, g25.UNDISPATCHED, block)
                // Wait on the interceptor until the block has produced its result.
                while (!dc.isCompleted) {
                    try {
                        // Returns the first result of ro9.H that does not throw. An
                        // InterruptedException sends control back to the completion check; once dc
                        // is completed, the loop exits and dc.C() supplies the value.
                        return ro9.H(interceptor, by2(dc, null, 2))
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting; try again.
                    }
                }
                return dc.C()
            }
            22 -> {
                val scratchFragment = this.capture as ScratchCardFragment
                val state = this.payload as ScratchCardState
                if (state is CardLoadedState) {
                    val cardData = state.card
                    scratchFragment.binding.scratchCardView.setCard(cardData)
                    // A loaded card gets an erase callback bound to this fragment, and its
                    // controls are enabled.
                    scratchFragment.binding.scratchCardView.`setOnFieldErased$scratch_card`(ScratchCardCallback(scratchFragment, 1))
                    scratchFragment.setControlsEnabled(true)
                } else if (state is CardRevealedState) {
                    val cardData2 = state.card
                    scratchFragment.binding.scratchCardView.setCard(cardData2)
                    val cardView: ScratchCardView = scratchFragment.binding.scratchCardView
                    val resultView = cardView.resultView
                    // The result view and the scratch layer are both optional, and each step is
                    // skipped when its view is missing. Turning off the overlay and invalidating
                    // the layer forces a redraw without the overlay.
                    if (resultView != null) {
                        resultView.showResult(cardData2.result)
                    }
                    val scratchLayer = cardView.scratchLayer
                    if (scratchLayer != null) {
                        scratchLayer.drawOverlay = false
                        scratchLayer.invalidate()
                    }
                    scratchFragment.setControlsEnabled(true)
                } else if (state is LoadingState) {
                    if (state.isLoading) {
                        val cardView2: ScratchCardView = scratchFragment.binding.scratchCardView
                        // Rebuilds the card from scratch. The back image is added before the new,
                        // unrevealed layer, so the layer is drawn above it.
                        cardView2.removeAllViews()
                        val scratchCardBackImageView = ImageView(cardView2.getContext())
                        scratchCardBackImageView.setImageResource(R.drawable.sc_field_back)
                        val layer = ScratchLayerView(Objects.requireNonNull(cardView2.getContext()))
                        // The layer is stored on the view before setupScratchLayer runs, and
                        // addView later reads it back from that field.
                        cardView2.scratchLayer = layer
                        layer.isRevealed = false
                        cardView2.setupScratchLayer()
                        cardView2.addView(scratchCardBackImageView)
                        cardView2.addView(cardView2.scratchLayer)
                        val progressBar: ContentLoadingProgressBar = scratchFragment.binding.progressBar
                        // The progress change is posted to run later rather than applied at once.
                        // The loading and non-loading paths post different ProgressBarRunnable
                        // variants.
                        progressBar.post(ProgressBarRunnable(progressBar, 2))
                    } else {
                        val progressBar: ContentLoadingProgressBar = scratchFragment.binding.progressBar
                        progressBar.post(ProgressBarRunnable(progressBar, 3))
                    }
                } else if (state is CardClearedState) {
                    // Clearing removes the card views and disables the controls. IdleState is
                    // accepted and changes nothing.
                    scratchFragment.binding.scratchCardView.removeAllViews()
                    scratchFragment.setControlsEnabled(false)
                } else if (state !is IdleState) {
                    CoroutineAwait.noWhenBranchMatched()
                    return null
                }
                return Unit
            }
            23 -> {
                (this.payload as StateEventViewModel).events.e(this.capture as StateEvent)
                return Unit
            }
            24 -> {
                val throwable = this.payload as Throwable
                (this.capture as CaptchaHostViewModel).errorHandler.processError(throwable, ErrorCallbackLambda(15, 0.toByte()))
                return Unit
            }
            25 -> {
                val screenState = (this.payload as CaptchaHostViewModel).screenState
                // Although create only requires a CaptchaResult, this cast requires a CaptchaTask,
                // so any other result throws ClassCastException here.
                val captchaState = ShowCaptchaState(this.capture as CaptchaTask)
                screenState.o(null, captchaState)
                return Unit
            }
            26 -> {
                val throwable = this.payload as Throwable
                throwable.printStackTrace()
                val tracker = this.capture as StatusTracker
                val currentState = (tracker.stateHolder.value as zmi).value as TrackerState
                val status = TrackerStatus.UNKNOWN
                // The stack trace is printed to standard error and the tracker is reset. The
                // throwable is not rethrown, so the caller sees Unit.
                tracker.reset()
                return Unit
            }
            27 -> {
                val searchQuery = this.payload as SearchQuery
                val searchViewModel = this.capture as SearchViewModel
                val showProgress = searchViewModel.showProgress
                // Calls showProgress.m with the current value and false, rereading the value until
                // m returns true.
                do {
                    val current = showProgress.value
                } while (!showProgress.m(current, false))
                // Only queries longer than two characters start a search. For example, "abc"
                // searches, while "ab" only updates showProgress.
                if (searchQuery.query.length > 2) {
                    val query = searchQuery.query
                    val filter = searchQuery.filter
                    val showLoader = fzf(0)
                    showLoader.a = true
                    // The previous job is cancelled before the new one is stored in searchJob, so
                    // the next query can cancel this one in turn.
                    JobUtils.cancelJob(searchViewModel.searchJob)
                    val scope = e1l.a(searchViewModel)
                    val dispatcher = searchViewModel.coroutineDispatchers.io()
                    // The search runs on the io dispatcher, tagged with the view model's simple
                    // class name. Its failures go to ViewModelErrorCallback bound to this view
                    // model.
                    searchViewModel.searchJob = CoroutinesExtensions.launchJob(scope, SearchViewModel::class.java.simpleName, 1, 0L, null, SearchRequestLambda(showLoader, searchViewModel, query, filter, null, 16), null, dispatcher, ViewModelErrorCallback(searchViewModel, 0), null, 600)
                }
                return Unit
            }
            28 -> {
                val captchaResult = this.payload as CaptchaResult
                // Any other CaptchaResult is ignored, and the branch still returns Unit.
                if (captchaResult is CaptchaTask) {
                    val dialogState = (this.capture as CaptchaDialogViewModel).state
                    val requestState = CaptchaRequestState(captchaResult)
                    dialogState.o(null, requestState)
                }
                return Unit
            }
            else -> {
                // Collects the a names of the existing keys and returns a Boolean rather than
                // Unit.
                val existingKeys = (this.payload as kuc).a().keys
                val keyNames = existingKeys.map { (it as p3f).a }
                val requestedKeys = this.capture as Set<*>
                // Runs when every key is requested or a requested key is missing.
                if (requestedKeys !== wzh.a) {
                    return requestedKeys.any { !keyNames.contains(it as String) }
                }
                return true
            }
        }
    }
}
