/*
 * Runs one of many coroutine bodies behind a single two-argument suspend lambda. The integer kind,
 * fixed by the constructor overload, picks both the body in invokeSuspend and the copy that create
 * builds. invoke casts its first argument to a scope or event producer, calls create to get a
 * fresh instance with label 0, and starts it with a successful Unit result. When a body suspends,
 * label records where to resume, and the mutable source and holder fields carry the values the
 * resumed run reads back. Most kinds hand each lifecycle-gated flow value to a per-kind collector;
 * kinds 3, 4, 7 and 18 load an item, fetch a count, watch a file and track a network request.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app

import app.core.ResultChecks
import android.net.NetworkRequest
import android.os.Build
import java.io.File
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda shared by several callers; [kind] selects the body. Most kinds collect a flow
 * while the owner's lifecycle is at least STARTED; the others load an item, fetch a count,
 * watch a file or track a network constraint.
 */
class CollectFlowLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run and 1 after the body has
     * suspended once; only kind 7 also uses 2, set before its final wait. Any other value makes
     * invokeSuspend report resume before invoke and return null.
     */
    @JvmField var label: Int = 0
    /**
     * Set by the constructor and never changed. create and invokeSuspend both branch on it, so
     * adding a kind needs a branch in both plus a constructor that sets it.
     */
    @JvmField val kind: Int
    /**
     * Mutable slot whose meaning depends on kind. It holds the flow to collect, the producer for
     * kind 18, or a value saved before a suspension so the resumed run can read it back: the
     * LoaderModel in kind 3, the CountFetcher in kind 4, the WatchHandle in kind 7.
     */
    @JvmField var source: Any? = null
    /**
     * Mutable slot. It holds the lifecycle owner for the collecting kinds, the LoaderModel for
     * kind 3, the WorkConstraints for kind 18 and the EventProducer for kind 7. For kind 4 it
     * holds the value create received, which the body sets to null before it suspends.
     */
    @JvmField var holder: Any? = null
    /**
     * Set once at construction. It is the model handed to the collector, or the ItemRequest,
     * CountFetcher, File or NetworkConstraintTracker for kinds 3, 4, 7 and 18.
     */
    @JvmField val target: Any?

    constructor(flow: StateSource, owner: ScreenOwner, model: SettingsModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 27
        source = flow
        holder = owner
        target = model
    }

    /**
     * Builds a fresh instance with label 0 and the same fields, so each start of the lambda runs
     * its own state machine. The constructor overload, chosen by the types of the arguments and
     * trailing marker, fixes the kind of the copy.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        when (kind) {
            0 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as MainModel, continuation)
            // The marker values here (0 as Byte, the NUL char, 0 as Int or Short) are never read.
            // Only their types pick the overload, and so the kind.
            1 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as MainModel, continuation, 0.toByte())
            2 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as MainModel, continuation, '\u0000')
            // Passes holder first and target second, matching the generic constructor that stores
            // them in those slots, so the copy's fields land in the same places.
            3 -> return CollectFlowLambda(holder as LoaderModel, target as ItemRequest, continuation, 3)
            4 -> {
                val lambda = CollectFlowLambda(target as CountFetcher, continuation, 4)
                // For kind 4 the received value is kept in holder. The body clears it to null
                // before its network call.
                lambda.holder = value
                return lambda
            }
            5 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as ListModel, continuation)
            6 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as ListModel, continuation, 0.toByte())
            7 -> {
                val lambda = CollectFlowLambda(target as File, continuation, 7)
                // Kind 7 stores the received value, which invoke cast to EventProducer, in holder,
                // where the body reads it as the producer.
                lambda.holder = value
                return lambda
            }
            8 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as MainModel, continuation, 0)
            9 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as MainModel, continuation, 0.toShort())
            10 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as DetailModel, continuation)
            11 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as DetailModel, continuation, 0.toByte())
            12 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as DetailModel, continuation, '\u0000')
            13 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as DetailModel, continuation, 0)
            14 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as EditorModel, continuation)
            15 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as EditorModel, continuation, 0.toByte())
            16 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as EditorModel, continuation, '\u0000')
            17 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as PreviewModel, continuation)
            18 -> {
                val lambda = CollectFlowLambda(holder as WorkConstraints, target as NetworkConstraintTracker, continuation, 18)
                // Kind 18 keeps the received producer in source instead, because holder already
                // carries the WorkConstraints.
                lambda.source = value
                return lambda
            }
            19 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as SearchModel, continuation)
            20 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as SearchModel, continuation, 0.toByte())
            21 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as PlayerModel, continuation)
            22 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as PlayerModel, continuation, 0.toByte())
            23 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as PlayerModel, continuation, '\u0000')
            24 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as ProfileModel, continuation)
            25 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as ProfileModel, continuation, 0.toByte())
            26 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as ProfileModel, continuation, '\u0000')
            // Kinds 27 and 28 both feed a SettingsModel. Only the declared type of source,
            // StateSource or Flow, tells their two constructors apart.
            27 -> return CollectFlowLambda(source as StateSource, holder as ScreenOwner, target as SettingsModel, continuation)
            // Any kind not matched above, including 29, is rebuilt as the AccountModel collector.
            28 -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as SettingsModel, continuation)
            else -> return CollectFlowLambda(source as kotlinx.coroutines.flow.Flow<Any?>, holder as ScreenOwner, target as AccountModel, continuation)
        }
    }

    /**
     * Entry point. It casts the second argument to the continuation, builds a fresh copy through
     * create and runs it at once with a successful Unit result. A COROUTINE_SUSPENDED return tells
     * the caller the body will resume later through that continuation.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = o1 as Continuation<Any?>
        return when (kind) {
            // Only kinds 7 and 18 cast their receiver to EventProducer; every other kind casts it
            // to CoroutineScope, and a receiver of the wrong type fails the cast before any body
            // runs.
            7, 18 -> (create(o as EventProducer, continuation) as CollectFlowLambda).invokeSuspend(Result.success(Unit))
            else -> (create(o as kotlinx.coroutines.CoroutineScope, continuation) as CollectFlowLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs the body for kind, starting at label. It returns COROUTINE_SUSPENDED when a call inside
     * suspends, and Unit (or the Int count for kind 4) when done. It returns null after reporting
     * an illegal state for an unexpected label.
     */
    override fun invokeSuspend(o0: Result<Any?>): Any? {
        // o holds either the resumed value or a failure. Each branch calls throwOnFailure before
        // using it, so an exception delivered on resume is rethrown inside the body.
        val o: Any? = o0.value
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        when (kind) {
            // Collecting pattern shared by most kinds. Label 0 starts collection. Label 1 means an
            // earlier collect suspended and has now returned, so only the failure check remains
            // before returning Unit.
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // flowWithLifecycle lets values through only while the owner's lifecycle is at
                    // least STARTED. It stops upstream collection when the lifecycle drops below
                    // that state and restarts it when the lifecycle returns to it.
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    // Kinds 0, 1 and 2 use ValueCollector with ids 27, 28 and 29; every other
                    // collecting kind uses UpdateCollector with its own id.
                    val collector = ValueCollector(target as MainModel, 27)
                    // label must be set before collect, because the collector may resume this
                    // continuation. The resumed run branches on label and must not start
                    // collection a second time.
                    label = 1
                    // collect is given this lambda as continuation. If it does not finish at once
                    // it returns COROUTINE_SUSPENDED, which is passed straight up so the caller
                    // waits.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    // Same as kind 0 except for collector id 28.
                    val collector = ValueCollector(target as MainModel, 28)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    // Same as kind 0 except for collector id 29.
                    val collector = ValueCollector(target as MainModel, 29)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                // Loads one item in three steps: mark the UI state through copyDefault, suspend on
                // loadItem, then store the result and apply it.
                val request = target as ItemRequest
                val model = holder as LoaderModel
                val loaded: Any?
                val receiver: LoaderModel
                // On resume (label 1) the model comes back from source and the loaded item from o.
                // On the first run both come from the fresh call.
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    receiver = source as LoaderModel
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val uiState = model.uiState
                    // Mark the state as loading
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value, LoaderUiState.copyDefault(value as LoaderUiState, true, false, 2)))
                    val services = model.services
                    val itemId = request.itemId()
                    // Saves the model in source before suspending. Locals do not survive the
                    // suspension, so the resumed run reads it back from there as receiver.
                    source = model
                    label = 1
                    // loadItem gets this lambda as continuation. A suspended load re-enters
                    // invokeSuspend with label 1 and the item in o.
                    loaded = (services.service as ItemService).loadItem(itemId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    receiver = model
                }
                // A null load result clears loadedItem.
                receiver.loadedItem = loaded as LoadedItem?
                val item = model.loadedItem
                if (item != null) {
                    model.applyItem(item.content, request)
                }
                return Unit
            }
            4 -> {
                // Fetches a count from the API and caches it. It returns the count as its result,
                // or 0 when the fetch fails for any reason other than cancellation.
                val fetcher: CountFetcher
                if (state == 0) {
                    ResultChecks.throwOnFailure(o)
                    fetcher = target as CountFetcher
                } else {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The fetcher was saved in source before the request suspended.
                    fetcher = source as CountFetcher
                }
                // The request and the parsing are wrapped in try, so any Throwable becomes a
                // ResultFailure. The code after it then handles success and failure as one value.
                var result: Any? = try {
                    val response: Any?
                    if (state == 0) {
                        val api = (fetcher.api as LazyHolder).getValue() as CountApi
                        val key = (fetcher.keyProvider as UserKeyProvider).userKey()
                        // getOffset accounts for daylight saving at the current instant. The
                        // result is in milliseconds, positive east of UTC.
                        val offset = TimeZone.getDefault().getOffset(Date().time)
                        val offsetMillis = offset.toLong()
                        // Worked example: +5:30 is 19800000 ms. That gives hours 5, minutes 330,
                        // fraction (330 − 300) / 60 = 0.5 and utcOffset 5.5.
                        val hours = offsetMillis / 3600000L
                        val minutes = (offsetMillis / 60000L).toDouble()
                        val wholeHours = hours.toDouble()
                        // For −3:30, or −12600000 ms, Long division truncates toward zero: hours
                        // −3, minutes −210, fraction (−210 + 180) / 60 = −0.5. The negative branch
                        // subtracts its absolute value, giving −3.5.
                        val fraction = (minutes - wholeHours * 60.0) / 60.0
                        // Signed UTC offset in hours, minutes as a fraction
                        val utcOffset = if (offset < 0) wholeHours - Math.abs(fraction) else wholeHours + fraction
                        // The flags value sent depends only on whether AppFlags reports limited.
                        val flags = if ((fetcher.flags as AppFlags).limited) 8203L else 1077483L
                        // holder is cleared and the fetcher saved in source before suspending, so
                        // the resumed run can read the fetcher back.
                        holder = null
                        source = fetcher
                        label = 1
                        // The media type string is passed as is. A suspended request resumes with
                        // label 1 and the response in o.
                        response = api.requestCount(key, utcOffset, flags, "application/vnd.xenvelop+json", this)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        // A failed response is rethrown here, inside try, so it becomes a
                        // ResultFailure like any other error.
                        ResultChecks.throwOnFailure(o)
                        response = o
                    }
                    // A null count in the body is stored and returned as 0.
                    val count = ((response as ApiResponse).body() as CountBody).count
                    val intValue = count ?: 0
                    val cache = fetcher.cache as CountCache
                    cache.count = intValue
                    // The cache receives the new count, and its timestamp is set to 0.
                    cache.timestamp = 0L
                    intValue
                } catch (e2: Throwable) {
                    ResultFailure(e2)
                }
                // CancelledException is rethrown so cancellation still propagates. Every other
                // failure is swallowed, and the result becomes 0.
                val error = ResultBox.exceptionOf(result)
                if (error != null) {
                    if (error is CancelledException) {
                        throw error
                    }
                    result = 0
                }
                return result
            }
            // Kinds 5 and 6 collect into a ListModel with UpdateCollector ids 0 and 1.
            5 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as ListModel, 0)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    // Same as kind 5 except for collector id 1.
                    val collector = UpdateCollector(target as ListModel, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                // Watches a file. It registers a callback on a shared observer for the file's
                // parent directory and sends one Unit to the producer's channel. It then calls
                // awaitClose with a WatchCloser built from the handle.
                val producer: EventProducer
                val handle: WatchHandle
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 means awaitClose has returned, so only the failure check
                        // remains.
                        if (state == 2) {
                            ResultChecks.throwOnFailure(o)
                            return Unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes after the initial send. The handle and producer come back
                    // from source and holder.
                    handle = source as WatchHandle
                    producer = holder as EventProducer
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    producer = holder as EventProducer
                    val file = target as File
                    // The callback links the watched file to the producer.
                    val callback = FileEventCallback(9, file, producer)
                    val parentFile = file.parentFile
                    // The canonical path is the map key, so two spellings of the same directory
                    // share one observer.
                    val path = parentFile.canonicalFile.path
                    // One observer per directory, shared by all callbacks watching it
                    synchronized(SharedFileObserver.lock) {
                        // The lock is held while the map and the callback list are read and
                        // updated. Two registrations for one directory therefore cannot create two
                        // observers or start one twice.
                        val observers = SharedFileObserver.observers
                        var observer = observers.get(path)
                        if (observer == null) {
                            observer = SharedFileObserver(path)
                            observers.put(path, observer)
                        }
                        val shared = observer as SharedFileObserver
                        shared.callbacks.add(callback)
                        // Only the first callback starts watching; later ones join the observer
                        // that is already running.
                        if (shared.callbacks.size == 1) {
                            shared.startWatching()
                        }
                    }
                    // The handle records the path and callback. It is kept in source across the
                    // send and later given to the WatchCloser.
                    handle = WatchHandle(1, path, callback)
                    holder = producer
                    source = handle
                    label = 1
                    // Sends one Unit right after registration. A suspended send resumes here with
                    // label 1.
                    if (producer.channel.send(Unit, this) === suspended) {
                        return suspended
                    }
                }
                val closer = WatchCloser(handle, 19)
                // Both fields are cleared before the final wait, because a resume at label 2 reads
                // neither.
                holder = null
                source = null
                label = 2
                // Passes the producer and the closer to awaitClose. The body ends with Unit once
                // that call returns.
                if (ChannelAwait.awaitClose(producer, closer, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kinds 8 and 9 collect into MainModel with UpdateCollector ids 3 and 4, unlike kinds
            // 0 to 2, which use ValueCollector.
            8 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as MainModel, 3)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    // Same as kind 8 except for collector id 4.
                    val collector = UpdateCollector(target as MainModel, 4)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kinds 10 to 13 collect into DetailModel with UpdateCollector ids 5 to 8.
            10 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as DetailModel, 5)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as DetailModel, 6)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as DetailModel, 7)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as DetailModel, 8)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kinds 14 to 16 collect into EditorModel with UpdateCollector ids 9 to 11.
            14 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as EditorModel, 9)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as EditorModel, 10)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as EditorModel, 11)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 17 collects into PreviewModel with UpdateCollector id 12.
            17 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as PreviewModel, 12)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Tracks whether a network request is satisfied. It builds or takes the request,
            // launches the tracker job and registers a callback. It then calls awaitClose with a
            // cleanup action until the producer closes.
            18 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val producer = source as EventProducer
                    // An explicit request from the constraints takes priority; a request is built
                    // only when this returns null.
                    var request: NetworkRequest? = (holder as WorkConstraints).requiredNetworkRequest()
                    if (request == null) {
                        val networkKind = (holder as WorkConstraints).networkKind
                        // NOT_REQUIRED leaves the request null, which closes the producer below
                        // without registering anything.
                        if (networkKind == NetworkKind.NOT_REQUIRED) {
                            request = null
                        } else {
                            // Every built request starts from these same added and removed
                            // capabilities before the kind-specific additions.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                            // From API level 30, TEMPORARILY_UNMETERED gets one extra capability.
                            // Below 30 it falls through to the ordinal switch instead.
                            if (Build.VERSION.SDK_INT >= 30 && networkKind == NetworkKind.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                // Ordinals 2 and 3 each add one capability and ordinal 4 adds a
                                // transport type. Any other ordinal keeps the base builder
                                // unchanged.
                                val ordinal = networkKind.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    if (request == null) {
                        // With no request the producer is closed with a null cause and the body
                        // ends at once.
                        producer.close(null)
                        return Unit
                    }
                    // The tracker block runs in a job launched with the producer as receiver. That
                    // job and the producer are then given to the state callback.
                    val job = CoroutineLaunch.launchDefault(producer, null, null, ConstraintTrackerBlock(target as NetworkConstraintTracker, producer, null, 6), 3)
                    val callback = ConstraintStateCallback(3, job, producer)
                    val function: Function0<*>
                    // From API 30 one default-network listener is shared by all requests. Below 30
                    // each request registers its own callback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val listener = SharedNetworkListener.INSTANCE
                        val connectivityManager = (target as NetworkConstraintTracker).connectivityManager
                        // A single default-network callback serves every registered request
                        synchronized(SharedNetworkListener.lock) {
                            // Maps each callback to its request under the lock. The key is the
                            // fresh callback, so every run adds its own entry.
                            val requests = SharedNetworkListener.requests
                            val empty = requests.isEmpty()
                            requests.put(callback, request)
                            // An empty map means no listener has been registered yet, so the first
                            // entry registers it.
                            if (empty) {
                                WorkLogger.get().debug(LogTags.NETWORK_CONSTRAINT,
                                        "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(listener)
                            } else if (SharedNetworkListener.registered && SharedNetworkListener.network != null) {
                                // A later entry, when the shared listener is registered and
                                // already knows a network, gets the current state at once instead
                                // of waiting for the next change.
                                WorkLogger.get().debug(LogTags.NETWORK_CONSTRAINT,
                                        "NetworkRequestConstraintController send initial capabilities")
                                // satisfies checks the request against the stored capabilities to
                                // choose between satisfied and unsatisfied.
                                callback.invoke(if (SharedNetworkListener.satisfies(request, SharedNetworkListener.capabilities)) ConstraintSatisfied.INSTANCE else ConstraintUnsatisfied(7))
                            }
                        }
                        // The cleanup action receives the callback and the connectivity manager
                        // and runs on the close path.
                        function = SharedCleanupAction(5, callback, connectivityManager)
                    } else {
                        val connectivityManager = (target as NetworkConstraintTracker).connectivityManager
                        val networkCallback = NetworkCallbackAdapter(callback)
                        // The flag starts false and is set only after registerNetworkCallback
                        // returns, so it records whether registration succeeded. It is passed to
                        // CleanupAction.
                        val registration = RegistrationFlag(0)
                        try {
                            WorkLogger.get().debug(LogTags.NETWORK_CONSTRAINT, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(request, networkCallback)
                            registration.registered = true
                        } catch (e1: RuntimeException) {
                            // A RuntimeException is rethrown unless the check on its class name
                            // against TooManyRequestsException passes. In that case the error is
                            // logged, the callback gets an unsatisfied state and the flag stays
                            // false.
                            if (!kotlin.text.c.i(e1.javaClass.name, "TooManyRequestsException", false)) {
                                throw e1
                            }
                            WorkLogger.get().debugWithError(LogTags.NETWORK_CONSTRAINT, "NetworkRequestConstraintController couldn't register callback",
                                    e1)
                            callback.invoke(ConstraintUnsatisfied(7))
                        }
                        function = CleanupAction(registration, connectivityManager, networkCallback, 14)
                    }
                    // The chosen cleanup is wrapped in CloseCallback and handed to awaitClose.
                    // label is set first, so a resume only checks for failure.
                    val closeCallback = CloseCallback(12, function)
                    label = 1
                    if (ChannelAwait.awaitClose(producer, closeCallback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kinds 19 and 20 collect into SearchModel with UpdateCollector ids 13 and 14.
            19 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as SearchModel, 13)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as SearchModel, 14)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Kind 21 is the only kind gated on RESUMED, so its values pass only while the
                    // owner is resumed, not merely started.
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.RESUMED)
                    val collector = UpdateCollector(target as PlayerModel, 15)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kinds 22 and 23 collect into PlayerModel under STARTED with UpdateCollector ids 16
            // and 17.
            22 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as PlayerModel, 16)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as PlayerModel, 17)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kinds 24 to 26 collect into ProfileModel with UpdateCollector ids 18 to 20.
            24 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as ProfileModel, 18)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            25 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as ProfileModel, 19)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            26 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as ProfileModel, 20)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            27 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Kind 27 calls flowWithLifecycle on its StateSource in the same way the other
                    // kinds call it on a Flow.
                    val flow = (source as StateSource).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as SettingsModel, 21)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 28 collects a plain Flow into SettingsModel with UpdateCollector id 22.
            28 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as SettingsModel, 22)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Reached for kind 29 and any other unmatched kind. It collects into AccountModel
                // with UpdateCollector id 23.
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = (source as Flow<*>).flowWithLifecycle((holder as LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val collector = UpdateCollector(target as AccountModel, 23)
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
     * Each typed constructor fixes kind and fills source, holder and target. Where present, the
     * marker parameter is never read and only gives the overload a distinct signature.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: SearchModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 19
        source = flow
        holder = owner
        target = model
    }

    /**
     * The Byte marker selects kind 20 rather than 19 for the same argument types.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: SearchModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 20
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: MainModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 0
        source = flow
        holder = owner
        target = model
    }

    /**
     * The Byte marker gives kind 1, and the Char and Int markers below give kinds 2 and 8.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: MainModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 1
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: MainModel, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        kind = 2
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: MainModel, continuation: Continuation<Any?>?, marker: Int) : super(2, continuation as Continuation<Any?>?) {
        kind = 8
        source = flow
        holder = owner
        target = model
    }

    /**
     * The Short marker gives kind 9, the last MainModel variant.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: MainModel, continuation: Continuation<Any?>?, marker: Short) : super(2, continuation as Continuation<Any?>?) {
        kind = 9
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: PlayerModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 21
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: PlayerModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 22
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: PlayerModel, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        kind = 23
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: ListModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 5
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: ListModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 6
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: DetailModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 10
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: DetailModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 11
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: DetailModel, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        kind = 12
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: DetailModel, continuation: Continuation<Any?>?, marker: Int) : super(2, continuation as Continuation<Any?>?) {
        kind = 13
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: EditorModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 14
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: EditorModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 15
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: EditorModel, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        kind = 16
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: PreviewModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 17
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: ProfileModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 24
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: ProfileModel, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        kind = 25
        source = flow
        holder = owner
        target = model
    }

    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: ProfileModel, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        kind = 26
        source = flow
        holder = owner
        target = model
    }

    /**
     * The plain Flow variant for SettingsModel is kind 28; the StateSource one is kind 27.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: SettingsModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 28
        source = flow
        holder = owner
        target = model
    }

    /**
     * Kind 29 is matched only by the else branches of create and invokeSuspend.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, owner: ScreenOwner, model: AccountModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 29
        source = flow
        holder = owner
        target = model
    }

    /**
     * Generic constructor used by create for kinds 3 and 18. first goes to holder and second to
     * target, and source stays null until create or the body sets it.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        holder = first
        target = second
    }

    /**
     * Generic constructor used by create for kinds 4 and 7. Only target is set here; create then
     * stores the received value in holder.
     */
    constructor(value: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        target = value
    }
}
