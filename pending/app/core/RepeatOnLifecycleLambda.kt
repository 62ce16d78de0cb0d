/*
 * Runs one of thirty small coroutine bodies behind a single two-argument suspend lambda class,
 * with the body chosen by the case number each instance holds. A caller builds an instance through
 * a typed secondary constructor, which fixes the case and fills the untyped slots owner, host and
 * block. When the lambda is invoked, create copies those slots into a fresh instance bound to the
 * new completion, and invokeSuspend on that copy runs the chosen body from label 0. Most cases
 * collect a source through flowWithLifecycle at STARTED into a collector that wraps the captured
 * action. The rest run an action once on an active scope, buffer StateFlow updates, dispatch,
 * forward values to a sink on a given context, process an input, or send a request and then notify
 * a listener.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.flowWithLifecycle

/**
 * One suspend lambda class shared by several call sites; [caseId] selects the body that
 * [invokeSuspend] runs and how [owner], [host] and [block] are read.
 */
class RepeatOnLifecycleLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField var owner: Any?,
    @JvmField val host: Any?,
    @JvmField val block: Any?,
    continuation: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Resume point for this instance: 0 before the body starts, and 1 (or 2 in case 13) once a
     * suspending call has been issued. A resume with any other value reaches the illegal-state
     * branch of the running case. Because create builds a new instance per invocation, each run
     * has its own label starting at 0.
     */
    @JvmField
    var label = 0

    /**
     * Each overload differs by source type, action type and trailing marker parameters, and it
     * only picks the case number. The markers' values are never stored or read, so the marker's
     * type and count are the selector. For example, DataSource with SuspendAction gives 1, adding
     * a Byte gives 2, and Byte then Char gives 23.
     */
    constructor(data: MergedSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: StateAction, continuation: Continuation<Any?>?) :
        this(17, data, lifecycleHost, action, continuation)

    /**
     * Case 0: the source goes in owner, the lifecycle owner in host and the UI action in block,
     * which is the slot layout shared by every lifecycle-gated case.
     */
    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: UiAction, continuation: Continuation<Any?>?) :
        this(0, data, lifecycleHost, action, continuation)

    /**
     * Same argument types as the overload above. The extra Byte switches the case from 0 to 21,
     * whose body uses DelegatingCollector instead of BlockCollector.
     */
    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: UiAction, continuation: Continuation<Any?>?, marker: Byte) :
        this(21, data, lifecycleHost, action, continuation)

    /**
     * SuspendAction overloads map to cases 1, 2, 3, 4, 6, 16 and 22 to 27, depending only on the
     * marker parameters that follow the continuation.
     */
    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?) :
        this(1, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Byte) :
        this(2, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Byte, marker2: Byte) :
        this(22, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Byte, marker2: Char) :
        this(23, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Byte, marker2: Int) :
        this(24, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Byte, marker2: Short) :
        this(25, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Byte, marker2: Boolean) :
        this(16, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Char) :
        this(3, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Char, marker2: Byte) :
        this(27, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Char, marker2: Boolean) :
        this(26, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Int) :
        this(4, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<Any?>?, marker: Short) :
        this(6, data, lifecycleHost, action, continuation)

    /**
     * StateAction with a DataSource gives case 8, or case 10 with a Byte marker. With a
     * MergedSource it gives case 17 instead.
     */
    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: StateAction, continuation: Continuation<Any?>?) :
        this(8, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: StateAction, continuation: Continuation<Any?>?, marker: Byte) :
        this(10, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: EventAction, continuation: Continuation<Any?>?) :
        this(19, data, lifecycleHost, action, continuation)

    /**
     * ResultAction gives case 28, or case 29 with a Byte marker, and create and invokeSuspend
     * reach case 29 through their else branches.
     */
    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: ResultAction, continuation: Continuation<Any?>?) :
        this(28, data, lifecycleHost, action, continuation)

    constructor(data: DataSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: ResultAction, continuation: Continuation<Any?>?, marker: Byte) :
        this(29, data, lifecycleHost, action, continuation)

    /**
     * Case 15 uses a different slot layout: the state flow goes in owner, the request in host and
     * the optional listener in block, which may be null.
     */
    constructor(store: kotlinx.coroutines.flow.MutableStateFlow<Any?>, request: Request, listener: DoneListener?, continuation: Continuation<Any?>?) :
        this(15, store, request, listener, continuation)

    constructor(data: SharedSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: EffectAction, continuation: Continuation<Any?>?) :
        this(9, data, lifecycleHost, action, continuation)

    constructor(data: StateSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: EventAction, continuation: Continuation<Any?>?) :
        this(18, data, lifecycleHost, action, continuation)

    constructor(data: StateSource, lifecycleHost: androidx.lifecycle.LifecycleOwner, action: EventAction, continuation: Continuation<Any?>?, marker: Byte) :
        this(20, data, lifecycleHost, action, continuation)

    /**
     * General constructor used by create for cases 5, 7, 11, 12 and 14. It leaves owner null so
     * create can store the invocation argument there afterwards. The case number is taken as given
     * and is not checked against the types of host and block.
     */
    constructor(host: Any?, block: Any?, continuation: Continuation<Any?>?, caseId: Int) :
        this(caseId, null, host, block, continuation)

    /**
     * Case 13 takes the context first but stores it in host, while the source goes in owner and
     * the sink in block. create passes them back in this constructor's order.
     */
    constructor(targetContext: CoroutineContext, data: DataSource, sink: ValueSink, continuation: Continuation<Any?>?) :
        this(13, data, targetContext, sink, continuation)

    /**
     * Builds the instance that actually runs, copying this instance's slots into a new one bound
     * to the given completion. The template itself is therefore never advanced and can be invoked
     * many times. The value argument is kept only by cases 5, 7, 11, 12 and 14, which store it in
     * owner; every other case ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        // The completion becomes the continuation of the new instance, so that instance's result
        // is delivered to whoever invoked the lambda.
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as UiAction, continuation)
            1 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation)
            2 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toByte())
            3 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, '\u0000')
            4 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0)
            5 -> {
                // In case 5 host is a CoroutineScope rather than a lifecycle owner. The invocation
                // argument becomes owner, and invokeSuspend later hands it to the action.
                val lambda = RepeatOnLifecycleLambda(host as kotlinx.coroutines.CoroutineScope, block as SuspendAction, continuation, 5)
                lambda.owner = value
                lambda
            }
            6 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toShort())
            7 -> {
                val lambda = RepeatOnLifecycleLambda(host as kotlinx.coroutines.CoroutineScope, block as UiAction, continuation, 7)
                lambda.owner = value
                lambda
            }
            8 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as StateAction, continuation)
            9 -> RepeatOnLifecycleLambda(owner as SharedSource, host as androidx.lifecycle.LifecycleOwner, block as EffectAction, continuation)
            10 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as StateAction, continuation, 0.toByte())
            11 -> {
                // In case 11 host is the MutableStateFlow whose updates are collected, and owner
                // receives the invocation argument, which the body reads as the CoroutineScope for
                // the collector.
                val lambda = RepeatOnLifecycleLambda(host as kotlinx.coroutines.flow.MutableStateFlow<Any?>, block as BatchHandler, continuation, 11)
                lambda.owner = value
                lambda
            }
            12 -> {
                val lambda = RepeatOnLifecycleLambda(host as Dispatcher, block as DispatchTarget, continuation, 12)
                lambda.owner = value
                lambda
            }
            // Arguments are reordered to match the case 13 constructor, which expects the context
            // first even though it stores the context in host.
            13 -> RepeatOnLifecycleLambda(host as CoroutineContext, owner as DataSource, block as ValueSink, continuation)
            14 -> {
                val lambda = RepeatOnLifecycleLambda(host as Processor, block as ProcessorInput, continuation, 14)
                lambda.owner = value
                lambda
            }
            // block is cast to a nullable listener because the case 15 constructor accepts null
            // there.
            15 -> RepeatOnLifecycleLambda(owner as kotlinx.coroutines.flow.MutableStateFlow<Any?>, host as Request, block as DoneListener?, continuation)
            16 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toByte(), false)
            17 -> RepeatOnLifecycleLambda(owner as MergedSource, host as androidx.lifecycle.LifecycleOwner, block as StateAction, continuation)
            18 -> RepeatOnLifecycleLambda(owner as StateSource, host as androidx.lifecycle.LifecycleOwner, block as EventAction, continuation)
            19 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as EventAction, continuation)
            20 -> RepeatOnLifecycleLambda(owner as StateSource, host as androidx.lifecycle.LifecycleOwner, block as EventAction, continuation, 0.toByte())
            21 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as UiAction, continuation, 0.toByte())
            22 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toByte(), 0.toByte())
            23 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toByte(), '\u0000')
            24 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toByte(), 0)
            25 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, 0.toByte(), 0.toShort())
            26 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, '\u0000', false)
            27 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as SuspendAction, continuation, '\u0000', 0.toByte())
            28 -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as ResultAction, continuation)
            else -> RepeatOnLifecycleLambda(owner as DataSource, host as androidx.lifecycle.LifecycleOwner, block as ResultAction, continuation, 0.toByte())
        }
    }

    /**
     * p1 is the lambda's argument and p2 its continuation. A fresh copy is created and started
     * with a successful Unit result. The value returned is either the suspension marker or the
     * body's final value, which is Unit on normal completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as RepeatOnLifecycleLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // A failed resume result is rethrown here before any case runs, so every case body sees
        // only a success value.
        val result: Any? = result0.getOrThrow()
        // Each suspending call's return is compared with this marker by identity. A match means
        // the call suspended, so the body returns the marker and resumes later at the stored
        // label.
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        // The source is collected only while the lifecycle is at least STARTED,
                        // through flowWithLifecycle. The body returns Unit only when
                        // that collection finishes.
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as UiAction, 16)
                        // The label is set before collect so that, if collect suspends, the later
                        // resume enters branch 1 instead of starting a second collection.
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // Reached when the instance is resumed with a label this case never sets.
                        // null is returned after the state check.
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when collect finished without suspending, by falling out of branch
                // 0, and when the instance is resumed at label 1 after collection ends.
                return Unit
            }
            // Same lifecycle-gated collection as case 0, with block read as a SuspendAction and
            // BlockCollector given a different fixed integer.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as SuspendAction, 17)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same collection as case 1. Only the fixed integer handed to BlockCollector differs,
            // so the action's handling of each item depends on that collector.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as SuspendAction, 18)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Lifecycle-gated collection of a DataSource into a BlockCollector around a
            // SuspendAction. Only the fixed integer differs from cases 1 and 2.
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as SuspendAction, 19)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same pattern again. The case number and the collector integer differ, since case 4
            // passes 21 to BlockCollector.
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as SuspendAction, 21)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // owner is read before the branch, so on resume value holds null, because branch 0
            // clears owner before the call. Example: invoked with "x" on an active scope, the
            // action receives "x".
            5 -> {
                val value = owner
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // If the scope is no longer active, the action is skipped and the body
                        // falls through to return Unit without suspending.
                        if (Scopes.isActive(host as kotlinx.coroutines.CoroutineScope)) {
                            val action = block as SuspendAction
                            // Clearing owner before the suspending call means this instance no
                            // longer holds the argument while the action runs or after the action
                            // resumes it.
                            owner = null
                            label = 1
                            if (action.invoke(value, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 6 repeats the lifecycle-gated SuspendAction collection, with the collector
            // integer 22.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as SuspendAction, 22)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same flow as case 5 but with block read as a UiAction. The action runs once with the
            // invocation argument only while the scope is active.
            7 -> {
                val value = owner
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (Scopes.isActive(host as kotlinx.coroutines.CoroutineScope)) {
                            val action = block as UiAction
                            owner = null
                            label = 1
                            if (action.invoke(value, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Lifecycle-gated collection with block read as a StateAction. Case 10 differs only in
            // the collector integer.
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as StateAction, 23)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Here owner is a SharedSource and block an EffectAction. The source is still gated by
            // flowWithLifecycle at STARTED before reaching BlockCollector.
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as SharedSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as EffectAction, 24)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as StateAction, 25)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // owner holds the invocation argument, cast to the scope passed to the collector.
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = owner as kotlinx.coroutines.CoroutineScope
                        // A new list is made per run and shared with BufferingCollector together
                        // with the scope and handler, so runs do not share buffered items.
                        val list = ArrayList<Any?>()
                        val updates = (host as kotlinx.coroutines.flow.MutableStateFlow<Any?>).updates
                        val collector = BufferingCollector(list, scope, block as BatchHandler, 7)
                        label = 1
                        // The result of collect is not checked; this body always reports suspension here.
                        updates.collect(collector, this)
                        return suspended
                    }
                    // Resumption after collection ends returns Unit. This branch is the only path
                    // in case 11 that completes.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            12 -> {
                // owner may be null, and a null scope is passed to dispatch unchanged.
                val scope = owner as kotlinx.coroutines.CoroutineScope?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val dispatcher = host as Dispatcher
                        val target = block as DispatchTarget
                        // owner is cleared before dispatching, so a resume sees null here. That
                        // does no harm because branch 1 does not use the scope.
                        owner = null
                        label = 1
                        if (dispatcher.dispatch(scope, target, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // All three slots are cast before the branch, so the resume path also needs owner,
            // host and block to keep their case 13 types.
            13 -> {
                val sink = block as ValueSink
                val data = owner as DataSource
                val targetContext = host as CoroutineContext
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // An empty context means the source is collected directly in the current
                        // context (label 1). Any other context runs a SinkForwarder through
                        // Contexts.switchContext (label 2). Example: passing EmptyCoroutineContext
                        // skips the switch.
                        if (targetContext == EmptyCoroutineContext) {
                            val collector = SinkCollector(sink, 0)
                            label = 1
                            if (data.collect(collector, this) === suspended) return suspended
                        } else {
                            val forwarder = SinkForwarder(data, sink, null, 0)
                            label = 2
                            if (Contexts.switchContext(targetContext, forwarder, this) === suspended) return suspended
                        }
                    }
                    // Both paths end the same way, so labels 1 and 2 share one resume branch
                    // before returning Unit.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Unlike cases 5, 7 and 12, owner is not cleared before the suspending
                        // call, so the instance keeps the invocation value while process runs.
                        val value = owner
                        val processor = host as Processor
                        val input = block as ProcessorInput
                        label = 1
                        // process receives the input from block and the invocation value from
                        // owner, in that order.
                        if (processor.process(input, value, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = owner as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                        val request = host as Request
                        label = 1
                        // The request is sent to the state flow first. The listener is only
                        // reached after this send returns or resumes successfully.
                        if (store.send(request, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from both the direct and the resumed path, so the listener is notified
                // exactly once per completed run. A null listener is skipped, and a rethrown
                // failure never reaches it.
                val listener = block as DoneListener?
                listener?.onDone()
                return Unit
            }
            // Case 16 is another lifecycle-gated SuspendAction collection through BlockCollector,
            // selected by the Byte and Boolean marker overload.
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as SuspendAction, 26)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // The source here is a MergedSource and block a StateAction. The flowWithLifecycle
            // gating is unchanged.
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as MergedSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as StateAction, 27)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // A StateSource collected into a BlockCollector around an EventAction. Case 20 uses
            // the same types but a DelegatingCollector.
            18 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as StateSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as EventAction, 28)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 19 pairs a DataSource with an EventAction. The collector integer 29 is the last
            // one BlockCollector receives in this class.
            19 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = BlockCollector(block as EventAction, 29)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as StateSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        // From case 20 onward the lifecycle-gated cases wrap block in
                        // DelegatingCollector, and the integers run from 0 up to 9 in the final
                        // branch.
                        val collector = DelegatingCollector(block as EventAction, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same types as case 0 but with DelegatingCollector, chosen by the Byte marker
            // constructor.
            21 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as UiAction, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Cases 22 to 27 differ only in the DelegatingCollector integer, 2 to 7, each picked
            // by a different marker combination.
            22 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as SuspendAction, 2)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as SuspendAction, 3)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as SuspendAction, 4)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as SuspendAction, 5)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as SuspendAction, 6)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as SuspendAction, 7)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 28 reads block as a ResultAction and collects into a DelegatingCollector with
            // integer 8.
            28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as ResultAction, 8)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Handles case 29 and any unmatched case number. The body casts its slots as for
                // case 29 and uses DelegatingCollector with integer 9.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = owner as DataSource
                        val lifecycleHost = host as androidx.lifecycle.LifecycleOwner
                        val flow = data.flowWithLifecycle(lifecycleHost.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                        val collector = DelegatingCollector(block as ResultAction, 9)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Completion for the final branch, reached directly or after the resume at label
                // 1.
                return Unit
            }
        }
    }
}
