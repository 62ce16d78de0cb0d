/*
 * Runs one of thirty coroutine bodies, chosen by a variant number fixed at construction. Every
 * variant except 17 wraps a source flow with flowWithLifecycle against a lifecycle owner and
 * collects it into a collector built around a screen object. Variant 17 updates per-table observed
 * flags and, when any flag changed, runs SyncTriggersBlock inside an IMMEDIATE transaction while
 * holding a sync lock. Each instance is a restartable state machine: create copies the stored
 * source, holder and target into a fresh instance of the same variant, and invoke runs that copy
 * from the start. invokeSuspend then advances by the label field, which records where the body
 * last suspended. In variant 17 the source and holder fields also keep values across suspension,
 * so their meaning there changes with the label.
 */
package app.core

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import androidx.lifecycle.flowWithLifecycle

/**
 * Suspend lambda whose [variant] selects the work it does: most variants collect a flow
 * under a lifecycle and hand it to a screen's collector; variant 17 syncs the observed
 * table states inside an immediate transaction.
 */
class FlowCollectorLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. It is 0 before the first run and 1 once a collect, or in
     * variant 17 an inTransaction check, has started. It is 2 in variant 17 once the sync
     * transaction has started. Any other value seen on resume is reported through Logger2.fail,
     * and null is returned.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch taken by both create and invokeSuspend. Constructors set it from their
     * parameter types plus the type of the unused marker argument, and nothing changes it
     * afterwards.
     */
    @JvmField
    val variant: Int

    /**
     * Flow to collect in the collecting variants. In variant 17 it starts null and, just before
     * the transaction suspends, receives the held sync lock so that the label 2 resume can release
     * it.
     */
    @JvmField
    var source: Any? = null

    /**
     * Lifecycle owner in the collecting variants, or a ViewLifecycleHost in variant 4. In variant
     * 17 it first holds the value passed to invoke, used as the connection. It is then overwritten
     * with the observed table states before the transaction suspends, so the connection is no
     * longer reachable from here after that.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Screen the collector is built around, or the InvalidationTrackerSync in variant 17. It is
     * the only field every constructor sets, and create reads it into a local before picking a
     * branch.
     */
    @JvmField
    val target: Any?

    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: FlowCollectorLambda2, continuation: Continuation<*>) : super(2, continuation) {
        // Variant 16 uses another FlowCollectorLambda2 as its screen and collects under STARTED,
        // passing 18 as the collector's second argument.
        variant = 16
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Builds a fresh instance for one run, reusing this instance's source, holder and target with
     * the casts its variant expects. Each branch calls the constructor overload that sets that
     * same variant, so variants 0 to 29 always recreate their own kind. A variant outside that
     * range falls to the else branch and becomes 29. The value argument matters only for variant
     * 17; every other branch ignores it. A field whose runtime type doesn't match the cast throws
     * ClassCastException here, before any work starts.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        val target = this.target
        when (variant) {
            0 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as PrimaryScreen, continuation)
            }
            1 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ListScreen, continuation)
            }
            2 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as DetailScreen, continuation)
            }
            3 -> {
                // The 0.toByte() argument only selects the Byte overload, which sets variant 3
                // rather than 2; its value is never stored.
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as DetailScreen, continuation, 0.toByte())
            }
            4 -> {
                // Casting holder to ViewLifecycleHost makes the call resolve to the overload that
                // sets variant 4 instead of the plain LifecycleOwner one for DetailScreen.
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as ViewLifecycleHost, target as DetailScreen, continuation)
            }
            5 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as PrimaryScreen, continuation, 0.toByte())
            }
            6 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ResumeScreen, continuation)
            }
            7 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as FormScreen, continuation)
            }
            8 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as FormScreen, continuation, 0.toByte())
            }
            9 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as FormScreen, continuation, '\u0000')
            }
            10 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SearchScreen, continuation)
            }
            11 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SearchScreen, continuation, 0.toByte())
            }
            12 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SettingsScreen, continuation)
            }
            13 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ListScreen, continuation, 0.toByte())
            }
            14 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ListScreen, continuation, '\u0000')
            }
            15 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as PrimaryScreen, continuation, '\u0000')
            }
            16 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as FlowCollectorLambda2, continuation)
            }
            17 -> {
                // Variant 17 carries no source or holder between runs. The value given to invoke
                // becomes holder and is read as the TransactionConnection on the first run.
                val lambda = FlowCollectorLambda(target as InvalidationTrackerSync, continuation)
                lambda.holder = value
                return lambda
            }
            18 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ProfileScreen, continuation)
            }
            19 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ProfileScreen, continuation, 0.toByte())
            }
            20 -> {
                // Variant 20 is the only variant whose source is cast to StateHolder, and that
                // static type resolves to the StateHolder constructor.
                return FlowCollectorLambda(source as StateHolder, holder as androidx.lifecycle.LifecycleOwner, target as SettingsScreen, continuation)
            }
            21 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as DialogScreen, continuation)
            }
            22 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as DialogScreen, continuation, 0.toByte())
            }
            23 -> {
                // The plain 0 is an Int literal, so it selects the Int overload and sets variant
                // 23, whereas 0.toByte() would select variant 13.
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as ListScreen, continuation, 0)
            }
            24 -> {
                // Variant 24 accepts any Flow<Any?> as its source, so it is not tied to
                // BillAmountPropertyViewModel.
                return FlowCollectorLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, target as SettingsScreen, continuation)
            }
            25 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SettingsScreen, continuation, 0.toByte())
            }
            26 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation)
            }
            27 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation, 0.toByte())
            }
            28 -> {
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation, '\u0000')
            }
            else -> {
                // Reached for variant 29 and for any unmatched variant number; the Int marker
                // always produces a variant 29 instance.
                return FlowCollectorLambda(source as BillAmountPropertyViewModel, holder as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation, 0)
            }
        }
    }

    /**
     * Starts a run by creating a new instance from p1 and the continuation in p2, then running its
     * invokeSuspend with Unit as the first result. Label state therefore lives on the copy, and
     * this instance is left at label 0. The return value is COROUTINE_SUSPENDED if the body
     * suspended, otherwise Unit. A p2 that is not a Continuation throws on the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlowCollectorLambda).invokeSuspend(Unit)
    }

    /**
     * Dispatches on variant, and each branch reads label to tell a first run from a resume. On the
     * first run a branch checks the incoming result, sets up its work and stores the next label
     * before the suspending call. It returns COROUTINE_SUSPENDED if that call suspends, and this
     * object is later resumed with the call's outcome as result. If the call completes without
     * suspending, the branch falls through to Unit in the same invocation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            // Collects the source under the holder lifecycle's STARTED state into a
            // SharedFlowCollector built on the PrimaryScreen, with 0 as its second argument. Most
            // branches below repeat this shape and differ only in casts, minimum state and that
            // argument.
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 means the collect started on the first run has finished. Any other
                // nonzero label has no resume point, so the branch reports it and returns null
                // without touching the flow.
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the result is the outcome of collect. throwOnFailure rethrows a
                    // failed collection; otherwise the branch ends with Unit.
                    BetActions.throwOnFailure(result)
                } else {
                    // The first-run result is checked as well, so a failure handed in at start
                    // propagates before any collection is set up.
                    BetActions.throwOnFailure(result)
                    // flowWithLifecycle from androidx.lifecycle runs the upstream only while the
                    // lifecycle is at least STARTED. It cancels the upstream when the lifecycle
                    // drops below STARTED and restarts it when STARTED is reached again.
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as PrimaryScreen, 0)
                    // The label is stored before collect so that a suspended collect resumes in
                    // the label 1 path instead of starting a second collection.
                    this.label = 1
                    // collect keeps this coroutine suspended for as long as the lifecycle-bound
                    // flow keeps running. Any return other than COROUTINE_SUSPENDED means
                    // collection has already ended, so the branch finishes at once.
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same as variant 0 but for a ListScreen, with 1 as the collector's second argument.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as ListScreen, 1)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same shape for a DetailScreen under STARTED, with 2 as the collector's second
            // argument.
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as DetailScreen, 2)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Differs from variant 2 only in passing 3 to the collector, so both variants target a
            // DetailScreen.
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as DetailScreen, 3)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Here the holder is a ViewLifecycleHost, and its lifecycle is read only after
            // initialize has been called on it.
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flowSource = source as BillAmountPropertyViewModel
                    val viewOwner = holder as ViewLifecycleHost
                    // Reading viewOwner.lifecycle must stay after this call, so the lifecycle
                    // handed to flowWithLifecycle is the one present once initialize has run.
                    viewOwner.initialize()
                    val flow = flowSource.flowWithLifecycle(viewOwner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as DetailScreen, 4)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // PrimaryScreen collected under RESUMED rather than STARTED, so collection pauses
            // whenever the owner is started but not resumed. It passes 6 as the collector's second
            // argument.
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.RESUMED)
                    val collector = SharedFlowCollector(target as PrimaryScreen, 6)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Also uses RESUMED, for a ResumeScreen, with 7 as the collector's second argument.
            6 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.RESUMED)
                    val collector = SharedFlowCollector(target as ResumeScreen, 7)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // FormScreen under STARTED, with 8 as the collector's second argument.
            7 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as FormScreen, 8)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // FormScreen under STARTED, with 9 as the collector's second argument; otherwise
            // identical to variant 7.
            8 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as FormScreen, 9)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // FormScreen under STARTED, with 10 as the collector's second argument.
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as FormScreen, 10)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // SearchScreen under STARTED, with 11 as the collector's second argument.
            10 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SearchScreen, 11)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // SearchScreen under STARTED, with 12 as the collector's second argument.
            11 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SearchScreen, 12)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // SettingsScreen under STARTED, with 13 as the collector's second argument.
            12 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SettingsScreen, 13)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // ListScreen under STARTED, with 14 as the collector's second argument.
            13 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as ListScreen, 14)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // ListScreen under STARTED, with 15 as the collector's second argument.
            14 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as ListScreen, 15)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // PrimaryScreen under STARTED, with 17 as the collector's second argument.
            15 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as PrimaryScreen, 17)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // The target is another FlowCollectorLambda2, collected under STARTED with 18 as the
            // collector's second argument.
            16 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as FlowCollectorLambda2, 18)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // If the connection is already in a transaction, the branch returns with nothing
            // changed. Otherwise it takes the states' sync lock and computes an ADD, REMOVE or
            // NO_OP per table. When at least one is not NO_OP, it runs SyncTriggersBlock over them
            // in an IMMEDIATE transaction. It then clears syncing and releases the lock. Label 0
            // is the first run, 1 follows inTransaction, and 2 follows withTransaction.
            17 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                // Both are declared before the split because the shared tail of this branch needs
                // the lock and the states whichever path reaches it.
                val syncLock: ReentrantLock
                val states: ObservedTableStates
                // After withTransaction the lock and states cannot survive as locals, so they are
                // read back from source and holder, where they were stored just before suspending.
                if (label == 2) {
                    // Resumed after the transaction: the sync lock is still held.
                    syncLock = source as ReentrantLock
                    states = holder as ObservedTableStates
                    // A failed transaction clears syncing and releases the lock before rethrowing,
                    // so the lock isn't left held once this coroutine ends.
                    try {
                        BetActions.throwOnFailure(result)
                    } catch (e: Throwable) {
                        states.syncing = false
                        syncLock.unlock()
                        throw e
                    }
                } else {
                    val connection: TransactionConnection
                    val inTransaction: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        connection = holder as TransactionConnection
                        BetActions.throwOnFailure(result)
                        inTransaction = result
                    } else {
                        // On the first run holder contains the value create received, which is
                        // used as the connection.
                        BetActions.throwOnFailure(result)
                        connection = holder as TransactionConnection
                        holder = connection
                        // The label is stored before inTransaction so that a suspended check
                        // resumes in the label 1 path instead of calling it again.
                        this.label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction == suspended) {
                            return suspended
                        }
                    }
                    // Inside an existing transaction the branch returns before taking any lock or
                    // reading states, so no sync runs from within that transaction.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val sync = target as InvalidationTrackerSync
                    // The observedTableStates value is cast to ObservedTableStates, and the cast
                    // throws if it holds anything else.
                    states = sync.observedTableStates as ObservedTableStates
                    syncLock = states.syncLock
                    // The sync lock is taken before the states lock. When a transaction starts it
                    // stays held across the suspension until the tail or a failure path releases
                    // it.
                    syncLock.lock()
                    val ops: Array<ObserveOp?>?
                    try {
                        // syncing stays true for the whole sync, including while the transaction
                        // is suspended. The tail and both transaction failure paths set it back to
                        // false.
                        states.syncing = true
                        val lock = states.lock
                        // The inner lock covers only reading the counters and flags and building
                        // the operations, and its finally releases it before any transaction
                        // starts.
                        lock.lock()
                        try {
                            // With needsSync false the operations stay null and no transaction
                            // runs, so repeated calls with no pending change cost only the lock
                            // round trip.
                            if (states.needsSync) {
                                // The flag is cleared before the operations are computed, so only
                                // a later setting of it leads to another computed sync.
                                states.needsSync = false
                                // One operation is built per index of tableObserversCount, and
                                // tableObserved is read at the same index, so tableObserved must
                                // be at least as long as the count array.
                                val length = states.tableObserversCount.size
                                var pending: Array<ObserveOp?>? = arrayOfNulls(length)
                                var changed = false
                                for (index in 0 until length) {
                                    // A table counts as observed when its count is above zero. For
                                    // example, counts [2, 0, 1] against tableObserved [false,
                                    // true, true] give ADD, REMOVE, NO_OP and leave tableObserved
                                    // as [true, false, true].
                                    val observed = states.tableObserversCount[index] > 0L
                                    val tableObserved = states.tableObserved
                                    val op: ObserveOp
                                    // tableObserved is updated in place while the inner lock is
                                    // held, so it records the new state before the triggers are
                                    // changed in the transaction.
                                    if (observed != tableObserved[index]) {
                                        tableObserved[index] = observed
                                        op = if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                                        changed = true
                                    } else {
                                        op = ObserveOp.NO_OP
                                    }
                                    pending!![index] = op
                                }
                                // If every entry is NO_OP, the operations become null and the
                                // transaction is skipped. For example, counts [0, 0] with
                                // tableObserved [false, false] give this result, and so does a
                                // zero-length count array.
                                if (!changed) {
                                    pending = null
                                }
                                ops = pending
                            } else {
                                ops = null
                            }
                        } finally {
                            lock.unlock()
                        }
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // A non-null array here always holds at least one ADD or REMOVE, since an
                    // all-NO_OP result was replaced with null above.
                    if (ops != null && ops.size != 0) {
                        val transactionResult: Any?
                        try {
                            val type = TransactionType.IMMEDIATE
                            // SyncTriggersBlock receives the operations, the sync object and the
                            // connection, with null as its last argument.
                            val block = SyncTriggersBlock(ops, sync, connection, null)
                            // The states and lock are stored before label 2 and the suspending
                            // call because the label 2 resume reads them back from holder and
                            // source.
                            holder = states
                            source = syncLock
                            this.label = 2
                            // The block runs on the same connection that inTransaction was asked
                            // about, as a transaction of type IMMEDIATE.
                            transactionResult = connection.withTransaction(type, block, this)
                        } catch (e: Throwable) {
                            states.syncing = false
                            syncLock.unlock()
                            throw e
                        }
                        // A transaction that finished without suspending falls straight into the
                        // tail while the lock is still held.
                        if (transactionResult == suspended) {
                            return suspended
                        }
                    }
                }
                // Shared tail for three cases: no operations to run, a transaction that completed
                // at once, and the label 2 resume. In each case syncing is cleared and the sync
                // lock is released once.
                try {
                    states.syncing = false
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                syncLock.unlock()
                Unit
            }
            // ProfileScreen under STARTED, with 19 as the collector's second argument.
            18 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as ProfileScreen, 19)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // ProfileScreen under STARTED, with 20 as the collector's second argument.
            19 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as ProfileScreen, 20)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // The source is a StateHolder and the minimum state is CREATED, so collection
            // continues while the owner is stopped and ends only below CREATED. It passes 21 as
            // the collector's second argument.
            20 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as StateHolder).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.CREATED)
                    val collector = SharedFlowCollector(target as SettingsScreen, 21)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // DialogScreen under STARTED, with 22 as the collector's second argument.
            21 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as DialogScreen, 22)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // DialogScreen under STARTED, with 23 as the collector's second argument.
            22 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as DialogScreen, 23)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // ListScreen under STARTED, with 25 as the collector's second argument.
            23 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as ListScreen, 25)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // The source is any Flow<Any?>, collected for a SettingsScreen under STARTED with 26
            // as the collector's second argument.
            24 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as kotlinx.coroutines.flow.Flow<Any?>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SettingsScreen, 26)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // SettingsScreen under STARTED, with 27 as the collector's second argument.
            25 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SettingsScreen, 27)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // SheetScreen under STARTED, with 28 as the collector's second argument.
            26 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SheetScreen, 28)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // SheetScreen under STARTED, with 29 as the collector's second argument.
            27 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SharedFlowCollector(target as SheetScreen, 29)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Collects into a SheetCollector rather than a SharedFlowCollector, passing 0 as its
            // second argument.
            28 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SheetCollector(target as SheetScreen, 0)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // Handles variant 29 and any unmatched number, collecting into a SheetCollector
                // with 1 as its second argument.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(result)
                } else {
                    BetActions.throwOnFailure(result)
                    val flow = (source as BillAmountPropertyViewModel).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = SheetCollector(target as SheetScreen, 1)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * This is the only overload taking a ViewLifecycleHost, and it sets variant 4, whose body
     * calls initialize on the host before reading its lifecycle.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: ViewLifecycleHost, screen: DetailScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 4
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Overloads with the same parameter types are told apart by a trailing marker whose value is
     * never stored. For PrimaryScreen, no marker gives 0, Byte gives 5 and Char gives 15.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: PrimaryScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 0
        source = flow
        holder = owner
        target = screen
    }

    /**
     * The Byte marker selects variant 5, which collects under RESUMED instead of STARTED.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: PrimaryScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 5
        source = flow
        holder = owner
        target = screen
    }

    /**
     * The Char marker selects variant 15, which collects under STARTED with 17 as the collector's
     * second argument.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: PrimaryScreen, continuation: Continuation<*>, marker: Char) : super(2, continuation) {
        variant = 15
        source = flow
        holder = owner
        target = screen
    }

    /**
     * ResumeScreen has a single overload, for variant 6, which collects under RESUMED.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ResumeScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 6
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For SettingsScreen, no marker gives 12 and Byte gives 25; a StateHolder source gives 20 and
     * a plain Flow source gives 24.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SettingsScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 12
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker SettingsScreen overload, setting variant 25.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SettingsScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 25
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For ListScreen, no marker gives 1, Byte gives 13, Char gives 14 and Int gives 23.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ListScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 1
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker ListScreen overload, setting variant 13.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ListScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 13
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Char-marker ListScreen overload, setting variant 14.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ListScreen, continuation: Continuation<*>, marker: Char) : super(2, continuation) {
        variant = 14
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Int-marker ListScreen overload, setting variant 23; create reaches it by passing a plain 0.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ListScreen, continuation: Continuation<*>, marker: Int) : super(2, continuation) {
        variant = 23
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For DetailScreen with a LifecycleOwner, no marker gives 2 and Byte gives 3; variant 4 comes
     * from the ViewLifecycleHost overload.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: DetailScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 2
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker DetailScreen overload, setting variant 3.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: DetailScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 3
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For FormScreen, no marker gives 7, Byte gives 8 and Char gives 9.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: FormScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 7
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker FormScreen overload, setting variant 8.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: FormScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 8
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Char-marker FormScreen overload, setting variant 9.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: FormScreen, continuation: Continuation<*>, marker: Char) : super(2, continuation) {
        variant = 9
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For SearchScreen, no marker gives 10 and Byte gives 11.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SearchScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 10
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker SearchScreen overload, setting variant 11.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SearchScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 11
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For ProfileScreen, no marker gives 18 and Byte gives 19.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ProfileScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 18
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker ProfileScreen overload, setting variant 19.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: ProfileScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 19
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For DialogScreen, no marker gives 21 and Byte gives 22.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: DialogScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 21
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker DialogScreen overload, setting variant 22.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: DialogScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 22
        source = flow
        holder = owner
        target = screen
    }

    /**
     * For SheetScreen, no marker gives 26, Byte gives 27, Char gives 28 and Int gives 29. Only 28
     * and 29 collect into a SheetCollector.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 26
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Byte-marker SheetScreen overload, setting variant 27.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<*>, marker: Byte) : super(2, continuation) {
        variant = 27
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Char-marker SheetScreen overload, setting variant 28, which uses SheetCollector with 0.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<*>, marker: Char) : super(2, continuation) {
        variant = 28
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Int-marker SheetScreen overload, setting variant 29; create's else branch reaches it by
     * passing a plain 0.
     */
    constructor(flow: BillAmountPropertyViewModel, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<*>, marker: Int) : super(2, continuation) {
        variant = 29
        source = flow
        holder = owner
        target = screen
    }

    /**
     * A StateHolder source sets variant 20, the only variant that collects under CREATED.
     */
    constructor(flow: StateHolder, owner: androidx.lifecycle.LifecycleOwner, screen: SettingsScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 20
        source = flow
        holder = owner
        target = screen
    }

    /**
     * A plain Flow source sets variant 24, so any flow can drive a SettingsScreen collector.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: SettingsScreen, continuation: Continuation<*>) : super(2, continuation) {
        variant = 24
        source = flow
        holder = owner
        target = screen
    }

    /**
     * Sets only target; source and holder start null. create fills holder from the value passed to
     * invoke before the body runs.
     */
    constructor(sync: InvalidationTrackerSync, continuation: Continuation<*>) : super(2, continuation) {
        variant = 17
        target = sync
    }
}
