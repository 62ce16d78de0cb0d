/*
 * Bundles many small suspend blocks into one class, where the integer kind picks the block to run
 * and owner, first and second hold the values that block needs. A constructed instance is not run
 * itself: invoke calls create to make a fresh instance bound to the given completion, then calls
 * invokeSuspend on that instance with Unit. Most kinds attach a StateProvider's state flow to the
 * owner with Lifecycle.State.STARTED and collect it into an adapter built around second. Kind 9
 * fetches rules from a service, kind 11 reports a block's outcome to a callback, and kinds 13, 14,
 * 26 and any unlisted kind prepare an input and then run a supplied block or flow. Every run is a
 * two-step state machine held in state: step 0 does the work and sets state to 1 before the call
 * that may suspend, and step 1 only checks the resumed result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * A two-argument suspend lambda (arity 2 is passed to SuspendLambda) whose behaviour is picked by
 * kind. kind and the captured first and second never change after construction. owner is a var
 * because kind 11 and unlisted kinds overwrite it during a run. Both invoke and create build a new
 * instance for each run, so a constructed instance acts as a template whose own state stays 0.
 */
class SuspendBlock private constructor(
    val kind: Int,
    var owner: Any?,
    val first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
    /**
     * Resume point of the state machine: 0 means not started, 1 means the single suspending call
     * has been made. Any other value makes invokeSuspend throw through
     * CoroutineErrors.throwIllegalState.
     */
    var state: Int = 0

    /**
     * The marker argument is never read. It only separates overloads that share the same parameter
     * types, so a Byte marker selects kind 10 while the same arguments without a marker select
     * kind 6, and a Char marker selects kind 15.
     */
    constructor(owner: CoroutineScope3, first: StateProvider, second: DispatchingFunction2, completion: Continuation<Any?>?, marker: Byte) :
        this(10, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: DispatchingFunction2, completion: Continuation<Any?>?) :
        this(6, owner, first, second, completion)

    /**
     * The only constructor for kind 9. invokeSuspend treats first as the second argument of
     * getRules and passes second through a_2.c before it reaches getRules.
     */
    constructor(owner: ApiHolder, first: String, second: String, completion: Continuation<Any?>?) :
        this(9, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: DispatchingFunction2, completion: Continuation<Any?>?, marker: Char) :
        this(15, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: BooleanSuspendLambda, completion: Continuation<Any?>?) :
        this(2, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: UiEffectLambda, completion: Continuation<Any?>?) :
        this(12, owner, first, second, completion)

    /**
     * Kinds 23, 24 and 25 all take a Presenter. They differ only in the marker, which picks the
     * integer (1, 2 or 3) handed to Adapter in invokeSuspend.
     */
    constructor(owner: CoroutineScope3, first: StateProvider, second: Presenter, completion: Continuation<Any?>?) :
        this(23, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: Presenter, completion: Continuation<Any?>?, marker: Byte) :
        this(24, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: Presenter, completion: Continuation<Any?>?, marker: Char) :
        this(25, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: ViewStateCollector4, completion: Continuation<Any?>?) :
        this(0, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: PhoneInputEffects, completion: Continuation<Any?>?) :
        this(1, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: PhoneInputEffects, completion: Continuation<Any?>?, marker: Byte) :
        this(3, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: PhoneInputEffects, completion: Continuation<Any?>?, marker: Char) :
        this(4, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: PhoneInputEffects, completion: Continuation<Any?>?, marker: Int) :
        this(5, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: EventCollector2, completion: Continuation<Any?>?) :
        this(7, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: EventCollector2, completion: Continuation<Any?>?, marker: Byte) :
        this(8, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: SecretQuestionFlowContinuation, completion: Continuation<Any?>?) :
        this(16, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: SecretQuestionFlowContinuation, completion: Continuation<Any?>?, marker: Byte) :
        this(17, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: SecretQuestionFlowContinuation, completion: Continuation<Any?>?, marker: Char) :
        this(18, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: Collector, completion: Continuation<Any?>?) :
        this(19, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: Collector, completion: Continuation<Any?>?, marker: Byte) :
        this(21, owner, first, second, completion)

    constructor(owner: CoroutineScope3, first: StateProvider, second: StateEventCollector, completion: Continuation<Any?>?) :
        this(28, owner, first, second, completion)

    /**
     * A ViewHost owner is paired with a Presenter for kind 22 and with a StateEventCollector for
     * kind 27. invokeSuspend casts owner to ViewHost for these two kinds, so a CoroutineScope3
     * owner would fail the cast there.
     */
    constructor(owner: ViewHost, first: StateProvider, second: Presenter, completion: Continuation<Any?>?) :
        this(22, owner, first, second, completion)

    constructor(owner: ViewHost, first: StateProvider, second: StateEventCollector, completion: Continuation<Any?>?) :
        this(27, owner, first, second, completion)

    /**
     * Kind 20 is the only kind whose owner is a ScopeHost, and invokeSuspend casts owner to
     * ScopeHost only for kind 20.
     */
    constructor(owner: ScopeHost, first: StateProvider, second: Collector, completion: Continuation<Any?>?) :
        this(20, owner, first, second, completion)

    // The owner is supplied later by create().
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, first, second, completion)

    /**
     * Builds the instance that actually runs. It copies kind, first and second and binds the new
     * completion. For kinds 11, 13, 14, 26 and any kind not listed, the value argument becomes the
     * new owner; every other kind keeps the template's owner and ignores value. Example: invoking
     * a kind-11 template with scope S yields an instance whose owner is S, which invokeSuspend
     * then reads as a CoroutineScope. These value-taking kinds are exactly the ones that only the
     * kind-taking constructor can build, because it leaves owner null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (kind) {
        0 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        1 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        2 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        3 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        4 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        5 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        6 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        7 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        8 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        9 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        10 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        // Kind 11 takes its owner from value. Its invokeSuspend step 0 reads owner as the
        // CoroutineScope to pass to the body.
        11 -> SuspendBlock(this.kind, value, this.first, this.second, completion as Continuation<Any?>)
        12 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        13 -> SuspendBlock(this.kind, value, this.first, this.second, completion as Continuation<Any?>)
        14 -> SuspendBlock(this.kind, value, this.first, this.second, completion as Continuation<Any?>)
        15 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        16 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        17 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        18 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        19 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        20 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        21 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        22 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        23 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        24 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        25 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        26 -> SuspendBlock(this.kind, value, this.first, this.second, completion as Continuation<Any?>)
        27 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        28 -> SuspendBlock(this.kind, this.owner, this.first, this.second, completion as Continuation<Any?>)
        else -> SuspendBlock(this.kind, value, this.first, this.second, completion as Continuation<Any?>)
    }

    /**
     * Always runs a fresh copy made by create, so repeated invocations of one template never share
     * state. Passing Unit as the initial result is what step 0 expects: it is given to
     * ResultChecks.throwOnFailure before any work starts.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>): Any? = (create(p1, p2) as SuspendBlock).invokeSuspend(Unit)

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends. On resume, the coroutine machinery
     * calls this again with state 1 and the outcome of that call. Kind 9 returns the fetched
     * result; the others return Unit once finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            // Kind 0 collects the owner-bound state flow into a FieldSetterAction around a
            // ViewStateCollector4 and finishes when collect returns.
            0 -> {
                // Sentinel returned by suspending calls that did not finish at once. It is
                // compared by identity (===), never by equality.
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        // In step 0 the result is the Unit passed by invoke. The same check in
                        // step 1 lets a failure delivered on resume surface from this coroutine
                        // instead of being dropped.
                        ResultChecks.throwOnFailure(result)
                        // The flow source is always the StateProvider's provideState().
                        // CoroutineScope3 is the owner argument, with Lifecycle.State.STARTED as
                        // the state the flow is tied to.
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        // FieldSetterAction is given the collector from second and an integer.
                        // Each flow kind passes its own integer (12 here, up to 29 in kind 21), so
                        // two kinds with the same collector type still build different actions.
                        val collector = FieldSetterAction(second as ViewStateCollector4, 12)
                        // state must change before collect is called. If collect suspends and
                        // later resumes this continuation, invokeSuspend has to land in step 1;
                        // with state still 0, the flow would be built and collected a second time.
                        this.state = 1
                        // When collect suspends, the sentinel is passed up so the caller suspends
                        // too. When it completes synchronously, the block finishes at once with
                        // Unit.
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    // Reached only after a suspended collect resumes. Once the result check passes
                    // there is nothing left to do, so the coroutine ends with Unit.
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kinds 1, 3, 4 and 5 all collect into a PhoneInputEffects and differ only in the
            // FieldSetterAction integer (13, 15, 16, 17). That is why their constructors need no
            // marker, a Byte, a Char and an Int marker respectively.
            1 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as PhoneInputEffects, 13)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 2 is the only flow kind whose collector is a BooleanSuspendLambda, wrapped with
            // the integer 14.
            2 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as BooleanSuspendLambda, 14)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Same two-step shape as kind 1, reached through the Byte-marker constructor taking
            // PhoneInputEffects.
            3 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as PhoneInputEffects, 15)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Reached through the Char-marker constructor taking PhoneInputEffects.
            4 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as PhoneInputEffects, 16)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Reached through the Int-marker constructor, the only one with an Int marker.
            5 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as PhoneInputEffects, 17)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kinds 6, 10 and 15 all wrap a DispatchingFunction2, with FieldSetterAction integers
            // 18, 21 and 23.
            6 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as DispatchingFunction2, 18)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kinds 7 and 8 both wrap an EventCollector2 (integers 19 and 20). Kind 8 comes from
            // the Byte-marker constructor.
            7 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as EventCollector2, 19)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            8 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as EventCollector2, 20)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 9 makes one service request and returns its response as this coroutine's
            // result, the only kind that returns something other than Unit.
            9 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Two casts happen here: owner to ApiHolder, then its serviceClient to
                        // ServiceClient. A serviceClient of any other type throws
                        // ClassCastException before state changes.
                        val api = (owner as ApiHolder).serviceClient as ServiceClient
                        // Whatever a_2.c returns for the second string is joined with commas and
                        // no prefix or suffix, so elements "x" and "y" become "x,y", and an empty
                        // result becomes an empty string.
                        val carrier = a_2.c(second as String).joinToString(",")
                        // Set before getRules so that a suspended request resumes into step 1,
                        // which returns the response.
                        this.state = 1
                        (api.endpointProvider.invoke() as TranslationRulesApi)
                            .getRules(carrier, first as String, "application/vnd.xenvelop+json", this)
                            .let { if (it === suspend) suspend else it }
                    }
                    // On resume, the result passed in is the response of getRules. It is returned
                    // unchanged once the check passes.
                    1 -> { ResultChecks.throwOnFailure(result); result }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            10 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as DispatchingFunction2, 21)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 11 runs the block in second in the scope given to create, then reports the
            // outcome to the CallbackImpl in first, whether a value or a thrown error.
            11 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // Declared outside the when so both steps can assign it and the shared completion
                // code after the when can read it.
                var callback: CallbackImpl<Any?>
                val produced: Any?
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = owner as CoroutineScope
                        callback = first as CallbackImpl<Any?>
                        val body = second as Function2<Any?, Continuation<*>, Any?>
                        // Locals do not survive a suspension, so the callback is parked in owner.
                        // Step 1 reads it back from owner, which is why owner is a var. After this
                        // line the scope is no longer held by the instance.
                        owner = callback
                        state = 1
                        // runCatching catches any Throwable from the block and turns it into a
                        // ResultFailure. The block therefore cannot escape this coroutine with an
                        // exception; the error reaches the callback instead.
                        produced = runCatching {
                            body.invoke(scope, this)
                        }.fold(
                            onSuccess = { value -> value },
                            onFailure = { err -> ResultFailure(err) },
                        )
                        // Only a real suspension leaves early. A value returned at once, or a
                        // ResultFailure, goes straight to the callback below in this same call.
                        if (produced === suspend) return suspend
                    }
                    // Resumed with the block's eventual outcome. Running the check inside
                    // runCatching turns a failed resume into a ResultFailure as well, matching
                    // step 0.
                    1 -> {
                        callback = owner as CallbackImpl<Any?>
                        produced = runCatching {
                            ResultChecks.throwOnFailure(result)
                            result
                        }.fold(
                            onSuccess = { value -> value },
                            onFailure = { err -> ResultFailure(err) },
                        )
                    }
                    else -> {
                        // A state other than 0 or 1 means this instance was resumed without being
                        // started through invoke.
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Hand the block's outcome, value or failure, to the callback.
                val unwrapped = SuccessOrFailure.getThrowable(produced)
                // getThrowable(produced) decides the path. A null means a plain value, which
                // completes the callback normally, so a block returning null also ends here with
                // complete(null). Otherwise the extracted throwable completes it exceptionally.
                if (unwrapped == null) {
                    callback.complete(produced)
                } else {
                    callback.completeExceptionally(unwrapped)
                }
                Unit
            }
            // Kind 12 is the only flow kind whose collector is a UiEffectLambda, wrapped with the
            // integer 22.
            12 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as UiEffectLambda, 22)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 13 does not collect a flow. It hands a callback built from the owner and the
            // target to the FlowCollectLambda and waits for it.
            13 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = owner as ScrollAnimationSpec
                        val block = first as FlowCollectLambda
                        val target = second as Scroller
                        // CaptureLambda captures the ScrollAnimationSpec owner (from create's
                        // value) and the Scroller in second, together with the integer 5.
                        val onScroll = CaptureLambda(5, scope, target)
                        this.state = 1
                        // The block receives the CaptureLambda as its first argument and this
                        // coroutine as its continuation. Its suspension is passed up the same way
                        // as collect's.
                        if (block.invoke(onScroll, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 14 points the Scroller at a Source taken from create's value, then runs the
            // block in second against the Scroller's emitter.
            14 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val src = owner as Source
                        val target = first as Scroller
                        // Assigned before the body runs, so anything the body triggers through the
                        // emitter already sees the new source.
                        target.source = src
                        val body = second as Function2<Any?, Continuation<*>, Any?>
                        val scroller = target.emitter
                        this.state = 1
                        // The emitter is read after source is set and passed as the body's
                        // receiver argument. The body's result is ignored unless it is the
                        // suspension sentinel.
                        if (body.invoke(scroller, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Reached through the Char-marker constructor taking DispatchingFunction2.
            15 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as DispatchingFunction2, 23)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kinds 16, 17 and 18 all wrap a SecretQuestionFlowContinuation (integers 24, 25, 26).
            // They come from the constructors with no marker, a Byte marker and a Char marker.
            16 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as SecretQuestionFlowContinuation, 24)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            17 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as SecretQuestionFlowContinuation, 25)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            18 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as SecretQuestionFlowContinuation, 26)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kinds 19 and 21 wrap a Collector with a CoroutineScope3 owner (integers 27 and 29).
            // Kind 20 below uses the same collector type with a ScopeHost owner and the integer
            // 28.
            19 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as Collector, 27)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // The only branch that passes a ScopeHost to flowWithLifecycle.
            20 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as ScopeHost,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as Collector, 28)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            21 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = FieldSetterAction(second as Collector, 29)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // From here on, the flow kinds use Adapter instead of FieldSetterAction. Kinds 22 to
            // 25 wrap a Presenter with Adapter integers 0 to 3, and kinds 27 and 28 wrap a
            // StateEventCollector with 4 and 5.
            22 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as ViewHost,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        // Unlike kind 23, the owner here is a ViewHost, so kinds 22 and 23 share a
                        // collector type but differ in both owner and Adapter integer.
                        val collector = Adapter(second as Presenter, 0)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            23 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = Adapter(second as Presenter, 1)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Reached through the Byte-marker constructor taking Presenter.
            24 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = Adapter(second as Presenter, 2)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Reached through the Char-marker constructor taking Presenter.
            25 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = Adapter(second as Presenter, 3)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 26 builds its flow from a Lazy instead of a StateProvider and is not tied to a
            // lifecycle state.
            26 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = owner as CoroutineScope
                        // The Lazy is not read here. It is only captured by StateReaderLambda with
                        // the integer 4, so no value is produced until the flow is collected.
                        val targetState = first as kotlin.Lazy<Any?>
                        val flow = androidx.compose.runtime.d.l(StateReaderLambda(targetState, 4))
                        // CashbackFlowAction receives the integer 0, the ScreenFlashManager from
                        // second and the scope from create's value, so each collected item is
                        // handled with that scope available.
                        val collector = CashbackFlowAction(0, second as ScreenFlashManager, scope)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Same Adapter path as kind 28 but with a ViewHost owner and the Adapter integer 4.
            27 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as ViewHost,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = Adapter(second as StateEventCollector, 4)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            // Kind 28 uses a CoroutineScope3 owner and the Adapter integer 5.
            28 -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = FlowBuilder.flowWithLifecycle(
                            owner as CoroutineScope3,
                            (first as StateProvider).provideState(),
                            androidx.lifecycle.Lifecycle.State.STARTED,
                        )
                        val collector = Adapter(second as StateEventCollector, 5)
                        this.state = 1
                        if (flow.collect(collector, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
            else -> {
                val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (this.state) {
                    // Any kind without its own branch first updates the holder's form state, then
                    // runs the block in second with the scope taken from create's value.
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = owner as CoroutineScope
                        val holder = first as Holder
                        // Read once so the loop below works against a single state object.
                        val formState = holder.formState
                        // Retry until the updated state is stored without a concurrent change in between.
                        var value: Any?
                        do {
                            // Optimistic update: read the current value, build the copy, and store
                            // it only if the value is still the one read. If another writer
                            // changed it in between, compareAndSet fails and the loop rereads, so
                            // that concurrent change is not overwritten. The copy keeps nothing of
                            // a value that fails the StateCopy cast; that cast throws instead.
                            value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                StateCopy.copyWith(value as StateCopy, null, null, null, null, false, true, 1023),
                            )
                        )
                        // The body is typed as a two-argument suspend function and is invoked with
                        // the scope, not the holder.
                        val body = second as Function2<Any?, Continuation<*>, Any?>
                        // Step 1 never reads owner, so the scope reference is cleared before the
                        // body starts. A second run of this same instance would therefore fail its
                        // CoroutineScope cast.
                        owner = null
                        state = 1
                        // The body's own return value is discarded. Only its suspension is passed
                        // up, and a resume then finishes in step 1 with Unit.
                        if (body.invoke(scope, this) === suspend) suspend else Unit
                    }
                    1 -> { ResultChecks.throwOnFailure(result); Unit }
                    else -> { CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }
        }
    }
}
