/*
 * Packs thirty suspend blocks into one callable object. The private primary constructor stores a
 * caseId and three untyped slots. Each public constructor fixes the caseId and decides which
 * argument goes into firstArg, label and callback. invoke switches on caseId and casts the slots
 * back to the types that branch expects, so a slot holding the wrong type fails with
 * ClassCastException only when the block runs, not when it is built.
 */
package app.core

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType
import org.galtalin.login.impl.navigation.ConfirmationNewPlaceScreen

// Suspend blocks selected by caseId: lifecycle-bound stream collection, state updates
// followed by a callback, a single loaded value, the new place confirmation request
// and a balance request.
class NewPlaceConfirmationFlow private constructor(
    val caseId: Int,
    val firstArg: Any?,
    val label: Any?,
    val callback: Any?,
) : suspend (Any?) -> Unit {

    /**
     * A MainView with a single Byte marker selects caseId 10. The MainView overloads differ only
     * in the types of marker and extra, and each type combination maps to its own caseId, so a new
     * overload needs a signature that is not already taken.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte) :
        this(10, stream, owner, view)

    /**
     * The caller supplies caseId. The view model goes into label and the block into callback,
     * which is the layout cases 1 and 4 read, casting label to StatusViewModel or FormViewModel.
     */
    constructor(viewModel: BaseViewModel, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, continuation: Continuation<*>?, caseId: Int) :
        this(caseId, null, viewModel, block)

    /**
     * This is the only constructor taking DataStream and ViewLifecycleHost, and it feeds case 7.
     */
    constructor(stream: DataStream, owner: ViewLifecycleHost, view: DetailsView, continuation: Continuation<*>?) :
        this(7, stream, owner, view)

    /**
     * Leaves firstArg and label null and stores the view model in callback, where case 8 reads it
     * as a DataViewModel.
     */
    constructor(viewModel: DataViewModel, continuation: Continuation<*>?) :
        this(8, null, null, viewModel)

    /**
     * A MainView with no marker selects caseId 6.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?) :
        this(6, stream, owner, view)

    /**
     * The caller supplies caseId. viewModel becomes firstArg, first becomes label and second
     * becomes callback. This matches case 16 (ScreenModel, PlaceRequest, ConfirmationParams) and
     * the else branch (BalanceView, BalanceRequest, a no-argument function).
     */
    constructor(viewModel: BaseViewModel, first: Any?, second: Any?, continuation: Continuation<*>?, caseId: Int) :
        this(caseId, viewModel, first, second)

    /**
     * A Byte marker with a Byte extra selects caseId 23.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte, extra: Byte) :
        this(23, stream, owner, view)

    /**
     * A Byte marker with a Char extra selects caseId 24.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte, extra: Char) :
        this(24, stream, owner, view)

    /**
     * A Byte marker with an Int extra selects caseId 25.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte, extra: Int) :
        this(25, stream, owner, view)

    /**
     * A Byte marker with a Short extra selects caseId 26.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte, extra: Short) :
        this(26, stream, owner, view)

    /**
     * A Byte marker with a Boolean extra selects caseId 22.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte, extra: Boolean) :
        this(22, stream, owner, view)

    /**
     * A Char marker alone selects caseId 18, the only branch that binds with CREATED.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Char) :
        this(18, stream, owner, view)

    /**
     * A Char marker with a Byte extra selects caseId 28.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Char, extra: Byte) :
        this(28, stream, owner, view)

    /**
     * A Char marker with a Boolean extra selects caseId 27.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Char, extra: Boolean) :
        this(27, stream, owner, view)

    /**
     * An Int marker selects caseId 19.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Int) :
        this(19, stream, owner, view)

    /**
     * A Short marker selects caseId 20.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Short) :
        this(20, stream, owner, view)

    /**
     * A DetailsView with no marker selects caseId 5.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: DetailsView, continuation: Continuation<*>?) :
        this(5, stream, owner, view)

    /**
     * A DetailsView with a Byte marker selects caseId 9.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: DetailsView, continuation: Continuation<*>?, marker: Byte) :
        this(9, stream, owner, view)

    /**
     * A DetailsView with a Char marker selects caseId 13, which binds with RESUMED.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: DetailsView, continuation: Continuation<*>?, marker: Char) :
        this(13, stream, owner, view)

    /**
     * A DetailsView with an Int marker selects caseId 17.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: DetailsView, continuation: Continuation<*>?, marker: Int) :
        this(17, stream, owner, view)

    /**
     * An EntryView selects caseId 0.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: EntryView, continuation: Continuation<*>?) :
        this(0, stream, owner, view)

    /**
     * A ResultView with no marker selects caseId 2, which binds with RESUMED.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: ResultView, continuation: Continuation<*>?) :
        this(2, stream, owner, view)

    /**
     * An ItemsView with no marker selects caseId 12.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: ItemsView, continuation: Continuation<*>?) :
        this(12, stream, owner, view)

    /**
     * A MainView with a Boolean marker selects caseId 14.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Boolean) :
        this(14, stream, owner, view)

    /**
     * A Byte marker with a Long extra selects caseId 15.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Byte, extra: Long) :
        this(15, stream, owner, view)

    /**
     * A Char marker with an Int extra selects caseId 21.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: MainView, continuation: Continuation<*>?, marker: Char, extra: Int) :
        this(21, stream, owner, view)

    /**
     * A ResultView with a Byte marker selects caseId 3.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: ResultView, continuation: Continuation<*>?, marker: Byte) :
        this(3, stream, owner, view)

    /**
     * An ItemsView with a Byte marker selects caseId 11.
     */
    constructor(stream: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, view: ItemsView, continuation: Continuation<*>?, marker: Byte) :
        this(11, stream, owner, view)

    /**
     * Only cases 1, 4 and 8 use receiver: cases 1 and 4 cast it to CoroutineScope and hand it to
     * the block, and case 8 casts it to FlowCollector. Every other branch ignores it.
     */
    override suspend fun invoke(receiver: Any?) {
        // caseId is not the StateCollector tag. Case 0 passes tag 3, case 18 passes 17, case 19
        // passes 19 and case 20 passes 18, so neither number can be derived from the other when
        // adding a branch.
        when (this.caseId) {
            // Binds with STARTED and collects into the EntryView collector with tag 3.
            0 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as EntryView, 3))
            // Uses the layout from the caller-supplied caseId constructor: label is the view model
            // and callback is the block to run afterwards.
            1 -> {
                // The block in callback starts only after the copy has been stored, so it runs
                // after this branch's own state change.
                val state = (label as StatusViewModel).state
                // Retry until the state is replaced atomically
                do {
                    // value is declared inside do but is in scope in the while condition. Each
                    // retry rereads it, so a write by another thread between the read and
                    // compareAndSet is kept, and the copy is rebuilt from that newer value.
                    val value = state.value
                } while (!state.compareAndSet(value, StatusUiState.copyOf(value as StatusUiState, null, false, false, true, 127)))
                (callback as suspend (kotlinx.coroutines.CoroutineScope) -> Unit).invoke(receiver as kotlinx.coroutines.CoroutineScope)
            }
            // Uses RESUMED instead of the usual STARTED, with tag 4.
            2 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.RESUMED)
                .collect(StateCollector(callback as ResultView, 4))
            // Same ResultView type as case 2, but binds with STARTED and uses tag 5.
            3 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as ResultView, 5))
            // Follows the same compare-and-set-then-callback order as case 1, using
            // FormUiState.copyOf with nine field arguments before the trailing integer.
            4 -> {
                // label must be a FormViewModel, so this case is reachable only through the
                // caller-supplied caseId constructor.
                val uiState = (label as FormViewModel).uiState
                // Retry until the state is replaced atomically
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        FormUiState.copyOf(value as FormUiState, null, null, null, null, null, null, false, false, true, 8191)
                    )
                )
                (callback as suspend (kotlinx.coroutines.CoroutineScope) -> Unit).invoke(receiver as kotlinx.coroutines.CoroutineScope)
            }
            // Binds a DetailsView collector with STARTED and tag 6.
            5 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as DetailsView, 6))
            // Binds a MainView collector with STARTED and tag 7.
            6 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 7))
            7 -> {
                // label holds a ViewLifecycleHost here, not a LifecycleOwner, so the registry
                // comes from the host rather than from lifecycle().
                val owner = label as ViewLifecycleHost
                // initialize runs before registry is read, so the binding receives the registry as
                // it is after initialization. Swapping these steps would pass the registry before
                // initialize has run.
                owner.initialize()
                LifecycleStreams.bindToLifecycle(firstArg as DataStream, owner.registry, androidx.lifecycle.Lifecycle.State.STARTED)
                    .collect(StateCollector(callback as DetailsView, 8))
            }
            // Serves as the body of a flow: the receiver is the downstream collector.
            8 -> {
                val holder = receiver as kotlinx.coroutines.flow.FlowCollector<Any?>
                // load(false) must return before anything is emitted. If it throws, the exception
                // propagates and no value reaches the collector.
                val value = (callback as DataViewModel).loader.load(false)
                // Emits exactly one value per invocation.
                holder.emit(value)
            }
            // Binds a DetailsView collector with STARTED and tag 9.
            9 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as DetailsView, 9))
            // Binds a MainView collector with STARTED and tag 10.
            10 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 10))
            // Binds an ItemsView collector with STARTED and tag 11.
            11 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as ItemsView, 11))
            // Binds an ItemsView collector with STARTED and tag 12.
            12 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as ItemsView, 12))
            // Binds a DetailsView collector with RESUMED and tag 13.
            13 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.RESUMED)
                .collect(StateCollector(callback as DetailsView, 13))
            // Binds a MainView collector with STARTED and tag 14.
            14 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 14))
            // Binds a MainView collector with STARTED and tag 15.
            15 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 15))
            16 -> {
                // firstArg holds the ScreenModel whose viewState, repositories and navigator this
                // whole sequence uses. label carries the PlaceRequest and callback carries the
                // ConfirmationParams.
                val holder = this.firstArg as ScreenModel
                val viewState = holder.viewState
                // Retry until the state is replaced atomically
                do {
                    // Sets the first boolean passed to copyOf to true before any request starts.
                    // The later loop sets it back to false.
                    val value = viewState.value
                } while (!viewState.compareAndSet(value, NewPlaceUiState.copyOf(value as NewPlaceUiState, true, null, null, 510)))
                // The request is mapped first because RequestTask carries the mapped form, not the
                // raw PlaceRequest.
                val request = holder.requestMapper.map(label as PlaceRequest)
                val task = RequestTask(request, null, callback as ConfirmationParams, holder, 12)
                // The first result from BlockFlow is cast to AuthResult and becomes the first
                // argument of the token request.
                val authResult = FlowResults.awaitFirst(BlockFlow(task), ) as AuthResult
                // The device string comes from the provider behind deviceInfo's repository, cast
                // to StringProvider.
                val deviceValue = (holder.deviceInfo.repository.provider as StringProvider).get()
                val repository = holder.confirmationRepository
                // Reads the temporary pass token stored under the USER_TEMPORARY_PASS_TOKEN key
                // and passes it to requestConfirmationToken along with the AuthResult and the
                // device string.
                val passToken = (holder.passTokenStore.storage.preferences as PreferenceStore).getString("USER_TEMPORARY_PASS_TOKEN")
                // The returned String becomes the source of the Simple screen type built below.
                val source = repository.api.requestConfirmationToken(authResult, passToken, deviceValue) as String
                // The first boolean returns to false only after the token has come back. An
                // exception from any earlier call in this branch leaves it true, because no step
                // here resets it on failure.
                do {
                    val value = viewState.value
                } while (!viewState.compareAndSet(value, NewPlaceUiState.copyOf(value as NewPlaceUiState, false, null, null, 510)))
                // The cached credentials are overwritten only after the token request succeeds,
                // and before navigation starts.
                val cache = holder.sessionRepository.localSource.credentialsCache
                // The replacement holds two empty strings and false.
                cache.credentials = Credentials("", "", false)
                // The screen type combines the token source with the configured app name and
                // false.
                val screenType = ConfirmationNewPlaceScreenType.Simple(source, holder.config.appName(), false)
                val navigator = holder.navigator
                // The listener list is built from the navigator and then receives one entry that
                // wraps the confirmation screen.
                val list = BundleHelper.newListenerList(navigator)
                list.add(EventEntry(EventNames, ScreenAction3(ConfirmationNewPlaceScreen(screenType))))
                // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added while
                // commands are being processed are not seen in this pass. The cast throws if
                // newListenerList returns a different list type.
                for (entry in list as CopyOnWriteArrayList<EventEntry>) {
                    // Each entry's name and command are handed to the same navigator the list was
                    // built from.
                    navigator.processCommand(entry.name, entry.command)
                }
            }
            // Binds a DetailsView collector with STARTED and tag 16.
            17 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as DetailsView, 16))
            // Binds with CREATED, the only branch to do so, with tag 17.
            18 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.CREATED)
                .collect(StateCollector(callback as MainView, 17))
            // Binds a MainView collector with STARTED and tag 19.
            19 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 19))
            // Binds a MainView collector with STARTED and tag 18.
            20 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 18))
            // Binds a MainView collector with STARTED and tag 20.
            21 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 20))
            // Binds a MainView collector with STARTED and tag 21.
            22 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 21))
            // Binds a MainView collector with STARTED and tag 22.
            23 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 22))
            // Binds a MainView collector with STARTED and tag 23.
            24 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 23))
            // Binds a MainView collector with STARTED and tag 24.
            25 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 24))
            // Binds a MainView collector with STARTED and tag 25.
            26 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 25))
            // Binds a MainView collector with STARTED and tag 26.
            27 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 26))
            // Binds a MainView collector with STARTED and tag 27.
            28 -> LifecycleStreams.bindToLifecycle(firstArg as kotlinx.coroutines.flow.Flow<Any?>, (label as androidx.lifecycle.LifecycleOwner).lifecycle(), androidx.lifecycle.Lifecycle.State.STARTED)
                .collect(StateCollector(callback as MainView, 27))
            else -> {
                // Reached for any caseId outside 0 to 28. Only the two caller-supplied caseId
                // constructors can produce such a value.
                val view = this.firstArg as BalanceView
                // When the view is closed, nothing is sent and callback is not called.
                if (!BalanceView.isClosed(view)) {
                    // callback runs only after send returns without throwing.
                    view.repository.send(label as BalanceRequest)
                    (this.callback as Function0<*>).invoke()
                }
            }
        }
    }
}
