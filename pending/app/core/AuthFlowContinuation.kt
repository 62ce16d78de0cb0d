/*
 * Runs twenty-odd unrelated coroutine bodies from one resumable class, choosing the body by the
 * case index fixed at construction. A caller gets an instance holding captured values, and invoke
 * calls create, which makes a fresh copy at label 0 and puts the receiver value into block (or
 * arg3 for case 18). invokeSuspend then switches first on the case and then on label. Before each
 * suspension a body stores any local it still needs into block or arg1..arg4, and reads it back
 * when resumed. Cases 15 to 20 are moved into private helpers that use the same fields and label.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import androidx.lifecycle.viewModelScope

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.runtime.snapshotFlow
import com.xslots.client.R
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen

/**
 * Shared suspend block: [already] selects which of the coroutine bodies runs,
 * [label] is the resume point, [block] and arg1..arg4 hold the captured values.
 */
class AuthFlowContinuation : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of an instance, and create passes the same index to every copy, so a body
     * keeps its case across all its resumes.
     */
    val already: Int
    /**
     * Zero means first entry. Each body sets it just before a call that may suspend, so the next
     * resume continues there. Any label a body does not handle reaches the illegal-state branch.
     */
    var label: Int = 0
    var block: Any? = null
    var arg1: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    /**
     * Read-only after construction, unlike block and arg1..arg3, which the bodies reuse as scratch
     * space. A body can therefore rely on arg4 holding its captured value on every resume.
     */
    val arg4: Any?

    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        continuation: Continuation<*>?,
        caseIndex: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        // Fills block and arg1..arg4 in order; create uses it for cases 5, 6, 7, 9 and 14, so
        // those cases carry their current block along and ignore the receiver.
        already = caseIndex
        block = o1
        arg1 = o2
        arg2 = o3
        arg3 = o4
        arg4 = o5
    }

    /**
     * Used by the flow-forwarding cases 3, 12, 13, 17 and the final else. block stays null here so
     * that create can set it to the receiver sink. The casts in create throw ClassCastException if
     * the captured values are not these types.
     */
    constructor(
        source: kotlinx.coroutines.flow.Flow<Any?>,
        continuation: Continuation<*>?,
        ref: SharedRef,
        viewModel: BaseViewModel,
        target: EventTarget,
        caseIndex: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        already = caseIndex
        arg1 = source
        arg2 = ref
        arg3 = viewModel
        arg4 = target
    }

    /**
     * Fills arg1..arg4 and leaves block null for create to fill.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        continuation: Continuation<*>?,
        caseIndex: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        already = caseIndex
        arg1 = o1
        arg2 = o2
        arg3 = o3
        arg4 = o4
    }

    /**
     * Shifts the three values into arg2..arg4 and leaves arg1 null. Cases 1, 10, 11, 15 and 20 use
     * arg1 as scratch space to keep a local across a suspension.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        continuation: Continuation<*>?,
        caseIndex: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        already = caseIndex
        arg2 = o1
        arg3 = o2
        arg4 = o3
    }

    /**
     * Only arg4 is set. Cases 2 and 4 need nothing else, and case 18 gets its sink in arg3 from
     * create.
     */
    constructor(o1: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        already = caseIndex
        arg4 = o1
    }

    /**
     * Each start gets a new instance at label 0, so the instance that holds the captured values is
     * never advanced itself and can be started again. The receiver value usually lands in block.
     * Cases 2, 4, 5, 6, 7, 9 and 14 drop it: in 2, 4 and 5 block stays null, while 6, 7, 9 and 14
     * copy this instance's block.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        when (already) {
            0 -> {
                val copy = AuthFlowContinuation(arg1, arg2, arg3, arg4, completion, 0)
                copy.block = value
                return copy
            }
            1 -> {
                val copy = AuthFlowContinuation(arg2, arg3, arg4, completion, 1)
                copy.block = value
                return copy
            }
            2 -> return AuthFlowContinuation(arg4, completion, 2)
            3 -> {
                val copy = AuthFlowContinuation(
                    arg1 as kotlinx.coroutines.flow.Flow<Any?>, completion, arg2 as SharedRef, arg3 as BaseViewModel, arg4 as EventTarget, 3
                )
                copy.block = value
                return copy
            }
            4 -> return AuthFlowContinuation(arg4, completion, 4)
            5 -> return AuthFlowContinuation(arg1, arg2, arg3, arg4, completion, 5)
            6 -> return AuthFlowContinuation(block, arg1, arg2, arg3, arg4, completion, 6)
            7 -> return AuthFlowContinuation(block, arg1, arg2, arg3, arg4, completion, 7)
            8 -> {
                val copy = AuthFlowContinuation(arg1, arg2, arg3, arg4, completion, 8)
                copy.block = value
                return copy
            }
            9 -> return AuthFlowContinuation(block, arg1, arg2, arg3, arg4, completion, 9)
            10 -> {
                val copy = AuthFlowContinuation(arg2, arg3, arg4, completion, 10)
                copy.block = value
                return copy
            }
            11 -> {
                val copy = AuthFlowContinuation(arg2, arg3, arg4, completion, 11)
                copy.block = value
                return copy
            }
            12 -> {
                val copy = AuthFlowContinuation(
                    arg1 as kotlinx.coroutines.flow.Flow<Any?>, completion, arg2 as SharedRef, arg3 as BaseViewModel, arg4 as EventTarget, 12
                )
                copy.block = value
                return copy
            }
            13 -> {
                val copy = AuthFlowContinuation(
                    arg1 as kotlinx.coroutines.flow.Flow<Any?>, completion, arg2 as SharedRef, arg3 as BaseViewModel, arg4 as EventTarget, 13
                )
                copy.block = value
                return copy
            }
            14 -> return AuthFlowContinuation(block, arg1, arg2, arg3, arg4, completion, 14)
            15 -> {
                val copy = AuthFlowContinuation(arg2, arg3, arg4, completion, 15)
                copy.block = value
                return copy
            }
            16 -> {
                val copy = AuthFlowContinuation(arg1, arg2, arg3, arg4, completion, 16)
                copy.block = value
                return copy
            }
            17 -> {
                val copy = AuthFlowContinuation(
                    arg1 as kotlinx.coroutines.flow.Flow<Any?>, completion, arg2 as SharedRef, arg3 as BaseViewModel, arg4 as EventTarget, 17
                )
                copy.block = value
                return copy
            }
            18 -> {
                // runWithRetry reads its sink from arg3 and uses block for the last emitted value,
                // so the receiver cannot go into block here.
                val copy = AuthFlowContinuation(arg4, completion, 18)
                copy.arg3 = value
                return copy
            }
            19 -> {
                val copy = AuthFlowContinuation(arg1, arg2, arg3, arg4, completion, 19)
                copy.block = value
                return copy
            }
            20 -> {
                val copy = AuthFlowContinuation(arg2, arg3, arg4, completion, 20)
                copy.block = value
                return copy
            }
            else -> {
                // Every index not matched above, negative ones included, produces a case-21 copy,
                // which invokeSuspend also sends to its final else branch.
                val copy = AuthFlowContinuation(
                    arg1 as kotlinx.coroutines.flow.Flow<Any?>, completion, arg2 as SharedRef, arg3 as BaseViewModel, arg4 as EventTarget, 21
                )
                copy.block = value
                return copy
            }
        }
    }

    /**
     * Starts the chosen body on a fresh copy, passing a successful Unit result as the first resume
     * value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (already) {
            // These bodies never complete normally.
            0, 18 -> {
                (create(p1, p2 as Continuation<Any?>) as AuthFlowContinuation).invokeSuspend(Result.success(Unit))
                // The value from the first step is dropped, and the caller always sees the
                // suspension marker for these two cases.
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as Continuation<Any?>) as AuthFlowContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called first by invoke and again on every resume. Locals do not survive a suspension, so
     * each body rebuilds them from block and arg1..arg4 according to label. Returning the
     * suspension marker hands control back until the awaited call resumes this continuation.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // This is the raw Result payload: either the success value or a failure wrapper. Each
        // branch passes it through ResultChecks.throwOnFailure before using it.
        val result: Any? = result0.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (already) {
            0 -> {
                val controller = arg3 as HostController
                val host = arg1 as PreviewHost
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = block as kotlinx.coroutines.CoroutineScope
                        val view: View = host.view
                        // The tracker and the session both wrap the same host view.
                        val tracker = ViewTracker(view)
                        val session = ViewSession(host.view, ListenerAdapter(arg4 as ViewListener), tracker)
                        // The tracker job is launched in the receiver scope only when
                        // DebugFlags.enabled is set.
                        if (DebugFlags.enabled) {
                            Launcher.launch(scope, null, null, TrackerJob(controller, tracker, null, 19), 3)
                        }
                        (arg2 as Function1<Any?, Any?>?)?.invoke(session)
                        controller.session = session
                        // If attach throws straight away, the controller's session is cleared
                        // before the error propagates.
                        try {
                            label = 1
                            host.attach(session, this)
                            return suspended
                        } catch (t: Throwable) {
                            controller.session = null
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            // Resuming at label 1 always throws, either the resumed failure or
                            // UnreachableException, so the catch below clears controller.session
                            // on every way out of this body.
                            throw UnreachableException(0)
                        } catch (t: Throwable) {
                            controller.session = null
                            throw t
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val method = arg3 as LoginMethod
                val viewModel = arg2 as LoginViewModel
                val profile: UserProfile
                when (label) {
                    0, 1 -> {
                        val loaded: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            // The repository call gets a flag saying whether the login method is
                            // AlternateLoginMethod.
                            val isAlternate = method is AlternateLoginMethod
                            label = 1
                            loaded = viewModel.profileRepository.loadProfile(isAlternate, this)
                            if (loaded === suspended) return suspended
                        } else {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                        }
                        // The profile is kept in arg1 so it survives the suspension in the token
                        // save; block is cleared because it is no longer needed.
                        profile = loaded as UserProfile
                        try {
                            block = null
                            arg1 = profile
                            label = 2
                            // A save that suspends resumes at label 2. A save that returns or
                            // throws at once falls through to the reporting below.
                            if (viewModel.tokenStore.save("", this) === suspended) return suspended
                        } catch (t: Throwable) {
                            // a failed save does not stop the login
                        }
                    }
                    2 -> {
                        profile = arg1 as UserProfile
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            // a failed save does not stop the login
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val analytics = viewModel.loginAnalytics
                val loginType = arg4 as String
                val userId = profile.userId
                val tracker = analytics.tracker as AppsFlyerTracker
                val userIdText = userId.toString()
                val params = analytics.params as AuthLoginParams
                // A null notification count is treated as zero. For example, null gives
                // auth_notifications_shown 0 and opened_from_auth_notification false, while 2
                // gives true.
                val shownCount = params.notificationsShown ?: 0
                val eventLogger = tracker.eventLogger
                val userPair = Pair("id_user", userIdText)
                val appsFlyerId = tracker.idSource.provider.id()
                val idPair = Pair("af_id", appsFlyerId)
                val keyPair = Pair("af_dev_key", "YOUR_APPSFLYER_DEV_KEY")
                val shownPair = Pair("auth_notifications_shown", shownCount)
                val openedFromNotification = shownCount != 0
                val pairs = arrayOfNulls<Pair<String, Any?>>(5)
                pairs[0] = userPair
                pairs[1] = idPair
                pairs[2] = keyPair
                pairs[3] = shownPair
                pairs[4] = Pair("opened_from_auth_notification", openedFromNotification)
                eventLogger.log("login_done", MapBuilders.of(pairs))
                val screenAnalytics = analytics.screenAnalytics as ScreenAnalytics
                val shown = params.notificationsShown ?: 0
                val metrics = screenAnalytics.client as MetricsClient
                // The login type parameter is added only when the type string is not empty;
                // otherwise only the two notification parameters are sent.
                if (loginType != "") {
                    metrics.send(
                        "launch_screen", 3040L,
                        ListBuilders.of(
                            arrayOf<MetricParam>(
                                NotificationsShownParam(shown),
                                OpenedFromNotificationParam(if (shown != 0) 1 else 0),
                                LoginTypeParam(loginType)
                            )
                        )
                    )
                } else {
                    metrics.send(
                        "launch_screen", 3040L,
                        ListBuilders.of(
                            arrayOf<MetricParam>(
                                NotificationsShownParam(shown),
                                OpenedFromNotificationParam(if (shown != 0) 1 else 0)
                            )
                        )
                    )
                }
                // The method is registered before the choice between phone binding and finishing
                // the login.
                LoginMethodRegistry.register(method)
                var bindPhone = false
                // Phone binding is asked for only when the feature flag is on, and then when the
                // phone is empty or its status ordinal is neither 2 nor 3. For example, an empty
                // phone forces binding, and a set phone with ordinal 1 also binds, but a set phone
                // with ordinal 3 does not.
                if (viewModel.settings.features.bindPhoneAfterLogin) {
                    val phoneMissing = profile.phone.length == 0
                    val status = profile.phoneStatus.ordinal
                    bindPhone = phoneMissing || (status != 2 && status != 3)
                }
                if (bindPhone) {
                    val navigation = viewModel.bindPhoneNavigation
                    val routerSource = navigation.routerSource
                    val router = AppCalls.routerFor(routerSource, routerSource)
                    router.navigateTo(BindPhoneNumberScreen(BindPhoneCallback(17)))
                    // After navigateTo, each pending router command is handed to the navigator in
                    // order.
                    for (command in router.pendingCommands) {
                        router.navigator.apply(command.first, command.second)
                    }
                } else {
                    // Without phone binding, the login finishes through a catching launch in
                    // viewModelScope on the IO dispatcher.
                    val scope = viewModel.viewModelScope
                    val dispatcher = viewModel.dispatchers.io()
                    Launches.launchCatching(
                        scope, ErrorIgnorer(13), LoginFinisher(viewModel, 22), dispatcher,
                        LoginResumeJob(viewModel, null, 1), 8
                    )
                }
                return Unit
            }
            2 -> {
                val viewModel = arg4 as ItemsViewModel
                // stage is read once on entry. Each later block runs when stage is at most its
                // number, so a resume at stage k skips the earlier blocks, and a call that returns
                // without suspending falls through into the next block.
                val stage = label
                lateinit var current: Item
                lateinit var merger: ItemMerger
                lateinit var items: List<*>
                lateinit var visible: List<*>
                lateinit var stateCell: kotlinx.coroutines.flow.MutableStateFlow<Any?>
                var selected: Item? = null
                var owner: ItemsViewModel = viewModel
                var step: Any? = null
                val selectedId: Long
                if (stage < 0 || stage > 5) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // First step: load the current item. Every step that suspends saves its live
                    // locals into fields and sets label to resume at the next stage.
                    step = CurrentItemLoader.load(viewModel.currentLoader, this)
                    if (step === suspended) return suspended
                } else if (stage == 1) {
                    ResultChecks.throwOnFailure(result)
                    step = result
                }
                if (stage <= 1) {
                    current = step as Item
                    merger = viewModel.merger
                    arg1 = current
                    // The merger is kept in block across the list load because the merge step
                    // needs it.
                    block = merger
                    label = 2
                    step = ItemListLoader.load(viewModel.listLoader, this)
                    if (step === suspended) return suspended
                } else if (stage == 2) {
                    merger = block as ItemMerger
                    current = arg1 as Item
                    ResultChecks.throwOnFailure(result)
                    step = result
                }
                if (stage <= 2) {
                    arg1 = current
                    block = null
                    label = 3
                    // The loaded list is merged before the current item is looked up by id.
                    step = ItemMerger.merge(merger, step as List<*>, this)
                    if (step === suspended) return suspended
                } else if (stage == 3) {
                    current = arg1 as Item
                    ResultChecks.throwOnFailure(result)
                    step = result
                }
                if (stage <= 3) {
                    items = step as List<*>
                    // If the merged list has no item with the current item's id, loadFallback
                    // supplies the selection, which may be null.
                    selected = items.firstOrNull { (it as Item).id == current.id } as Item?
                    if (selected == null) {
                        arg1 = current
                        block = items
                        arg2 = viewModel
                        label = 4
                        step = ItemsViewModel.loadFallback(viewModel, this)
                        if (step === suspended) return suspended
                        selected = step as Item?
                    }
                } else if (stage == 4) {
                    owner = arg2 as ItemsViewModel
                    items = block as List<*>
                    current = arg1 as Item
                    ResultChecks.throwOnFailure(result)
                    selected = result as Item?
                }
                if (stage <= 4) {
                    // owner is this view model on a first run, or the one saved in arg2 when
                    // resumed at stage 4.
                    owner.selected = selected
                    // Visible items are those whose flags do not report hidden.
                    visible = items.filter { !(it as Item).flags.isHidden() }
                    stateCell = viewModel.uiState
                    // The selected id comes first from the view model's selection, then from the
                    // current item's id in the list, and last from a second fallback load whose
                    // result must be non-null.
                    val chosen = viewModel.selected
                    if (chosen != null) {
                        selectedId = chosen.id
                    } else {
                        val match = items.firstOrNull { (it as Item).id == current.id } as Item?
                        if (match != null) {
                            selectedId = match.id
                        } else {
                            arg1 = null
                            block = items
                            arg2 = visible
                            arg3 = stateCell
                            label = 5
                            step = ItemsViewModel.loadFallback(viewModel, this)
                            if (step === suspended) return suspended
                            selectedId = (step as Item).id
                        }
                    }
                } else {
                    // Only stage 5 gets here; it rebuilds the state flow, the visible list and the
                    // full list that were stored before the fallback load suspended.
                    stateCell = arg3 as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                    visible = arg2 as List<*>
                    items = block as List<*>
                    ResultChecks.throwOnFailure(result)
                    selectedId = (result as Item).id
                }
                val visibleItems = FrozenLists.of(visible)
                // Hidden items are published only when showHidden is set; otherwise the hidden
                // list is empty.
                val hiddenSource: List<*> = if (viewModel.showHidden) {
                    items.filter { (it as Item).flags.isHidden() }
                } else {
                    emptyList<Any?>()
                }
                val hiddenItems = FrozenLists.of(hiddenSource)
                // Adding stays enabled only with fewer than five visible items. For example, 4
                // visible gives true if the other two flags are set, and 5 gives false.
                val canAddMore = viewModel.canAdd && viewModel.limits.settings.isEnabled() && visible.size < 5
                val state = ItemsState(selectedId, visibleItems, hiddenItems, canAddMore)
                // Writing the new ItemsState into the state flow publishes it to observers.
                stateCell.value = state
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = block as FlowSink
                        val source = arg1 as kotlinx.coroutines.flow.Flow<Any?>
                        // Each collected value is passed to a ForwardingCollector that holds the
                        // receiver sink and the captured arg2..arg4. Cases 3, 12, 13, 17 and 21
                        // differ only in the collector's case index.
                        val collector = ForwardingCollector(sink, arg2, arg3, arg4, 0)
                        // block is cleared before suspending so the sink is not kept here while
                        // collection runs.
                        block = null
                        label = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                val viewModel = arg4 as PhoneChangeViewModel
                val screenState = viewModel.screenState
                val countriesResult: Any?
                if (label == 3) {
                    ResultChecks.throwOnFailure(result)
                    countriesResult = result
                } else {
                    val countryCode: Int
                    if (label == 0 || label == 1) {
                        var current: Any?
                        var snapshot: PhoneScreenState
                        var profileResult: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            // The overlay is reset before the screen is put into loading.
                            viewModel.overlayState.value = OverlayIdle.INSTANCE
                            // Standard MutableStateFlow update: read, copy with the loading flag,
                            // and compare-and-set, retrying if another writer changed the value in
                            // between.
                            while (true) {
                                val value = screenState.value
                                val loading = PhoneScreenState.copyWith(
                                    value as PhoneScreenState, null, true, false, null, null, 29
                                )
                                if (screenState.compareAndSet(value, loading)) break
                            }
                            current = screenState.value
                            snapshot = current as PhoneScreenState
                            // The state flow, view model, raw value and snapshot are stored so
                            // that the compare-and-set after the profile load can use them on
                            // resume.
                            block = screenState
                            arg1 = viewModel
                            arg2 = current
                            arg3 = snapshot
                            label = 1
                            profileResult = viewModel.profileLoader.load(true, this)
                            if (profileResult === suspended) return suspended
                        } else {
                            snapshot = arg3 as PhoneScreenState
                            current = arg2
                            ResultChecks.throwOnFailure(result)
                            profileResult = result
                        }
                        // Retries the state update until no concurrent change interferes.
                        while (true) {
                            val phone = (profileResult as UserProfile).phone
                            val args = arrayOf<Any?>(phone)
                            val text = viewModel.strings.getString(
                                R.string.sms_has_been_sent_for_confirm_change_phone, args
                            )
                            val builder = SpannableStringBuilder()
                            // The phone number inside the formatted message is made bold with a
                            // style span. For example, with text "Code sent to +123" and phone
                            // "+123", start is 13 and end is 17.
                            val start = text.indexOf(phone)
                            val end = phone.length + start
                            builder.append(text).setSpan(StyleSpan(1), start, end, 33)
                            val updated = PhoneScreenState.copyWith(snapshot, null, false, false, null, builder, 15)
                            // If another writer changed the state while the profile was loading,
                            // the comparison fails, and the snapshot and profile are fetched again
                            // before the next attempt.
                            if (screenState.compareAndSet(current, updated)) break
                            current = screenState.value
                            snapshot = current as PhoneScreenState
                            block = screenState
                            arg1 = viewModel
                            arg2 = current
                            arg3 = snapshot
                            label = 1
                            profileResult = viewModel.profileLoader.load(true, this)
                            if (profileResult === suspended) return suspended
                        }
                        // A country code saved in the saved-state handle wins; otherwise the
                        // profile is loaded again and its country code is used.
                        val saved = viewModel.savedState.get("SAVED_SELECTED_COUNTY_CODE") as Int?
                        if (saved != null) {
                            countryCode = saved
                        } else {
                            block = viewModel
                            arg1 = null
                            arg2 = null
                            arg3 = null
                            label = 2
                            val reloaded = viewModel.profileLoader.load(true, this)
                            if (reloaded === suspended) return suspended
                            countryCode = (reloaded as UserProfile).countryCode.toInt()
                        }
                    } else if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        countryCode = (result as UserProfile).countryCode.toInt()
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The chosen code is stored before the country list is loaded with it, and the
                    // fields are cleared because nothing after this needs them.
                    viewModel.countryId = countryCode
                    block = null
                    arg1 = null
                    arg2 = null
                    arg3 = null
                    label = 3
                    countriesResult = viewModel.countryLoader.load(viewModel.countryId, this)
                    if (countriesResult === suspended) return suspended
                }
                // The picker is built from the loaded countries and then put into the screen state
                // with a retrying compare-and-set.
                val picker = CountryPickerModels.create(countriesResult as CountryResult, true, viewModel.config.value())
                viewModel.countryPicker = picker
                while (true) {
                    val value = screenState.value
                    val updated = PhoneScreenState.copyWith(value as PhoneScreenState, picker, false, false, null, null, 28)
                    if (screenState.compareAndSet(value, updated)) break
                }
                return Unit
            }
            5 -> {
                val code = arg3 as String
                val prefix = arg1 as String
                val viewModel = arg2 as PhoneChangeViewModel
                when (label) {
                    0, 1 -> {
                        val phone: String
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            // Every occurrence of the prefix is removed from the entered phone.
                            // For example, entered "+79991234567" with prefix "+7" gives
                            // "9991234567".
                            val digits = viewModel.enteredPhone.replace(prefix, "")
                            val screenState = viewModel.screenState
                            while (true) {
                                val value = screenState.value
                                val loading = PhoneScreenState.copyWith(
                                    value as PhoneScreenState, null, true, false, null, null, 29
                                )
                                if (screenState.compareAndSet(value, loading)) break
                            }
                            val saver = viewModel.phoneSaver
                            // Storage gets the code joined to the stripped digits, while the
                            // digits alone are kept in block for the send step after resume.
                            val fullPhone = TextJoin.join(code, digits)
                            block = digits
                            label = 1
                            if (saver.storage.save(fullPhone, this) === suspended) return suspended
                            phone = digits
                        } else {
                            phone = block as String
                            ResultChecks.throwOnFailure(result)
                        }
                        val confirmType = arg4 as String
                        // The code-sent event is logged and phone confirmation begins before the
                        // code is sent.
                        viewModel.analytics.events.log("reg_approve_code_sent")
                        viewModel.confirmation.begin(confirmType, ConfirmChannel.PHONE)
                        block = null
                        label = 2
                        // sendCode gets the code, the stripped digits and the prefix separately.
                        if (PhoneChangeViewModel.sendCode(viewModel, code, phone, prefix, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                val holder = block as TextFieldStateHolder
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val state = arg1 as ValueState
                            // snapshotFlow emits when the snapshot state read by StateReader
                            // changes, and each value is forwarded to the holder's collector.
                            val changes = snapshotFlow(StateReader(state, 3))
                            val collector = ForwardingCollector(holder, arg2, arg3, arg4, 2)
                            label = 1
                            if (changes.collect(collector, this) === suspended) return suspended
                        } catch (t: Throwable) {
                            // The holder is released on every exit: when creating the flow or
                            // collecting fails, when the resume carries a failure, and after
                            // normal completion.
                            TextInputSessions.release(holder)
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            TextInputSessions.release(holder)
                            throw t
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TextInputSessions.release(holder)
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val requester = block as BringIntoViewHandle
                        val value = arg1 as TextFieldValueRef
                        val delegate = (arg2 as TextFieldStateHolder).textDelegate
                        val layout = (arg3 as LayoutHolder).layout
                        val mapping = arg4 as OffsetMapper
                        label = 1
                        // The selection end is mapped into transformed text before the caret
                        // rectangle is looked up.
                        val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                        val rect: Bounds
                        // Inside the text the caret rectangle at the offset is used. At the end of
                        // non-empty text the previous character's rectangle is used, so with text
                        // "abc" and offset 3 the lookup is at 2.
                        if (offset < layout.input.text.text.length) {
                            rect = layout.cursorRect(offset)
                        } else if (offset != 0) {
                            rect = layout.cursorRect(offset - 1)
                        } else {
                            // Empty text: a one pixel wide caret as tall as the default line.
                            val size = TextSizes.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
                            rect = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        // The requester scrolls so the rectangle is visible; on resume only a
                        // failure check remains.
                        if (requester.bringIntoView(rect, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = block as ProducerHandle
                        val lifecycle = arg1 as LifecycleRef
                        val minStage = arg2 as LifecycleStage
                        // The forwarding block gets the captured context, the source flow and the
                        // receiver producer.
                        val forward = ForwardingBlock(arg3 as CoroutineContext, arg4 as SourceFlow, producer, null)
                        label = 1
                        // runWhileActive gets the lifecycle, the minimum stage and the forwarding
                        // block; this body ends when that call returns.
                        if (LifecycleRepeats.runWhileActive(lifecycle, minStage, forward, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val model = block as ScrollModel
                        // The final flag is true only when a value was captured in arg4.
                        val task = ScrollTask(
                            model, (arg1 as ScrollConfig).settings.value, 0, model,
                            arg2 as ScrollTarget, arg3 as ScrollListener, arg4 != null
                        )
                        label = 1
                        // The task's result, or its suspension, is returned directly, and when
                        // resumed at label 1 the resumed value becomes the body's result.
                        return task.run(this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            10 -> {
                val job: JobRef
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    job = JobLookup.jobOf((block as kotlinx.coroutines.CoroutineScope).context())
                    val recomposer = arg2 as Recomposer
                    // Under the state lock, a stored close cause is rethrown; the start is refused
                    // if the state compares at or below ShuttingDown or another runner job is set;
                    // otherwise this job becomes the runner.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.deriveStateLocked() != null) {
                            ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // An apply observer for this recomposer is added to the global snapshot
                    // observers, and the returned handle removes it again during cleanup.
                    val observer = ApplyObserver(arg2 as Recomposer, 0)
                    SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyAction)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
                    }
                    handle = ObserverHandle(2, observer)
                    val info = (arg2 as Recomposer).recomposerInfo
                    // Appends this recomposer to the running set.
                    var current: OrderedSet
                    var updated: OrderedSet
                    // Lock-free append to a persistent ordered set whose map links each entry to
                    // its previous and next. For example, with an empty set, info becomes both
                    // first and last; with [a], a is linked forward to info and info back to a. An
                    // entry already present leaves the set unchanged, which ends the loop without
                    // a compare-and-set.
                    do {
                        current = Recomposer.runningRecomposers.value as OrderedSet
                        val end = EndOfChain.INSTANCE
                        val map = current.map
                        if (map.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            updated = OrderedSet(info, info, map.put(info, Links(end, end)))
                        } else {
                            val last = current.last
                            val lastLinks = map.get(last) as Links
                            updated = OrderedSet(
                                current.first, info,
                                map.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                            )
                        }
                    } while (current !== updated && !Recomposer.runningRecomposers.compareAndSet(current, updated))
                    var outcome: Any? = null
                    try {
                        val owner = arg2 as Recomposer
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        // Every remember holder that has an owner in each known composition's slot
                        // table is invalidated before the body runs.
                        for (index in 0 until size) {
                            for (slot in (compositions[index] as Composition).slotTable.slots) {
                                val holder = slot as? RememberHolder
                                if (holder != null) {
                                    val holderOwner = holder.owner
                                    if (holderOwner != null) {
                                        holderOwner.invalidate(holder, null)
                                    }
                                }
                            }
                        }
                        val body = RunnerBody(arg3, arg4, null, 7)
                        block = job
                        arg1 = handle
                        label = 1
                        // A failure is stored instead of thrown, so the cleanup below runs on
                        // success, on failure, and on a resumed failure alike.
                        outcome = Scopes.coroutineScope(body, this)
                    } catch (t: Throwable) {
                        failure = t
                    }
                    // Only a real suspension leaves early; the handle and job are stored in arg1
                    // and block so cleanup can reach them on resume.
                    if (failure == null && outcome === suspended) return suspended
                } else {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = arg1 as ObserverHandle
                    job = block as JobRef
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Cleanup order: remove the apply observer, release the runner slot only if this
                // job still holds it, drop the recomposer from the running set, then rethrow any
                // stored failure.
                handle.dispose()
                val recomposer = arg2 as Recomposer
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveStateLocked() != null) {
                        ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunningRecomposers.remove((arg2 as Recomposer).recomposerInfo)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            11 -> {
                val sink: FlowSink
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        sink = block as FlowSink
                        val sender = (arg2 as RequestHolder).sender as RequestSender
                        val phone = arg3 as String
                        val request = arg4 as SecurityRequest
                        block = null
                        // The sink is moved to arg1 across the request, and both fields are
                        // cleared before emitting so nothing is held while the emit is pending.
                        arg1 = sink
                        label = 1
                        // The sender gets the phone string and the SecurityRequest, and its
                        // response is emitted unchanged.
                        response = sender.send(phone, request, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        sink = arg1 as FlowSink
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                block = null
                arg1 = null
                label = 2
                if (sink.emit(response, this) === suspended) return suspended
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = block as FlowSink
                        val source = arg1 as kotlinx.coroutines.flow.Flow<Any?>
                        val collector = ForwardingCollector(sink, arg2, arg3, arg4, 4)
                        block = null
                        label = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = block as FlowSink
                        val source = arg1 as kotlinx.coroutines.flow.Flow<Any?>
                        val collector = ForwardingCollector(sink, arg2, arg3, arg4, 5)
                        block = null
                        label = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                val login = arg1 as String
                val viewModel = block as RestorePasswordViewModel
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val saver = viewModel.phoneSaver
                        label = 1
                        // The login is saved before anything else; the rest runs without
                        // suspending.
                        if (saver.storage.save(login, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val requestValue = arg2 as String
                val contact = arg3 as String
                val callback = arg4 as RestoreCallback
                AppCalls.logEvent("option", "phone", viewModel.source.name, "login_lost_pass")
                val interactor = viewModel.interactor
                val countryId = viewModel.countryId
                // The restore session receives the view model's country id and the contact before
                // the request is launched.
                val session = (interactor.holder as ServiceBundle).primary as RestoreSession
                session.countryId = countryId
                session.contact = contact
                val scope = viewModel.viewModelScope
                val dispatcher = viewModel.dispatchers.background()
                // The launched job is kept in restoreJob, and the request runs on the background
                // dispatcher with the login, request value, contact and callback.
                viewModel.restoreJob = Launches.launchCatching(
                    scope, RestoreErrorHandler(viewModel, 5), RestoreFinisher(viewModel, 3), dispatcher,
                    RestoreRequest(viewModel, login, requestValue, contact, callback, null), 8
                )
                return Unit
            }
            15 -> return sendPhoneAndEmit(result)
            16 -> return retryStatusCheck(result)
            17 -> return runBindingFlow(result)
            18 -> return runWithRetry(result)
            19 -> return collectWithTimeout(result)
            20 -> return animateScrollLoop(result)
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = block as FlowSink
                        val source = arg1 as kotlinx.coroutines.flow.Flow<Any?>
                        val collector = ForwardingCollector(sink, arg2, arg3, arg4, 8)
                        block = null
                        label = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Sends the phone through the binding taken from arg2, then emits the response into the
     * receiver sink. The sink is kept in arg1 across the send, and label 2 marks the emit as the
     * last step.
     */
    private fun sendPhoneAndEmit(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val sink: FlowSink
        val response: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                sink = block as FlowSink
                val binding = (arg2 as ConfigHolder).binding as PhoneBinding
                val phone = arg3 as String
                val request = arg4 as SecurityRequest
                block = null
                arg1 = sink
                label = 1
                response = binding.sendPhone(phone, request, this)
                if (response === suspended) return suspended
            }
            1 -> {
                sink = arg1 as FlowSink
                ResultChecks.throwOnFailure(result)
                response = result
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        block = null
        arg1 = null
        label = 2
        if (sink.emit(response, this) === suspended) return suspended
        return Unit
    }

    /**
     * When the pending flag is set, waits one second and clears the flag. It then sends a signed
     * check, tolerates some failures, and updates the enabled state from the saved phone. Label 2
     * means the check itself was resumed, so it is not sent again.
     */
    private fun retryStatusCheck(result: Any?): Any? {
        val phone = arg3 as String
        val pending = arg1 as BooleanHolder
        val savedPhone = arg4 as String
        val viewModel = arg2 as PhoneCheckViewModel
        val enabledState = viewModel.enabledState
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var needsRequest = true
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (pending.value) {
                    label = 1
                    if (Delays.delay(1000L, this) === suspended) return suspended
                    pending.value = false
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                pending.value = false
            }
            2 -> {
                needsRequest = false
                try {
                    ResultChecks.throwOnFailure(result)
                    result as Boolean
                } catch (t: Throwable) {
                    failure = t
                }
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (needsRequest) {
            try {
                val checker = viewModel.checker
                block = null
                label = 2
                // The signature uses the current time in whole seconds, for example 12345678 ms
                // becomes 12345.
                val now = System.currentTimeMillis() / 1000L
                val signature = Signer.sign(now, phone)
                val response = (checker.primary as PhoneCheckApi).check(signature, this)
                if (response === suspended) return suspended
                response as Boolean
            } catch (t: Throwable) {
                failure = t
            }
        }
        // Failures are collected from both the send and the resume, so the state updates below
        // still run after a tolerated error.
        val error = failure
        // Only handled request failures and I/O errors are tolerated.
        if (error != null && error !is HandledException && error !is IOException) {
            throw error
        }
        // The enabled state becomes true exactly when the saved phone is not empty.
        while (true) {
            val value = enabledState.value
            if (enabledState.compareAndSet(value, savedPhone.length > 0)) break
        }
        // A non-empty saved phone that differs from the checked one disables the state and sends
        // PhoneChanged. For example, phone "123" with saved "456" ends disabled with the event
        // sent, while an empty saved phone sends no event.
        if (phone != savedPhone && savedPhone.length > 0) {
            while (true) {
                val value = enabledState.value
                if (enabledState.compareAndSet(value, false)) break
            }
            viewModel.events.send(PhoneChanged.INSTANCE)
        }
        return Unit
    }

    /**
     * Forwards each value of the source flow to a ForwardingCollector of case 6 that holds the
     * receiver sink and arg2..arg4, and completes when collection completes.
     */
    private fun runBindingFlow(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val sink = block as FlowSink
                val source = arg1 as kotlinx.coroutines.flow.Flow<Any?>
                val collector = ForwardingCollector(sink, arg2, arg3, arg4, 6)
                block = null
                label = 1
                if (source.collect(collector, this) === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Emits the reader's value once, then waits for change signals on the channel; after each one
     * it reads again and emits only values that differ from the last. For example, reads of 5, 5,
     * 7 emit 5 and then 7. The loop never ends normally, so it leaves only by throwing, and the
     * catch then tears down the tracker session.
     */
    private fun runWithRetry(result: Any?): Any? {
        val reader = arg4 as Function0<*>
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val resumeAt = label
        val sink: FlowSink
        val tracker: ReadTracker
        val channel: SignalChannel
        var latest: Any?
        when (resumeAt) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                sink = arg3 as FlowSink
                tracker = ReadTracker()
                tracker.session = TrackingSession()
                channel = Channels.create(1, null, null, 6)
                latest = null
            }
            // Every resume label restores the same four fields, and the last emitted value comes
            // from block.
            1, 2, 3 -> {
                latest = block
                channel = arg2 as SignalChannel
                tracker = arg1 as ReadTracker
                sink = arg3 as FlowSink
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (resumeAt == 0) {
                latest = tracker.read(channel, reader)
                arg3 = sink
                arg1 = tracker
                arg2 = channel
                block = latest
                label = 1
                if (sink.emit(latest, this) === suspended) return suspended
            } else {
                ResultChecks.throwOnFailure(result)
            }
            // Resuming at label 1 or 3 means an emit finished, so the next step is waiting for a
            // signal; label 2 means a signal has just arrived.
            if (resumeAt != 2) {
                arg3 = sink
                arg1 = tracker
                arg2 = channel
                block = latest
                label = 2
                if (channel.receive(this) === suspended) return suspended
            }
            // Re-reads the value after each change signal and emits it when it differs.
            while (true) {
                val next = tracker.read(channel, reader)
                if (next != latest) {
                    arg3 = sink
                    arg1 = tracker
                    arg2 = channel
                    block = next
                    label = 3
                    if (sink.emit(next, this) === suspended) return suspended
                    // latest moves forward only after the emit finishes, and block already holds
                    // the new value if the emit suspends.
                    latest = next
                }
                arg3 = sink
                arg1 = tracker
                arg2 = channel
                block = latest
                label = 2
                if (channel.receive(this) === suspended) return suspended
            }
        } catch (t: Throwable) {
            // Cleanup on any failure or cancellation: detach the channel from the session, dispose
            // the session, and clear it before rethrowing.
            val session = tracker.session as ObserverSession?
            session?.detach(channel)
            val current = tracker.session as ObserverSession?
            if (current == null) {
                Preconditions.fail("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            tracker.session = null
            throw t
        }
    }

    /**
     * Builds a gesture loop from the receiver scope and the captured state, callbacks and
     * settings, and passes it to Gestures.awaitEach for the pointer input in arg1.
     */
    private fun collectWithTimeout(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = block as kotlinx.coroutines.CoroutineScope
                val input = arg1 as PointerInputRef
                val loop = GestureLoop(scope, arg2 as GestureState, arg3 as GestureCallbacks, arg4 as GestureSettings, null)
                label = 1
                if (Gestures.awaitEach(input, loop, this) === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Scrolls by the current drag delta, stops once the delta is final, and otherwise waits for
     * the next event and scrolls again. deltaRef holds the delta, and the scope and holder are
     * saved across each wait.
     */
    private fun animateScrollLoop(result: Any?): Any? {
        val axis = arg3 as Axis
        val deltaRef = arg4 as ObjectHolder
        val handler = arg2 as DragHandler
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val scope: ScrollScopeRef
        var holder: ObjectHolder
        var next: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = block as ScrollScopeRef
                // The delta goes through the axis direction, is converted to the handler axis's
                // offset and reversed, and then goes to scrollBy; the amount actually consumed is
                // converted back, but the result is not kept.
                val delta = axis.applyDirection(axis.toFloat((deltaRef.value as DragDelta).offset))
                val handlerAxis = handler.axis
                handlerAxis.reverseDelta(
                    handlerAxis.toFloat(scope.scrollBy(1, handlerAxis.reverseOffset(handlerAxis.toOffset(delta))))
                )
                if ((deltaRef.value as DragDelta).isFinal) {
                    return Unit
                }
                val events = handler.events
                block = scope
                arg1 = deltaRef
                label = 1
                // The wait for the next event runs inside coroutineScope, and the event it returns
                // becomes the new delta.
                next = Scopes.coroutineScope(AwaitEvent(events, null, 11), this)
                if (next === suspended) return suspended
                holder = deltaRef
            }
            1 -> {
                holder = arg1 as ObjectHolder
                scope = block as ScrollScopeRef
                ResultChecks.throwOnFailure(result)
                next = result
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            // holder is always deltaRef here, so this replaces the current delta with the awaited
            // event.
            holder.value = next
            val current = deltaRef.value as DragDelta
            val velocity = handler.velocity
            val uptime = current.uptime
            val offset = current.offset
            // The offset packs x in the high and y in the low 32 bits.
            (velocity.x as AxisTracker).addPosition(Float.fromBits((offset shr 32).toInt()), uptime)
            (velocity.y as AxisTracker).addPosition(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
            // At most one more queued event is polled without suspending. Its positions feed the
            // velocity trackers, and it is merged into the current delta, so both move the scroll
            // in a single step.
            val pending = DragHandler.pollNext(handler.events)
            if (pending != null) {
                val pendingVelocity = handler.velocity
                val pendingUptime = pending.uptime
                val pendingOffset = pending.offset
                (pendingVelocity.x as AxisTracker).addPosition(Float.fromBits((pendingOffset shr 32).toInt()), pendingUptime)
                (pendingVelocity.y as AxisTracker).addPosition(
                    Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingUptime
                )
                deltaRef.value = (deltaRef.value as DragDelta).merge(pending)
            }
            val delta = axis.applyDirection(axis.toFloat((deltaRef.value as DragDelta).offset))
            val handlerAxis = handler.axis
            handlerAxis.reverseDelta(
                handlerAxis.toFloat(scope.scrollBy(1, handlerAxis.reverseOffset(handlerAxis.toOffset(delta))))
            )
            // The loop ends only when the merged delta is final; otherwise it suspends again to
            // wait for the next event.
            if ((deltaRef.value as DragDelta).isFinal) {
                return Unit
            }
            val events = handler.events
            block = scope
            arg1 = deltaRef
            label = 1
            next = Scopes.coroutineScope(AwaitEvent(events, null, 11), this)
            if (next === suspended) return suspended
            holder = deltaRef
        }
    }
}
