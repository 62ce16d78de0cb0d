/*
 * Runs one of many small coroutine bodies behind a single SuspendLambda class. The constructor
 * fixes caseId, create rebuilds a fresh instance for the same case from the captured scope, holder
 * and payload, and invoke starts that copy by calling invokeSuspend with a successful Unit result.
 * invokeSuspend switches on caseId, and each body is a resumable state machine driven by label: 0
 * means first entry, and a higher value marks the suspension point to continue after. Most cases
 * collect a flow only while a LifecycleOwner is at least STARTED. The others open a camera, run a
 * task after registering a completion handler, toggle a favorite, emit or hand off a login state,
 * forward a flow into a collector, send on a channel, or load a page. The file-level suppressions
 * let this code extend the Kotlin-internal SuspendLambda base and read Result.value directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.util.Log
import kotlin.coroutines.Continuation
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda body shared by several call sites: [caseId] picks the body that runs,
 * [scope], [holder] and [payload] carry the values that body captured, and [label]
 * records where a suspended body resumes.
 */
class CameraSuspendLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * The resume point of the running body. It is 0 until the first suspension and is set to 1 (or
     * to 2 or 3 in case 8) just before a suspending call, so that the next invokeSuspend skips
     * work already done. For any value a case does not expect, invokeSuspend calls
     * StateErrors.fail and returns null.
     */
    @JvmField
    var label = 0

    /**
     * Selects both the branch create rebuilds and the body invokeSuspend runs. It is fixed at
     * construction and never reassigned, so a copy made by create runs the same body. Values 0 to
     * 28 have their own branches. Any other value falls to the else branch, which the constructor
     * taking an EntryObserver and a Byte reaches by setting 29.
     */
    @JvmField
    val caseId: Int

    /**
     * The first captured value: a Flow in most cases, a CameraController in case 5 and a
     * TimestampHolder in case 20. Cases 6, 21, 25 and 26 receive it from the value passed to
     * create. It is mutable because some bodies keep state here across a suspension: case 8 keeps
     * its FavoriteMarker and case 27 keeps the launched job. Cases 21, 25 and 26 clear it to null
     * before suspending.
     */
    @JvmField
    var scope: Any? = null

    /**
     * The second captured value, usually the LifecycleOwner whose lifecycle gates collection. In
     * case 5 it is the camera id string. Case 27 takes it from create's value as a CoroutineScope
     * and clears it once the job is launched. Case 8 uses it to keep the found FavoriteItem across
     * its first suspension.
     */
    @JvmField
    var holder: Any? = null

    /**
     * The third captured value, fixed at construction. In the flow cases it is the observer handed
     * to the collector lambda. Elsewhere it is the per-case input: the BonusStatus, the
     * FavoriteMarker, the task to run, the value to send, the ObservedFlow or the PagedListModel.
     */
    @JvmField
    val payload: Any?

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: ActionObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        // This overload fixes caseId 12, so its body collects through a StateCollectorLambda built
        // on the ActionObserver. The other typed constructors below follow the same pattern, each
        // with its own case number.
        caseId = 12
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    /**
     * Builds a new instance for the same caseId from this instance's captured fields and the given
     * continuation, so each invoke runs with label 0 and fresh state fields. Each branch must
     * reach an overload that sets the same caseId as the branch number. For that reason several
     * branches pass a Byte, Char, Int or Short whose value the constructor ignores. For cases 6,
     * 21, 25 and 26 the value argument becomes scope, for case 27 it becomes holder, and the other
     * branches ignore it.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The continuation is narrowed to Continuation<Any?> because every constructor forwards it
        // to SuspendLambda typed that way.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        val caseId = this.caseId
        val payload = this.payload
        return when (caseId) {
            // The casts restate the types the matching invokeSuspend branch reads back. A
            // constructor call with mismatched field types fails here with a ClassCastException
            // rather than inside the body.
            0 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EventChannel2, continuation)
            1 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EventChannel2, continuation, 0.toByte())
            2 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EventChannel2, continuation, '\u0000')
            3 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EventChannel2, continuation, 0)
            4 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EventChannel2, continuation, 0.toShort())
            // Case 5 puts the camera id string in holder and the BonusStatus in payload, which is
            // where its body reads them.
            5 -> CameraSuspendLambda(scope as CameraController, holder as String, payload as BonusStatus, continuation, 5)
            6 -> {
                // Cases 6, 21, 25, 26 and 27 build through the untyped constructors and then store
                // create's value for the body to read. Here the value is the ChannelScope that
                // case 6 hands to its task.
                val lambda = CameraSuspendLambda(holder as CompletionSource, payload as CoroutineTask5, continuation, 6)
                lambda.scope = value
                lambda
            }
            7 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as ContentObserver, continuation)
            8 -> CameraSuspendLambda(payload as FavoriteMarker, continuation, 8)
            9 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as RouteObserver, continuation)
            10 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as RouteObserver, continuation, 0.toByte())
            11 -> CameraSuspendLambda(scope as SharedEventFlow, holder as androidx.lifecycle.LifecycleOwner, payload as RouteObserver, continuation)
            12 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as ActionObserver, continuation)
            13 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as RouteObserver, continuation, '\u0000')
            14 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as ListObserver, continuation)
            15 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as ListObserver, continuation, 0.toByte())
            16 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as ListObserver, continuation, '\u0000')
            17 -> CameraSuspendLambda(scope as SharedEventFlow, holder as androidx.lifecycle.LifecycleOwner, payload as ListObserver, continuation)
            18 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as UiObserver, continuation)
            19 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as ListObserver, continuation, 0)
            20 -> CameraSuspendLambda(scope as TimestampHolder, holder as PinLoginViewModel, payload as PhoneChangeStateCollector, continuation, 20)
            21 -> {
                // The PinLoginViewModel goes to holder and the TimestampHolder to payload. The
                // Pair the body unpacks arrives as value and is stored in scope.
                val lambda = CameraSuspendLambda(holder as PinLoginViewModel, payload as TimestampHolder, continuation, 21)
                lambda.scope = value
                lambda
            }
            22 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as LayoutObserver, continuation, '\u0000')
            23 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as LayoutObserver, continuation)
            24 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as LayoutObserver, continuation, 0.toByte())
            25 -> {
                // The value is the CoroutineScope that case 25 uses to turn the ObservedFlow into
                // a channel.
                val lambda = CameraSuspendLambda(holder as ValueCollector, payload as ObservedFlow, continuation, 25)
                lambda.scope = value
                lambda
            }
            26 -> {
                // The payload is passed without a cast because case 26 sends it on the channel as
                // it is. The value goes to scope and is cleared before the send.
                val lambda = CameraSuspendLambda(holder as OutgoingChannel, payload, continuation, 26)
                lambda.scope = value
                lambda
            }
            27 -> {
                // Case 27 stores the value in holder rather than scope, leaving scope free for the
                // job it launches.
                val lambda = CameraSuspendLambda(payload as PagedListModel, continuation, 27)
                lambda.holder = value
                lambda
            }
            28 -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EntryObserver, continuation)
            else -> CameraSuspendLambda(scope as kotlinx.coroutines.flow.Flow<Any?>, holder as androidx.lifecycle.LifecycleOwner, payload as EntryObserver, continuation, 0.toByte())
        }
    }

    /**
     * Calls create first, so the instance that actually runs is a new one starting at label 0, and
     * then starts it with a successful Unit result. The return is either the body's own result or
     * COROUTINE_SUSPENDED. p2 must be a Continuation, or the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Entered once from invoke with label 0. It is entered again each time a suspended call
     * resumes this continuation with that call's outcome.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // result is the raw content of result0: the value on success, or the failure wrapper. Each
        // branch passes it to ResultChecks.throwOnFailure before relying on it.
        val result: Any? = result0.value
        when (caseId) {
            // This is the pattern shared by the flow cases. flowWithLifecycle collects the
            // upstream flow only while the owner is at least STARTED and stops when the lifecycle
            // falls below that state. The collector wraps the payload observer.
            0 -> {
                // COROUTINE_SUSPENDED is what a suspending call returns when it will resume this
                // continuation later. Passing it back unchanged tells the caller that this body
                // suspended too.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    // With label 1, collect had suspended and has now finished, so only its result
                    // is checked before returning Unit. No other non-zero label is ever set in
                    // this branch.
                    if (label != 1) {
                        // Reached only if the continuation is resumed in a state this body never
                        // sets. The branch returns null after StateErrors.fail.
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The lifecycle is read from holder, and STARTED is the minimum state at which
                    // upstream is collected.
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    // The number passed to StateCollectorLambda differs per case (9 to 13 for the
                    // EventChannel2 cases) and is handed through unchanged.
                    val collector = StateCollectorLambda(payload as EventChannel2, 9)
                    // Set before collect, so that if collect suspends, the resume enters the
                    // label-1 branch instead of starting a second collection.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as case 0; only the collector number, 10, differs.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as EventChannel2, 10)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as case 0, with collector number 11.
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as EventChannel2, 11)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as case 0, with collector number 12.
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as EventChannel2, 12)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as case 0, with collector number 13.
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as EventChannel2, 13)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Opens a camera through the Channel2 delegate of the CameraController. Any Exception
            // from the open call, whether thrown at once or delivered on resume, becomes a warning
            // log and possibly an error report to the status. Unlike most cases, a successful open
            // yields null rather than Unit.
            5 -> {
                val status = payload as BonusStatus
                val cameraId = holder as String
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // The exception value is produced only on the failure paths. Every success path
                // returns before the logging below.
                val exception: Exception = if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        // This is the resume after open suspended. If the result carried no
                        // failure, there is nothing left to do.
                        return null
                    } catch (failure: Exception) {
                        failure
                    }
                } else {
                    // This check sits outside the try, so a failure passed in on first entry
                    // propagates instead of being logged.
                    ResultChecks.throwOnFailure(result)
                    try {
                        val channel = (scope as CameraController).delegate as Channel2
                        // label is set before open, so that a later resume goes to the label-1
                        // branch, which only checks the open outcome.
                        label = 1
                        var outcome: Any? = null
                        // outcome stays null unless open suspended. An open that completes without
                        // suspending therefore makes this body return null at once.
                        if (channel.open(cameraId, status) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (failure: Exception) {
                        failure
                    }
                }
                // The warning is written under the CXCP tag for every caught Exception, even when
                // no report follows. CameraId.describe formats the id for the message.
                Log.w("CXCP", "Failed to open " + CameraId.describe(cameraId), exception)
                // ResultUtils.errorCodeOf derives an integer code from the caught exception, and
                // only that code decides whether a report is sent.
                val errorCode = ResultUtils.errorCodeOf(exception)
                // Only a non-zero code is reported. A code of 0 leaves the status untouched, while
                // any other code is wrapped in CameraErrorCode with the CAMERA2_EXCEPTION source
                // and the exception itself.
                if (errorCode != 0) {
                    status.report(null, ClosingInfo(CameraErrorSource.CAMERA2_EXCEPTION, CameraErrorCode(errorCode), exception, 2))
                }
                ResultUtils.errorCodeOf(exception)
                return null
            }
            // Runs the payload's CoroutineTask5 with the ChannelScope received through create.
            // Before that, it registers ActionLambda2 for that scope on the CompletionSource in
            // holder, so the handler is in place before the task starts.
            6 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channelScope = scope as ChannelScope
                    (holder as CompletionSource).invokeOnCompletion(ActionLambda2(channelScope, 25))
                    val task = payload as CoroutineTask5
                    // Set before the task is invoked, so that resuming after the task suspends
                    // only checks the result and returns Unit.
                    label = 1
                    if (task.invoke(channelScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same lifecycle-gated collection as case 0, but the collector wraps a ContentObserver
            // with number 14.
            7 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ContentObserver, 14)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Toggles a favorite for the item the marker is waiting on. It checks account
            // readiness, finds the item in itemsById by the pending item's id, and asks
            // favoriteChecker whether the item is already a favorite. It then removes it (label 2)
            // or adds it (label 3), and finally clears pendingItem. The resume branches repeat the
            // tail of the matching path, so the end state is the same whether or not the calls
            // suspended.
            8 -> {
                var marker = payload as FavoriteMarker
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val checked: Any?
                val item: FavoriteItem
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // This is the resume after the add. The same analytics event that the
                            // non-suspended add path logs is logged here, and then pendingItem is
                            // cleared. A change to one of these two tails has to be made to both.
                            if (label == 3) {
                                marker = scope as FavoriteMarker
                                ResultChecks.throwOnFailure(result)
                                marker.analytics.tracker.logEvent("Favorite", "Favorite_Mark", "Slot_Mark")
                                marker.pendingItem = null
                                return Unit
                            }
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // This is the resume after the remove. The remove path logs nothing, so
                        // only pendingItem is cleared.
                        marker = scope as FavoriteMarker
                        ResultChecks.throwOnFailure(result)
                        marker.pendingItem = null
                        return Unit
                    }
                    // This is the resume after the check. Item and marker come back from holder
                    // and scope, where they were stored before suspending, and the result becomes
                    // the Boolean answer.
                    item = holder as FavoriteItem
                    marker = scope as FavoriteMarker
                    ResultChecks.throwOnFailure(result)
                    checked = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the account gate is not ready, the marker is told through onUnavailable
                    // and nothing is checked or changed. pendingItem is left as it is.
                    if (!marker.accountGate.status.isReady()) {
                        marker.onUnavailable()
                        return Unit
                    }
                    val items = marker.itemsById
                    val pending = marker.pendingItem
                    // A null pendingItem gives a null key. When the lookup yields no item, the
                    // body ends without changing pendingItem.
                    val key: Long? = if (pending != null) pending.id else null
                    val found = items.get(key) as FavoriteItem?
                    if (found == null) {
                        return Unit
                    }
                    item = found
                    val checker = marker.favoriteChecker
                    // Marker and item are stored in the fields because locals do not survive a
                    // suspension. The label-1 branch reads them back.
                    scope = marker
                    holder = item
                    label = 1
                    // checked is either the Boolean answer or COROUTINE_SUSPENDED. In the second
                    // case, the answer arrives later as the result.
                    checked = checker.check(item, this)
                    if (checked === suspended) {
                        return suspended
                    }
                }
                val isFavorite = checked as Boolean
                // position defaults to 0. It takes the pending item's position only when both the
                // pending item and its position are non-null. For example, a pending item with
                // position 4 sends 4, and one with a null position sends 0.
                var position = 0
                if (isFavorite) {
                    val remover = marker.removeFavorite
                    val itemId = item.id
                    val enabled = marker.settings.snapshot().favoriteOptions.enabled
                    val pending = marker.pendingItem
                    if (pending != null) {
                        val slotPosition = pending.position
                        if (slotPosition != null) {
                            position = slotPosition
                        }
                    }
                    val source = marker.source
                    scope = marker
                    // holder is cleared because the label-2 resume reads only scope, where the
                    // marker stays.
                    holder = null
                    label = 2
                    // With the repository's feature flag off, nothing is removed and the body goes
                    // straight on to clear pendingItem. With it on, RemoveFavoriteLambda runs on
                    // the repository's io dispatcher through Coroutines.withContext.
                    val repository = remover.repository
                    val tag = remover.sourceMapper.map(source)
                    var outcome: Any?
                    if (!repository.featureFlag.isEnabled()) {
                        outcome = Unit
                    } else {
                        outcome = Coroutines.withContext(repository.dispatchers.io(), RemoveFavoriteLambda(repository, itemId, enabled, position, tag, null), this)
                        // Any result other than COROUTINE_SUSPENDED counts as completion, so only
                        // the suspension marker is passed up.
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    val adder = marker.addFavorite
                    val enabled = marker.settings.snapshot().favoriteOptions.enabled
                    val pending = marker.pendingItem
                    if (pending != null) {
                        val slotPosition = pending.position
                        if (slotPosition != null) {
                            position = slotPosition
                        }
                    }
                    val source = marker.source
                    scope = marker
                    holder = null
                    // label 3 identifies the add resume, which must log the analytics event that
                    // the remove resume does not.
                    label = 3
                    // The same feature-flag gate as the remove path applies. With the flag off,
                    // the add is skipped but the analytics event below is still logged.
                    val repository = adder.repository
                    val tag = adder.sourceMapper.map(source)
                    var outcome: Any?
                    if (!repository.featureFlag.isEnabled()) {
                        outcome = Unit
                    } else {
                        // The add receives the whole FavoriteItem, while the remove above receives
                        // only its id.
                        outcome = Coroutines.withContext(repository.dispatchers.io(), AddFavoriteLambda(repository, item, enabled, position, tag, null), this)
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    // This is logged only when the add finished without suspending or was skipped
                    // by the flag. A suspended add logs in the label-3 resume branch instead.
                    marker.analytics.tracker.logEvent("Favorite", "Favorite_Mark", "Slot_Mark")
                }
                // Reached after a remove or an add that did not suspend. Both paths clear
                // pendingItem here.
                marker.pendingItem = null
                return Unit
            }
            // Collects with a RouteObserver collector, number 15. Cases 10 and 13 differ only in
            // that number, 16 and 19.
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as RouteObserver, 15)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 9, with collector number 16.
            10 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as RouteObserver, 16)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 9, but the flow arrives as a SharedEventFlow and is collected through
            // the same lifecycle gate, with number 17.
            11 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as SharedEventFlow).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as RouteObserver, 17)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // The ActionObserver case built by the first constructor, with collector number 18.
            12 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ActionObserver, 18)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 9, with collector number 19.
            13 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as RouteObserver, 19)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // The ListObserver cases 14, 15, 16 and 19 pass numbers 20, 21, 22 and 25. Case 17
            // passes 23 with a SharedEventFlow.
            14 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ListObserver, 20)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 14, with collector number 21.
            15 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ListObserver, 21)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 14, with collector number 22.
            16 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ListObserver, 22)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // The SharedEventFlow variant for a ListObserver, with collector number 23.
            17 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as SharedEventFlow).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ListObserver, 23)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects with a UiObserver-based collector, number 24.
            18 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as UiObserver, 24)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 14, with collector number 25.
            19 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as ListObserver, 25)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stamps the TimestampHolder with the current wall-clock time, then emits the state on
            // the view model's events. The stamp is therefore set even when emit suspends. Case 21
            // runs this body through Coroutines.withContext with MainDispatchers.main.
            20 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    (scope as TimestampHolder).timeMillis = System.currentTimeMillis()
                    val events = (holder as PinLoginViewModel).events
                    val state = payload as PhoneChangeStateCollector
                    // Set before emit, so that if emit suspends, the resume only checks the result
                    // and returns Unit.
                    label = 1
                    if (events.emit(state, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Handles a pair of state and title. Only a PhoneChangeSuccess state stores the title
            // and hands off to case 20. Any other state returns Unit with no effect.
            21 -> {
                val loginViewModel = holder as PinLoginViewModel
                // scope holds the Pair given to create. The !! below means a null value fails with
                // a NullPointerException on first entry.
                val pair = scope as Pair<*, *>?
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = pair!!.first as PhoneChangeStateCollector
                    val title = pair.second as String
                    if (state is PhoneChangeSuccess) {
                        // The title is put into stateStore together with the key
                        // set_login_screen_title before the hand-off, so it is stored before the
                        // state is emitted.
                        loginViewModel.stateStore.put(title, "set_login_screen_title")
                        val dispatcher = MainDispatchers.main
                        // This lambda is built with a null continuation and serves only as a
                        // template. When it is invoked, create makes the copy that runs, and that
                        // copy reads the TimestampHolder, the view model and the state.
                        val task = CameraSuspendLambda(payload as TimestampHolder, loginViewModel, state, null, 20)
                        // The pair is dropped before suspending, so it is not kept alive while the
                        // hand-off runs.
                        scope = null
                        label = 1
                        if (Coroutines.withContext(dispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // The LayoutObserver cases 22, 23 and 24 pass collector numbers 26, 27 and 28.
            22 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as LayoutObserver, 26)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 22, with collector number 27.
            23 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as LayoutObserver, 27)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 22, with collector number 28.
            24 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = StateCollectorLambda(payload as LayoutObserver, 28)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Turns the ObservedFlow into a channel with produceIn on the scope given to create.
            // It then forwards the channel's elements to the ValueCollector through
            // FlowChannels.emitAll.
            25 -> {
                // A nullable cast, so a null value from create reaches produceIn unchanged.
                val taskScope = scope as kotlinx.coroutines.CoroutineScope?
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = holder as ValueCollector
                    val channel = (payload as ObservedFlow).produceIn(taskScope)
                    // The scope reference is cleared before suspending, since only the channel is
                    // needed afterwards.
                    scope = null
                    label = 1
                    val emitted = FlowChannels.emitAll(collector, channel, true, this)
                    // This is equivalent to emitted === suspended, because any other value is
                    // replaced by Unit before the comparison.
                    if ((if (emitted !== suspended) Unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Sends the payload on the OutgoingChannel and returns the outcome wrapped in a
            // ChannelResultBox. The box holds Unit when the send completed, or a ChannelClosed
            // carrying the failure when it threw.
            26 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // A failed send is reported as a closed result instead of being thrown.
                val outcome: Any? = if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On resume, the check is inside the try, so a failure delivered with the
                        // send's result is wrapped just like a thrown one.
                        ResultChecks.throwOnFailure(result)
                        Unit
                    } catch (failure: Throwable) {
                        ResultFailure(failure)
                    }
                } else {
                    // On first entry, this check is outside the try, so a failure here propagates
                    // rather than becoming a ChannelClosed.
                    ResultChecks.throwOnFailure(result)
                    val channel = holder as OutgoingChannel
                    try {
                        scope = null
                        label = 1
                        if (channel.send(payload, this) === suspended) {
                            return suspended
                        }
                        Unit
                    } catch (failure: Throwable) {
                        ResultFailure(failure)
                    }
                }
                val value: Any? = if (outcome !is ResultFailure) {
                    Unit
                } else {
                    // The ResultFailure itself is never returned. ChannelClosed receives what
                    // Results.exceptionOrNull yields for it.
                    ChannelClosed(Results.exceptionOrNull(outcome))
                }
                return ChannelResultBox(value)
            }
            // Launches a helper job in holder's scope running PagedListLambda, then calls loadPage
            // with 60 and marks the end of the list when fewer than 60 entries come back. After
            // the launch, the job is cancelled when the body finishes or throws; it is left
            // running only while the load is suspended.
            27 -> {
                val model = payload as PagedListModel
                val taskScope = holder as kotlinx.coroutines.CoroutineScope?
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val job: kotlinx.coroutines.Job
                val page: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the job comes back from scope, where it was stored before
                    // suspending, so it can still be cancelled.
                    job = scope as LaunchedJob
                    page = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (failure: Throwable) {
                        // A failed load cancels the helper job before the failure is rethrown.
                        job.cancel(null)
                        throw failure
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = Coroutines.launch(taskScope, null, null, PagedListLambda(model, null, 5), 3)
                    page = try {
                        val loader = model.pageLoader
                        holder = null
                        // The job is kept in scope and holder is cleared before suspending. The
                        // label-1 branch depends on scope holding the job.
                        scope = job
                        label = 1
                        val loaded = loader.loadPage(60, this, true)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded
                    } catch (failure: Throwable) {
                        job.cancel(null)
                        throw failure
                    }
                }
                try {
                    // A short page sets endReached. For example, 42 entries set it, while exactly
                    // 60 leave it as it was. A result that is not a List fails the cast, which
                    // also cancels the job before rethrowing.
                    if ((page as List<*>).size < 60) {
                        model.endReached = true
                    }
                } catch (failure: Throwable) {
                    job.cancel(null)
                    throw failure
                }
                // The job is cancelled on the normal path too, so the helper job ends together
                // with the load.
                job.cancel(null)
                return Unit
            }
            // Uses EntryCollectorLambda instead of StateCollectorLambda, with number 1. The else
            // branch, reached for case 29, passes 2.
            28 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = EntryCollectorLambda(payload as EntryObserver, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Reached for case 29 and for any other caseId outside 0 to 28. It expects the
                // same Flow, LifecycleOwner and EntryObserver fields as case 28.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (scope as Flow<*>).flowWithLifecycle((holder as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = EntryCollectorLambda(payload as EntryObserver, 2)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Sets caseId 18, whose body wraps the UiObserver in collector number 24.
     */
    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: UiObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 18
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: RouteObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 9
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    /**
     * The Byte parameter only separates this overload from the RouteObserver one above. Its value
     * is ignored, and caseId 10 is set.
     */
    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: RouteObserver, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseId = 10
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: RouteObserver, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseId = 13
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EventChannel2, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 0
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EventChannel2, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseId = 1
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EventChannel2, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseId = 2
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EventChannel2, continuation: Continuation<*>?, marker: Int) : super(2, continuation as Continuation<Any?>?) {
        caseId = 3
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EventChannel2, continuation: Continuation<*>?, marker: Short) : super(2, continuation as Continuation<Any?>?) {
        caseId = 4
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: ContentObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 7
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: ListObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 14
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: ListObserver, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseId = 15
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: ListObserver, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseId = 16
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: ListObserver, continuation: Continuation<*>?, marker: Int) : super(2, continuation as Continuation<Any?>?) {
        caseId = 19
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: LayoutObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 23
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: LayoutObserver, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseId = 24
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EntryObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 28
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: EntryObserver, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseId = 29
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: kotlinx.coroutines.flow.Flow<Any?>, holder: androidx.lifecycle.LifecycleOwner, payload: LayoutObserver, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseId = 22
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: SharedEventFlow, holder: androidx.lifecycle.LifecycleOwner, payload: RouteObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 11
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    constructor(scope: SharedEventFlow, holder: androidx.lifecycle.LifecycleOwner, payload: ListObserver, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 17
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    /**
     * Untyped constructor used by create for cases 5 and 20 and by case 21's hand-off. caseId is
     * passed in explicitly, so the caller must give argument types that match what that case casts
     * them to.
     */
    constructor(scope: Any?, holder: Any?, payload: Any?, continuation: Continuation<*>?, caseId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.scope = scope
        this.holder = holder
        this.payload = payload
    }

    /**
     * Leaves scope null. Cases 6, 21, 25 and 26 fill it from create's value after construction.
     */
    constructor(holder: Any?, payload: Any?, continuation: Continuation<*>?, caseId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.holder = holder
        this.payload = payload
    }

    /**
     * Leaves scope and holder null. Case 8 fills both on its first run, and case 27 receives
     * holder from create's value.
     */
    constructor(payload: Any?, continuation: Continuation<*>?, caseId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.payload = payload
    }
}
