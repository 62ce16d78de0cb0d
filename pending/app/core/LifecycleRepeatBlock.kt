/*
 * Runs one of thirty coroutine bodies inside a single suspend lambda, chosen by caseIndex, which
 * is fixed at construction and never changes. Each public constructor pairs an owner type, a panel
 * or callback type and an optional marker type with one case number. create rebuilds a fresh copy
 * with the same case for every start, and invokeSuspend runs a two-state machine on label. Every
 * case except 4 collects a lifecycle-bound flow into a collector wrapping the panel, while case 4
 * awaits the item store's resolver and passes the resulting list to a callback. The file-level
 * suppressions let a public class extend the stdlib's internal SuspendLambda, which Kotlin would
 * otherwise reject as an invisible, exposed superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Merged coroutine body: [caseIndex] selects which flow is collected, or for case 4
 * which list is resolved and handed to the callback.
 */
class LifecycleRepeatBlock private constructor(
    val caseIndex: Int,
    val owner: Any,
    val source: Any,
    val block: Any,
    continuation: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), (kotlinx.coroutines.CoroutineScope, Continuation<Any?>?) -> Any? {

    /**
     * State-machine position: 0 before the first step, and 1 once the single suspending call
     * (collect or resolve) has been reached. It is set to 1 before that call, so a resume
     * continues in branch 1 and does not start the work again.
     */
    var label: Int = 0

    /**
     * The marker parameter's value is never read. Only its type picks the overload, so the same
     * owner and panel types can map to different cases. For example, Flow plus MainPanel gives
     * case 12 with no marker, 14 with Byte, 15 with Char and 22 with Int.
     */
    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: MainPanel, continuation: Continuation<Any?>?) :
        this(12, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: MainPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(14, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: MainPanel, continuation: Continuation<Any?>?, marker: Char) :
        this(15, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: MainPanel, continuation: Continuation<Any?>?, marker: Int) :
        this(22, owner, source, block, continuation)

    /**
     * Constructors with a Flow owner give cases 0, 6, 11, 12, 14, 15, 16, 22, 23 and 26, which is
     * exactly the list tested in invokeSuspend to pick the Flow branch.
     */
    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: StatusPanel, continuation: Continuation<Any?>?) :
        this(0, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: ListPanel, continuation: Continuation<Any?>?) :
        this(6, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: DetailPanel, continuation: Continuation<Any?>?) :
        this(11, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: SearchPanel, continuation: Continuation<Any?>?) :
        this(16, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: FooterPanel, continuation: Continuation<Any?>?) :
        this(23, owner, source, block, continuation)

    constructor(owner: kotlinx.coroutines.flow.Flow<Any?>, source: androidx.lifecycle.LifecycleOwner, block: DialogPanel, continuation: Continuation<Any?>?) :
        this(26, owner, source, block, continuation)

    /**
     * Constructors with a StreamSource owner give all remaining cases except 4, and invokeSuspend
     * sends these to the StreamSource branch of its flow selection.
     */
    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: BannerPanel, continuation: Continuation<Any?>?) :
        this(5, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: MainPanel, continuation: Continuation<Any?>?) :
        this(9, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: MainPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(13, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: StatusPanel, continuation: Continuation<Any?>?) :
        this(1, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: ToolbarPanel, continuation: Continuation<Any?>?) :
        this(2, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: ToolbarPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(3, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: ListPanel, continuation: Continuation<Any?>?) :
        this(7, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: ListPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(8, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: DetailPanel, continuation: Continuation<Any?>?) :
        this(10, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: SearchPanel, continuation: Continuation<Any?>?) :
        this(17, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: FilterPanel, continuation: Continuation<Any?>?) :
        this(18, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: FilterPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(19, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: HeaderPanel, continuation: Continuation<Any?>?) :
        this(20, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: HeaderPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(21, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: FooterPanel, continuation: Continuation<Any?>?) :
        this(24, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: DialogPanel, continuation: Continuation<Any?>?) :
        this(25, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: DialogPanel, continuation: Continuation<Any?>?, marker: Byte) :
        this(27, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: DialogPanel, continuation: Continuation<Any?>?, marker: Char) :
        this(28, owner, source, block, continuation)

    constructor(owner: StreamSource, source: androidx.lifecycle.LifecycleOwner, block: DialogPanel, continuation: Continuation<Any?>?, marker: Int) :
        this(29, owner, source, block, continuation)

    /**
     * Case 4 uses the three fields differently from the other cases. owner supplies the resolver,
     * source is the list to resolve, and block is the callback that gets the result, with no
     * lifecycle involved.
     */
    constructor(owner: ItemStore, source: List<*>, block: Function1<*, *>, continuation: Continuation<Any?>?) :
        this(4, owner, source, block, continuation)

    /**
     * Returns a new instance bound to the given continuation, and the incoming value, the scope,
     * is ignored. Each branch casts the stored fields back to the types its constructor took and
     * passes the same marker type, so the copy keeps the same caseIndex. A new case must be added
     * here, to the constructor list and to both whens in invokeSuspend, or it falls into the else
     * branch and its casts to DialogPanel fail.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The private constructor needs Continuation<Any?>, so the star-typed parameter is
        // narrowed once here for every branch.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        return when (caseIndex) {
            0 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as StatusPanel, continuation)
            1 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as StatusPanel, continuation)
            2 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as ToolbarPanel, continuation)
            // Passing 0.toByte() selects the Byte overload, so the copy stays case 3 rather than
            // turning into case 2.
            3 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as ToolbarPanel, continuation, 0.toByte())
            4 -> LifecycleRepeatBlock(owner as ItemStore, source as List<*>, block as Function1<*, *>, continuation)
            5 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as BannerPanel, continuation)
            6 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as ListPanel, continuation)
            7 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as ListPanel, continuation)
            8 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as ListPanel, continuation, 0.toByte())
            9 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as MainPanel, continuation)
            10 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as DetailPanel, continuation)
            11 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as DetailPanel, continuation)
            12 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as MainPanel, continuation)
            13 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as MainPanel, continuation, 0.toByte())
            14 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as MainPanel, continuation, 0.toByte())
            15 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as MainPanel, continuation, '\u0000')
            16 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as SearchPanel, continuation)
            17 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as SearchPanel, continuation)
            18 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as FilterPanel, continuation)
            19 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as FilterPanel, continuation, 0.toByte())
            20 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as HeaderPanel, continuation)
            21 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as HeaderPanel, continuation, 0.toByte())
            22 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as MainPanel, continuation, 0)
            23 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as FooterPanel, continuation)
            24 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as FooterPanel, continuation)
            25 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as DialogPanel, continuation)
            26 -> LifecycleRepeatBlock(owner as kotlinx.coroutines.flow.Flow<Any?>, source as androidx.lifecycle.LifecycleOwner, block as DialogPanel, continuation)
            27 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as DialogPanel, continuation, 0.toByte())
            28 -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as DialogPanel, continuation, '\u0000')
            else -> LifecycleRepeatBlock(owner as StreamSource, source as androidx.lifecycle.LifecycleOwner, block as DialogPanel, continuation, 0)
        }
    }

    /**
     * Starts the body on a fresh copy from create rather than on this instance, so each start gets
     * its own label. A null continuation fails at the !! before any work starts.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: Continuation<Any?>?): Any? {
        return (create(scope, continuation!!) as LifecycleRepeatBlock).invokeSuspend(Result.success(Unit))
    }

    /**
     * getOrThrow rethrows a failed resume value right away, so the branches below only see a
     * successful result.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        val result: Any? = result0.getOrThrow()
        // The sentinel is compared by identity (===) to tell whether a suspending call parked the
        // coroutine or returned a value directly.
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        // outcome begins as the resume value. In case 4, when execution comes back through label
        // 1, this is the resolved list that the resolver delivered on resume.
        var outcome = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (caseIndex == 4) {
                    // Resolves the list; the callback receives the resolved list below.
                    val resolver = (owner as ItemStore).resolver
                    val items = source as List<*>
                    // label is set before calling resolve so that, if resolve suspends, the later
                    // resume enters branch 1 rather than calling resolve a second time.
                    label = 1
                    // When resolve returns without suspending, outcome already holds the list, and
                    // control falls through to the callback step in this same call.
                    outcome = resolver.resolve(items, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Collects the owner's flow while the host is at least STARTED.
                    val flow = when (caseIndex) {
                        // These indices must match the constructors that take a Flow owner. A case
                        // listed in the wrong branch would fail its cast. flowWithLifecycle with
                        // STARTED passes on emissions only while the host lifecycle is at least
                        // STARTED, and it restarts the upstream each time the lifecycle rises back
                        // to that state.
                        0, 6, 11, 12, 14, 15, 16, 22, 23, 26 ->
                            (owner as Flow<*>).flowWithLifecycle((source as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED
                        )
                        else ->
                            (owner as StreamSource).flowWithLifecycle((source as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED
                        )
                    }
                    // Each case wraps its panel with a fixed second argument, passed exactly as
                    // listed. Cases 0 to 6, except 4, use CollectorRelay and the rest use
                    // CollectorBridge. The argument does not follow caseIndex; case 7, for
                    // example, passes 0.
                    val collector = when (caseIndex) {
                        0 -> CollectorRelay(block as StatusPanel, 24)
                        1 -> CollectorRelay(block as StatusPanel, 25)
                        2 -> CollectorRelay(block as ToolbarPanel, 26)
                        3 -> CollectorRelay(block as ToolbarPanel, 27)
                        5 -> CollectorRelay(block as BannerPanel, 28)
                        6 -> CollectorRelay(block as ListPanel, 29)
                        7 -> CollectorBridge(block as ListPanel, 0)
                        8 -> CollectorBridge(block as ListPanel, 1)
                        9 -> CollectorBridge(block as MainPanel, 2)
                        10 -> CollectorBridge(block as DetailPanel, 3)
                        11 -> CollectorBridge(block as DetailPanel, 4)
                        12 -> CollectorBridge(block as MainPanel, 5)
                        13 -> CollectorBridge(block as MainPanel, 6)
                        14 -> CollectorBridge(block as MainPanel, 7)
                        15 -> CollectorBridge(block as MainPanel, 8)
                        16 -> CollectorBridge(block as SearchPanel, 9)
                        17 -> CollectorBridge(block as SearchPanel, 10)
                        18 -> CollectorBridge(block as FilterPanel, 12)
                        19 -> CollectorBridge(block as FilterPanel, 13)
                        20 -> CollectorBridge(block as HeaderPanel, 14)
                        21 -> CollectorBridge(block as HeaderPanel, 15)
                        22 -> CollectorBridge(block as MainPanel, 16)
                        23 -> CollectorBridge(block as FooterPanel, 17)
                        24 -> CollectorBridge(block as FooterPanel, 18)
                        25 -> CollectorBridge(block as DialogPanel, 20)
                        26 -> CollectorBridge(block as DialogPanel, 21)
                        27 -> CollectorBridge(block as DialogPanel, 22)
                        28 -> CollectorBridge(block as DialogPanel, 23)
                        else -> CollectorBridge(block as DialogPanel, 24)
                    }
                    label = 1
                    // collect normally stays suspended for as long as the lifecycle-bound flow
                    // runs, so the coroutine usually parks here. If collect instead returns
                    // directly, the body goes straight on and returns Unit.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Resumed after collect or resolve: a failure is rethrown, and otherwise the resume
            // value stays in outcome for the case-4 step below.
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Only a label other than 0 or 1 reaches this branch; the code never sets one, but
                // label is a public var. The return null runs only if that call returns.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Runs once per start and only for case 4, whether the list came back directly from
        // resolve or as the resume value. The cast fails if the resolver produces anything other
        // than a List, and the callback's return value is discarded.
        if (caseIndex == 4) {
            val list = outcome as List<*>
            @Suppress("UNCHECKED_CAST")
            (block as Function1<Any?, Any?>).invoke(list)
        }
        // Every case finishes with Unit as the lambda's result, whether collection ended or the
        // callback ran.
        return Unit
    }
}
