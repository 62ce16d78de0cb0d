/*
 * Runs one of many suspendable actions, picked by an integer kind, over three untyped slots that
 * each branch casts to the types it needs. Most branches collect a flow while a lifecycle is at
 * least STARTED, passing each value to a collector built from the third slot. Other branches post
 * editor state, load a note, read and stream settings, queue a message to an actor, time a UI
 * flag, guard an in-progress flag, render a page and dispatch drag callbacks. The kind and the
 * slot types must match, because nothing checks them before the casts.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject
import androidx.lifecycle.flowWithLifecycle

/**
 * Runs one of several suspendable blocks, chosen by [blockKind], over the values captured in
 * [blockPrimary], [blockSecondary] and [blockTertiary].
 */
class SuspendBlock4(
    val blockKind: Int,
    val blockPrimary: Any? = null,
    val blockSecondary: Any? = null,
    val blockTertiary: Any? = null,
) {

    /**
     * Each branch casts the slots it uses with `as`, so a wrong or missing value fails with a cast
     * exception before any work starts. The branch's last expression becomes the return value, and
     * several branches return Unit explicitly.
     */
    suspend fun run(): Any? {
        return when (blockKind) {
            0 -> {
val repository = blockPrimary as JsonRepository
val accessToken = blockSecondary as String
val requestUri = blockTertiary as JSONObject
repository.post(accessToken, requestUri)
Unit
            }
            1 -> {
val source = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
// flowWithLifecycle collects only while the lifecycle is at least STARTED. It cancels collection
// when the lifecycle drops below that state and restarts it when the lifecycle returns, so this
// call suspends until the source completes or the caller is cancelled.
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(EventCollector(blockTertiary as EventHandler, 29))
            }
            2 -> {
val source = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(StateCollector(blockTertiary as ActionHandler, 0))
            }
            3 -> {
val source = blockPrimary as EventSource
val owner = blockSecondary as LifecycleOwnerHost
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(StateCollector(blockTertiary as SuspendAction, 1))
            }
            4 -> {
val source = blockPrimary as ScopedSource
val owner = blockSecondary as LifecycleHolder
// This branch uses CREATED instead of STARTED, so collection continues while the owner is stopped
// and ends only below CREATED.
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.CREATED)
flow.collect(StateCollector(blockTertiary as UpdateHandler, 2))
            }
            5 -> {
val scope = blockPrimary as kotlinx.coroutines.CoroutineScope
// Any Throwable from the block goes to the handler in the third slot instead of propagating. The
// handler's result is dropped and the branch returns Unit.
try {
(blockSecondary as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(scope)
} catch (th: Throwable) {
(blockTertiary as (Throwable) -> Any?).invoke(th)
}
Unit
            }
            6 -> {
val source = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(StateCollector(blockTertiary as SuspendAction, 3))
            }
            7 -> {
val source = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(StateCollector(blockTertiary as ValueHandler, 4))
            }
            8 -> {
val source = blockPrimary as OperatorFlow
val owner = blockSecondary as LifecycleOwnerHost
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(StateCollector(blockTertiary as ValueHandler, 5))
            }
            9 -> {
val source = blockPrimary as DerivedSource
val owner = blockSecondary as LifecycleOwnerHost
val flow = source.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
flow.collect(StateCollector(blockTertiary as SuspendAction, 6))
            }
            10 -> {
val viewModel = blockTertiary as EditorViewModel
// The record is read once from the current state, so the submit and the posted event carry the
// same id. The submit happens before the event is posted.
val record = viewModel.store.state.content.record

viewModel.submitter.submit(SubmitRequest(record.id, record.title, false, record.description, record.category, record.owner.id, record.tags))
viewModel.post(RecordSubmitted(record.id))
            }
            11 -> {
val viewModel = blockTertiary as EditorViewModel
val settingsHolder = viewModel.lookup.settings
val repositoryUid = settingsHolder.current
val accessToken = (repositoryUid.mode)
val source = (repositoryUid.scale)
// A null region throws LookupException before anything is fetched.
val noteUri = repositoryUid.region
    ?: throw LookupException(2, false)
val tomboyNote = viewModel.lookup.fetcher.fetch(source, noteUri.code, accessToken)
val noteTitle = viewModel.labels.load()
// ResetRequest is submitted only after both the fetch and the label load succeed, and before
// RecordLoaded is posted.
viewModel.submitter.submit(ResetRequest)
viewModel.post(RecordLoaded(tomboyNote as DetailsRecord, noteTitle as String))
            }
            12 -> {
val tomboyViewModel = blockTertiary as SettingsStore
val it = blockSecondary as EmitTarget

// The current settings are read in the store's context. A ValueState emits its value first.
// UnsetState fails with error(). ClosedState returns Unit without building the flow. ErrorState
// rethrows the stored error.
val settings = CoroutineBuilders.withContext(tomboyViewModel.scope.context(), StoreStep(tomboyViewModel, null, 2))

    when (settings) {
    is ValueState -> {
it.emit(settings.value)
}
    is UnsetState -> {
error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
}
    is ClosedState -> {
return Unit
}
    is ErrorState -> {
throw settings.error
}
}
val states = tomboyViewModel.stateHolder.states
// A flow chain is built over the store's states and wrapped with a cleanup step. emitAll then
// forwards every value into the target, so this branch suspends until the combined flow ends.
val initialFlow = ChainedFlow(StoreStep(tomboyViewModel, null, 0), states)
val transformStep = TransformStep(2, null, 19)
val transformedFlow = ChainedFlow(initialFlow, transformStep, 2)
val stateAction = SuspendAction(settings, null, 21)
val actionFlow = ChainedFlow(transformedFlow, stateAction, 1)
val wrappedFlow = WrappedFlow(actionFlow, 1)
val cleanup = StoreCleanup(tomboyViewModel, null, 0)
val combinedFlow = OperatorFlow(wrappedFlow, cleanup, 0)
FlowCollectors.emitAll(it, combinedFlow)
            }
            13 -> {
val tomboyViewModel = blockSecondary as SettingsStore
val scope = blockPrimary as kotlinx.coroutines.CoroutineScope
val completion = CompletableResult()
val startTime = tomboyViewModel.stateHolder.current()
val message = UpdateMessage(blockTertiary as suspend (Any?) -> Any?, completion, startTime, scope.context())
val actor = tomboyViewModel.actor

// trySend does not suspend. A closed channel throws its cause, or a ChannelClosedException if it
// has none. Any other failure makes check throw IllegalStateException.
val result = (actor.queue as MessageChannel).trySend(message)
if (result is ClosedResult) {
throw result.cause ?: ChannelClosedException("Channel was closed normally")
}
check(result !is FailedResult)
// Only a message that finds the count at zero launches the actor step. For example, count 0
// launches and becomes 1, and the next message sees 1 and launches nothing.
if (((actor.counter as CounterHolder).count as AtomicInteger).getAndIncrement() == 0) {
CoroutineBuilders.launch(actor.scope as kotlinx.coroutines.CoroutineScope, null, null, ActorStep(actor, null, 21), 3)
}
// Suspends until the completion carried by the message finishes, then returns its result.
completion.await()
            }
            14 -> {
val state = blockSecondary as androidx.compose.runtime.MutableState<Any?>
val counterState = blockPrimary as androidx.compose.runtime.MutableState<Any?>
val resultState = blockTertiary as androidx.compose.runtime.MutableState<Any?>
// The state is read again after the delay, so resultState becomes false if the value stopped being
// 1 during the wait. For example, 1 before the delay and 2 after gives false.
if ((counterState.value as Number).toLong() > 0L && (state.value as Number).toInt() == 1) {
Delays.delay(TimingDefaults.delayMillis)
resultState.value = (state.value as Number).toInt() == 1
}
Unit
            }
            15 -> {
val operations = blockSecondary as GuardedOperations
val refCounted = operations.inProgress
val scope = blockPrimary as HandlerScope
(refCounted as ObservableValue<Any?>).value = true
try {
(blockTertiary as suspend (HandlerScope) -> Any?).invoke(scope)
} finally {
(refCounted as ObservableValue<Any?>).value = false
}
Unit
            }
            16 -> {
val operations = blockPrimary as GuardedOperations
val guard = operations.guard
val owner = operations.owner

// coroutineScope waits for all children. The lambda re-enters kind 15, so the caller's block runs
// inside the in-progress flag for these operations.
ScopeBuilders.coroutineScope(GuardedBlock(blockSecondary as OperationPriority, guard, { scope: HandlerScope -> SuspendBlock4(15, scope, operations, blockTertiary).run() }, owner, null))
Unit
            }
            17 -> {
val receiver = blockPrimary as SessionClient
(receiver.backend.fetchConfig(blockSecondary as Map<*, *>, blockTertiary as ConfigOptions) as CompletableResult).await()
            }
            18 -> {
val client = blockPrimary as SessionClient
(client.backend.execute(blockSecondary as RequestSpec, blockTertiary as Map<*, *>) as CompletableResult).await()
            }
            19 -> {
val markdown = blockSecondary as String
val tomboyNote = blockTertiary as EntryFinder
(tomboyNote.find(false, markdown) as List<*>) + (tomboyNote.find(true, markdown) as List<*>)
            }
            20 -> {
val it = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
it.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as SuspendAction, 8))
            }
            21 -> {
val x = blockPrimary as StateSource
val x2 = blockSecondary as LifecycleOwnerHost
x.flowWithLifecycle(x2.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as ResultHandler, 9))
            }
            22 -> {
val it = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
it.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as ResultHandler, 10))
            }
            23 -> {
val resources = blockSecondary as Viewport?
val it = blockPrimary as PageRenderer
val injectedSymbol = it.source

val value = injectedSymbol.load() as PageResult

// With no viewport, width and height both fall back to 0.
val contract = resources?.width ?: 0
val dysonSphere = resources?.height ?: 0
val compositeDocumentView = it.pipeline
val hints = blockTertiary as RenderHints?
val pageImageCapacity = compositeDocumentView.engine.render(
value.documentId, value.pageIndex
, intArrayOf(contract, dysonSphere)
, resources?.width != hints?.lastWidth
, !(hints != null && hints.cached))
// The rendered result is stored in the cache before it is displayed.
it.cache.put(pageImageCapacity as PageResult)

it.display(pageImageCapacity)
            }
            24 -> {
val value = blockPrimary as DragScope
val dragAction = blockSecondary as DragAction
val node = blockTertiary as DragNode
dragAction.invoke(DragCallback(14, value, node))
Unit
            }
            25 -> {
val node = blockSecondary as DragNode
val it = blockPrimary as kotlinx.coroutines.CoroutineScope

val stopHandler = node.stopHandler
// Scaling by 1.0 leaves the velocity unchanged. The vertical axis dispatches its y component, and
// any other axis dispatches x.
val scaled = Offsets.scale(1.0f, (blockTertiary as DragStop).velocity)
val composeResult = node.axis
stopHandler.dispatch(it, if (composeResult == Axis.Vertical) Offsets.y(scaled) else Offsets.x(scaled))
Unit
            }
            26 -> {
val it = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
it.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as StateHandler, 11))
            }
            27 -> {
val it = blockPrimary as StateSource
val owner = blockSecondary as LifecycleOwnerHost
it.flowWithLifecycle(owner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as StateHandler, 12))
            }
            28 -> {
val frame = blockPrimary as SnapshotSource
val interactionFlag = blockSecondary as LifecycleOwnerHost
frame.flowWithLifecycle(interactionFlag.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as StateHandler, 13))
            }
            else -> {
val request = blockPrimary as StateSource
val resource = blockSecondary as LifecycleOwnerHost
request.flowWithLifecycle(resource.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED).collect(StateCollector(blockTertiary as StateHandler, 14))
            }
        }
    }
}
