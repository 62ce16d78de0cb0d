/*
 * Runs many different flow-collecting behaviours from one class. The integer kind picks the branch
 * in emit, and that branch reads its captured values from first, second and third. Each branch
 * casts those fields to the types its kind expects, so a constructor call must pair a kind with
 * matching values, or emit fails on a cast. Several branches keep state across emissions in a
 * shared reference, such as the last job, the last key, an accumulator or a captcha start time.
 * Many branches forward results to a downstream collector, while others update UI state, post
 * events or launch coroutines.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import com.xslots.client.R
import org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel

import kotlin.coroutines.CoroutineContext

/**
 * Flow collector whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class SuspendLambda2 : FlowCollector<Any?> {
    /**
     * Selects the branch that emit runs. Any value without its own branch, including the 17 set by
     * the first constructor, goes to the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: for example a ValueRef that holds state across emissions, a
     * downstream collector, or the coroutine context used by the else branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 17
        this.first = context
        // The count is taken once at construction, and every emission reuses it instead of
        // recomputing it from the context.
        this.second = ThreadContexts.countElements(context)
        this.third = ForwardEmitLambda(collector, null, 29)
    }

    /**
     * The general form: the caller must supply values whose types match what the chosen kind's
     * branch casts them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Works like the general form but types the shared reference stored in first; the argument
     * order puts second before the reference.
     */
    constructor(second: Any?, ref: ValueRef, third: Any?, kind: Int) {
        this.kind = kind
        this.first = ref
        this.third = third
        this.second = second
    }

    /**
     * Each call handles one upstream value. State kept in the shared references lasts as long as
     * this instance, so reusing the instance carries values such as the last key or the
     * accumulator into the next collection.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val jobRef = first as ValueRef
                // Cancel the block started for the previous value before starting a new one.
                val previous = jobRef.value as kotlinx.coroutines.Job?
                if (previous != null) {
                    previous.cancel(LatestCancelledException())
                    // Joining waits for the cancelled block to finish, so the blocks for
                    // consecutive values never overlap.
                    previous.join()
                }
                val scope = second as kotlinx.coroutines.CoroutineScope
                val block = third as Function2<*, *, *>
                // The new job is stored so the next emission can cancel it, which leaves only the
                // block for the latest value running.
                jobRef.value = CoroutineBuilders.launchTask(
                    scope,
                    null,
                    StartMode.UNDISPATCHED,
                    LaunchedBlock(block, value, scope, null, 2),
                    1
                )
            }

            1 -> {
                // When disabled, the state is forced to false without evaluating the lazy
                // predicate; when enabled, the predicate receives the current params and the state
                // value.
                val enabled = value as Boolean
                val params = second as ParamsHolder
                (first as androidx.compose.runtime.MutableState<Any?>).setValue(
                    if (enabled) {
                        ((third as kotlin.Lazy<Any?>).value as Function2<Any?, Any?, Any?>)
                            .invoke(params.getParams(), (params.state as ValueState).getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }

            2 -> {
                val shownAt = third as LongValueRef
                val viewModel = second as PhoneActivationViewModel
                val logger = viewModel.captchaLogger
                val collector = first as FlowCollector<Any?>
                when (val captchaState = value as CaptchaResult?) {
                    is CaptchaRequired -> {
                        logger.logStart("ActivatePhone", "CAPTCHA_SCREEN_KEY")
                        // The recorded time lets the solved branch log how long the captcha took;
                        // a value of 0 means no start was recorded.
                        shownAt.value = System.currentTimeMillis()
                        val uiState = viewModel.uiState
                        // Compare-and-set retry loop: if another writer changes uiState between
                        // the read and the write, the copy with isLoading set is rebuilt from the
                        // new value.
                        while (true) {
                            val current = uiState.getValue()
                            if (uiState.compareAndSet(current, (current as PhoneActivationUiState).copy(isLoading = true))) {
                                break
                            }
                        }
                        viewModel.events.post(ShowCaptchaEvent(captchaState, viewModel.screenTitle()))
                    }

                    is CaptchaSolved -> {
                        // The duration is logged only when a start time was recorded; for example,
                        // shown at 1000 and solved at 4500 logs 3500 ms.
                        if (shownAt.value > 0L) {
                            logger.logDuration("ActivatePhone", System.currentTimeMillis() - shownAt.value, "CAPTCHA_SCREEN_KEY")
                        }
                        // Only a solved captcha sends its solution downstream; a required captcha
                        // produces no emission.
                        collector.emit(captchaState.solution)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val shownAt = second as LongValueRef
                val collector = first as FlowCollector<Any?>
                // The value pairs the captcha state with a screen key, which becomes the log's
                // first argument; any state other than solved is ignored.
                val pair = value as Pair<*, *>
                val captchaState = pair.first as CaptchaResult?
                val screenKey = pair.second as String?
                if (captchaState is CaptchaSolved) {
                    // The start time is only read here, so if nothing has set it above 0, no
                    // duration is logged.
                    if (shownAt.value > 0L) {
                        (third as LoginViewModel).captchaLogger
                            .logDuration(screenKey, System.currentTimeMillis() - shownAt.value, "set_login_screen_title")
                    }
                    collector.emit(captchaState.solution)
                }
            }

            // Stores the id of the pending captcha request in first and has the host open the
            // captcha; a solved state emits its solution.
            4 -> {
                val collector = second as FlowCollector<Any?>
                when (val captchaState = value as CaptchaResult?) {
                    is CaptchaRequired -> {
                        (first as ValueRef).value = captchaState.request.id
                        (third as CaptchaHostViewModel).events.post(OpenCaptchaEvent(captchaState))
                    }

                    is CaptchaSolved -> collector.emit(captchaState.solution)

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Wraps each value with the two captured strings before forwarding it.
            5 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit(TripleParams(value as ValueTriple, second as String, third as String))
            }

            // Emits a value only when its key is not equivalent to the stored key by
            // areEquivalent. NullMarker.VALUE means no key is stored yet, so the first value
            // always passes.
            6 -> {
                val lastKey = first as ValueRef
                val distinct = second as DistinctFlow
                val key = distinct.keySelector.invoke(value)
                val previous = lastKey.value
                // Example: keys 1, 1, 2 emit the first and third values; the second is dropped
                // because its key matches the stored 1.
                if (previous === NullMarker.VALUE || !(distinct.areEquivalent.invoke(previous, key) as Boolean)) {
                    lastKey.value = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            7 -> {
                val event = value as OverlayEvent?
                val stack = first as ArrayList<Any?>
                // Open events are pushed, and close or dismiss events remove their matching open
                // event, so the list holds the overlays still shown, in opening order; other
                // events leave it unchanged.
                when (event) {
                    is DialogOpened -> stack.add(event)
                    is DialogClosed -> stack.remove(event.opened)
                    is PopupOpened -> stack.add(event)
                    is PopupClosed -> stack.remove(event.opened)
                    is SheetOpened -> stack.add(event)
                    is SheetClosed -> stack.remove(event.opened)
                    is SheetDismissed -> stack.remove(event.opened)
                    else -> {}
                }
                // On every event, the most recently opened overlay still shown, or null when there
                // is none, is handed to the handler in a new coroutine.
                val top = stack.lastOrNull() as OverlayEvent?
                CoroutineBuilders.launchTask(
                    second as kotlinx.coroutines.CoroutineScope,
                    null,
                    null,
                    ScopedLambda(third as TopEventHandler, top, null, 26),
                    3
                )
            }

            8 -> {
                val accumulator = first as ValueRef
                val current = accumulator.value
                // The first value seeds the accumulator as it is, and later values are combined
                // with it; so if accumulate adds, inputs 1, 2, 3 emit 1, 3, 6.
                accumulator.value = if (current === AccumulatorSymbols.EMPTY) {
                    value
                } else {
                    (second as ReduceOperation).accumulate(current, value)
                }
                (third as FlowCollector<Any?>).emit(accumulator.value)
            }

            9 -> {
                val accumulator = first as ValueRef
                // There is no empty check here: the accumulator must already hold an initial
                // value, which is combined with each input, and each result is emitted.
                accumulator.value = (second as ScanOperation).accumulate(accumulator.value, value)
                (third as FlowCollector<Any?>).emit(accumulator.value)
            }

            // Drops values while the predicate returns true; once it returns false, that value and
            // every later one are emitted without calling the predicate again.
            10 -> {
                val collector = second as FlowCollector<Any?>
                val matched = first as BooleanValueRef
                if (matched.value) {
                    collector.emit(value)
                    return
                }
                val keepDropping = (third as suspend (Any?) -> Boolean).invoke(value)
                if (!keepDropping) {
                    matched.value = true
                    collector.emit(value)
                }
            }

            11 -> {
                val counter = first as IntValueRef
                // The counter is incremented before the comparison, so it counts the values seen
                // including this one.
                val count = ++counter.value
                val collector = second as FlowCollector<Any?>
                if (count >= 1) {
                    FlowAbort.emitAndAbort(collector, value, third)
                } else {
                    collector.emit(value)
                }
            }

            12 -> {
                val collector = first as FlowCollector<Any?>
                // The upstream value is not used; each emission triggers a fresh load from the
                // captured source and emits the result.
                val loaded = Loaders.load(second as LoadSource, true, false, third as LoadOptions)
                collector.emit(loaded)
            }

            // Starts one async task for each item in a snapshot of the model's blocks, giving each
            // task its index, the received results and the extra list.
            13 -> {
                val results = value as List<*>
                val model = first as BlockListModel
                val items = model.blocks.snapshot()
                val scope = second as kotlinx.coroutines.CoroutineScope
                val extra = third as List<*>
                items.mapIndexed { index, item ->
                    CoroutineBuilders.asyncTask(
                        scope,
                        null,
                        IndexedLoadLambda(model, item as BlockItem, index, results, extra, null, 2),
                        3
                    )
                }
            }

            // Works like kind 3, but logs with the password-change key through the password view
            // model's logger.
            14 -> {
                val shownAt = second as LongValueRef
                val collector = first as FlowCollector<Any?>
                val pair = value as Pair<*, *>
                val captchaState = pair.first as CaptchaResult?
                val screenKey = pair.second as String?
                if (captchaState is CaptchaSolved) {
                    if (shownAt.value > 0L) {
                        (third as InputPasswordViewModel).captchaLogger
                            .logDuration(screenKey, System.currentTimeMillis() - shownAt.value, "user_edit_password")
                    }
                    collector.emit(captchaState.solution)
                }
            }

            // Works like kind 2 for the SMS activation screen, but a solved captcha calls the
            // activation repository with the solution and emits the repository's response instead
            // of the solution.
            15 -> {
                val shownAt = third as LongValueRef
                val viewModel = second as SmsActivationViewModel
                val logger = viewModel.captchaLogger
                val collector = first as FlowCollector<Any?>
                when (val captchaState = value as CaptchaResult?) {
                    is CaptchaRequired -> {
                        logger.logStart("ActivatePhone", "activation_by_sms_screen")
                        shownAt.value = System.currentTimeMillis()
                        viewModel.events.post(
                            ShowSmsCaptchaEvent(captchaState, viewModel.resources.getString(R.string.activate_phone))
                        )
                    }

                    is CaptchaSolved -> {
                        val startedAt = shownAt.value
                        // Here any nonzero start time counts as recorded.
                        if (startedAt != 0L) {
                            logger.logDuration("ActivatePhone", System.currentTimeMillis() - startedAt, "activation_by_sms_screen")
                        }
                        val response = viewModel.activationInteractor.repository.activate("", 0, captchaState.solution)
                        collector.emit(response)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Works like kind 13, but over the model's sections, and passes 3 instead of 2 as the
            // lambda's last argument.
            16 -> {
                val results = value as List<*>
                val model = first as SectionListModel
                val items = model.sections.snapshot()
                val scope = second as kotlinx.coroutines.CoroutineScope
                val extra = third as List<*>
                items.mapIndexed { index, item ->
                    CoroutineBuilders.asyncTask(
                        scope,
                        null,
                        IndexedLoadLambda(model, item as SectionItem, index, results, extra, null, 3),
                        3
                    )
                }
            }

            else -> {
                // Runs the forwarding lambda built by the first constructor undispatched in the
                // captured context, passing the value and the element count taken at construction.
                CoroutineBuilders.runUndispatched(
                    first as CoroutineContext,
                    value,
                    second,
                    third as ForwardEmitLambda
                )
            }
        }
    }
}
