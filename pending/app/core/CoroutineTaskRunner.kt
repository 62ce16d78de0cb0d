/*
 * Runs one of many suspend blocks, chosen by the integer variant fixed at construction, as a
 * resumable state machine. create builds a fresh runner from the stored fields and a continuation,
 * invoke starts that copy, and invokeSuspend dispatches on variant. Most variants bind a flow to a
 * lifecycle owner and collect it into a StateCollector made from the target screen. The rest load
 * a user and a count into profile state, map fetched countries into a list and send a picker
 * event, run an action callback and then notify a listener, mark the start state and then run a
 * stored block, or prepare a back call and optionally load themes. The fields first, second and
 * target hold each variant's inputs. first and second also keep values across a suspension, and
 * currentState records the resume point, which each block checks on entry.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * One suspend block shared by several screens and view models; [variant] selects the block to run.
 */
class CoroutineTaskRunner : SuspendLambda, Function2<Any?, Any?, Any?> {

    /** Suspension point to resume from. */
    @JvmField
    var currentState = 0

    /**
     * Chooses the branch in both create and invokeSuspend. Each constructor sets it once and it
     * never changes afterwards. The constructors shown produce 0 to 29, and the view-model
     * constructor takes the value as an argument.
     */
    @JvmField
    val variant: Int

    /**
     * Input slot: the source flow, the action callback, or (variant 13) the coroutine scope. It is
     * also reused to keep a string local, such as the user name, base URL or call id, across a
     * suspension, and some branches set it to null before their last call.
     */
    @JvmField
    var first: Any? = null

    /**
     * Input slot: the lifecycle owner, the error context or the start view model. It is also
     * reused to keep the user, the country store or the code across a suspension.
     */
    @JvmField
    var second: Any? = null

    /**
     * The object a block works on: the screen handed to the collector, a view model, the
     * completion listener (which may be null), or for variant 13 the block to invoke. It is only
     * assigned in constructors.
     */
    @JvmField
    val target: Any?

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        // Builds a new runner of the same variant from this one's fields, so each run gets its own
        // currentState starting at 0. The trailing Byte, Char, Int, Short and Boolean arguments
        // only pick a constructor overload, and with it the variant. Their values are never stored
        // or read.
        return when (variant) {
            // Variants 0, 6 and 21 need only the view model. The explicit Int becomes the new
            // runner's variant.
            0 -> CoroutineTaskRunner(target as BackCallViewModel, continuation, 0)
            // The listener is cast to a nullable type because it may be absent.
            1 -> CoroutineTaskRunner(first as ActionCallback, second as ErrorContext, target as CompletionListener?, continuation)
            // Variant 2 reaches the four-argument HostScreen constructor, which sets variant 2
            // again. Variants 5, 7, 8, 14, 28 and 29 reach the same screen type through other
            // marker types, so each overload must keep its own variant number.
            2 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation)
            3 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as EntryScreen, continuation, 0.toByte())
            4 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as DetailScreen, continuation)
            5 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation, 0.toByte())
            6 -> CoroutineTaskRunner(target as ProfileViewModel, continuation, 6)
            7 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation, '\u0000')
            8 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation, 0)
            9 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as DetailScreen, continuation, 0.toByte())
            10 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as DetailScreen, continuation, '\u0000')
            11 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as ListScreen, continuation)
            12 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as ListScreen, continuation, 0.toByte())
            // Variant 13 is the only one that keeps the value passed to create. It is stored in
            // first and later read as the CoroutineScope handed to the block.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val task = CoroutineTaskRunner(second as StartViewModel, target as Function2<Any?, Any?, Any?>, continuation)
                task.first = value
                task
            }
            14 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation, 0.toShort())
            15 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as OverlayScreen, continuation)
            16 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as OverlayScreen, continuation, 0.toByte())
            17 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation)
            18 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation, 0.toByte())
            // Variant 19 takes a SharedStream rather than a Flow, so it has its own overload.
            19 -> CoroutineTaskRunner(first as SharedStream, second as androidx.lifecycle.LifecycleOwner, target as SheetScreen, continuation)
            20 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as EntryScreen, continuation)
            21 -> CoroutineTaskRunner(target as CountryPickerViewModel, continuation, 21)
            22 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as PanelScreen, continuation)
            23 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as PanelScreen, continuation, 0.toByte())
            24 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as PanelScreen, continuation, '\u0000')
            25 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as PanelScreen, continuation, 0)
            26 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as PanelScreen, continuation, 0.toShort())
            27 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as PanelScreen, continuation, 0.toByte(), false)
            // Any variant not listed, including 29, is rebuilt through the two-Byte HostScreen
            // constructor, which sets variant 29.
            28 -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation, 0.toByte(), false)
            else -> CoroutineTaskRunner(first as kotlinx.coroutines.flow.Flow<Any?>, second as androidx.lifecycle.LifecycleOwner, target as HostScreen, continuation, 0.toByte(), 0.toByte())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?, value2: Any?): Any? {
        // The second argument must be the caller's continuation. create returns a new runner, so
        // invokeSuspend runs on that copy with Unit as its first value, and this instance's fields
        // stay unchanged.
        return (create(value, value2 as Continuation<Any?>) as CoroutineTaskRunner).invokeSuspend(Unit)
    }

    /**
     * Each branch sets currentState to its resume point before a call that may suspend and returns
     * COROUTINE_SUSPENDED if the call suspends. When resumed, the branch runs again with the
     * call's result as value, and it returns Unit once it finishes.
     */
    override fun invokeSuspend(value: Any?): Any? {
        return when (variant) {
            // The body of variant 0 is in applyCurrentSelection.
            0 -> applyCurrentSelection(value)
            // Every collecting branch follows this pattern. The flow is bound to the owner's
            // lifecycle at STARTED, so collection runs only while the owner is at least started.
            // It then collects into a StateCollector built from the target screen and a fixed
            // number, with this runner as the continuation.
            20 -> collectFlow(value) {
                // Variants 20 and 15 treat first as a plain Flow. The other collecting branches
                // cast it to StateFlow or SharedStream, so the source passed to the constructor
                // must be of that type or the cast throws.
                val flow = (first as kotlinx.coroutines.flow.Flow<Any?>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                // The number is passed through unchanged. Across all collecting branches, each one
                // uses a different number from 0 to 24.
                val collector = StateCollector(target as EntryScreen, 16)
                // currentState must be 1 before collect. If collect suspends, the resume then
                // lands in collectFlow's finishing branch instead of starting collection again.
                currentState = 1
                flow.collect(collector, this)
            }
            27 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as PanelScreen, 22)
                currentState = 1
                flow.collect(collector, this)
            }
            18 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as SheetScreen, 14)
                currentState = 1
                flow.collect(collector, this)
            }
            19 -> collectFlow(value) {
                // Same pattern as the other collecting branches, but the source is read as a
                // SharedStream, matching the variant 19 constructor.
                val flow = (first as SharedStream).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as SheetScreen, 15)
                currentState = 1
                flow.collect(collector, this)
            }
            16 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as OverlayScreen, 12)
                currentState = 1
                flow.collect(collector, this)
            }
            15 -> collectFlow(value) {
                // This branch and variant 20 are the only collecting branches that keep first as a
                // plain Flow.
                val flow = (first as kotlinx.coroutines.flow.Flow<Any?>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as OverlayScreen, 11)
                currentState = 1
                flow.collect(collector, this)
            }
            17 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as SheetScreen, 13)
                currentState = 1
                flow.collect(collector, this)
            }
            14 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 10)
                currentState = 1
                flow.collect(collector, this)
            }
            9 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as DetailScreen, 6)
                currentState = 1
                flow.collect(collector, this)
            }
            12 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as ListScreen, 9)
                currentState = 1
                flow.collect(collector, this)
            }
            10 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as DetailScreen, 7)
                currentState = 1
                flow.collect(collector, this)
            }
            11 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as ListScreen, 8)
                currentState = 1
                flow.collect(collector, this)
            }
            8 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 5)
                currentState = 1
                flow.collect(collector, this)
            }
            7 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 4)
                currentState = 1
                flow.collect(collector, this)
            }
            5 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 3)
                currentState = 1
                flow.collect(collector, this)
            }
            4 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as DetailScreen, 2)
                currentState = 1
                flow.collect(collector, this)
            }
            3 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as EntryScreen, 1)
                currentState = 1
                flow.collect(collector, this)
            }
            2 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 0)
                currentState = 1
                flow.collect(collector, this)
            }
            22 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as PanelScreen, 17)
                currentState = 1
                flow.collect(collector, this)
            }
            24 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as PanelScreen, 19)
                currentState = 1
                flow.collect(collector, this)
            }
            28 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 23)
                currentState = 1
                flow.collect(collector, this)
            }
            25 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as PanelScreen, 20)
                currentState = 1
                flow.collect(collector, this)
            }
            26 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as PanelScreen, 21)
                currentState = 1
                flow.collect(collector, this)
            }
            23 -> collectFlow(value) {
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as PanelScreen, 18)
                currentState = 1
                flow.collect(collector, this)
            }
            // Variant 1 runs the action callback once with the error context, then notifies the
            // listener.
            1 -> {
                when (currentState) {
                    0 -> {
                        // At each resume point, value goes through Lifecycles.throwOnFailure
                        // before any work is done.
                        Lifecycles.throwOnFailure(value)
                        val callback = first as ActionCallback
                        val errorContext = second as ErrorContext
                        // currentState becomes 1 first, so that if execute suspends, the resume
                        // enters the 1 branch and falls through to the listener.
                        currentState = 1
                        // execute receives this runner as its continuation. Any return other than
                        // COROUTINE_SUSPENDED means it finished, and control goes straight on to
                        // the listener.
                        if (callback.execute(errorContext, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The resume after execute suspended. The callback's result is not used.
                    1 -> Lifecycles.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The listener is called on both the direct and the resumed path, only after
                // execute has finished. A null listener is skipped.
                val listener = target as CompletionListener?
                listener?.onComplete()
                Unit
            }
            // Variant 6 has two resume points: 1 after loadUser and 2 after fetchCount. Locals do
            // not survive a suspension, so userName and user are kept in first and second before
            // the second call and read back at label 2.
            6 -> {
                val viewModel = target as ProfileViewModel
                val label = currentState
                val user: User
                var userName: String
                val countResult: Any?
                if (label == 2) {
                    userName = first as String
                    user = second as User
                    Lifecycles.throwOnFailure(value)
                    countResult = value
                } else {
                    val userResult: Any?
                    if (label != 0) {
                        // Only labels 1 and 2 are resume points here. Any other non-zero label
                        // throws.
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Lifecycles.throwOnFailure(value)
                        userResult = value
                    } else {
                        Lifecycles.throwOnFailure(value)
                        val repository = viewModel.userRepository
                        currentState = 1
                        // The result must be a User, and it is cast without a check.
                        userResult = repository.loadUser(false, this)
                        if (userResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    user = userResult as User
                    userName = user.displayName
                    // A blank display name, for example one made only of spaces, is replaced by
                    // the string resource.
                    if (userName.isBlank()) {
                        userName = viewModel.resources.getString(com.xslots.client.R.string.user)
                    }
                    val counter = viewModel.counterRepository
                    // Stored before fetchCount because the code after that call needs both values.
                    second = user
                    first = userName
                    currentState = 2
                    countResult = counter.fetchCount(this)
                    if (countResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The count result must be a Number. It is narrowed to Int.
                val count = (countResult as Number).toInt()
                val settings = viewModel.settingsProvider.get()
                // The badge is shown only when the feature is enabled, the badge is not hidden,
                // and typeCode parses to 1. For example, "1" and "01" both give true, while "abc"
                // falls back to 0 and gives false.
                val showBadge = if (settings.features.badgeEnabled && !settings.badgeHidden) {
                    (user.typeCode.toIntOrNull() ?: 0) == 1
                } else {
                    false
                }
                val state = viewModel.stateStore.state as StateHolder
                // Compare-and-set loop: read the current state, build a copy from it, and retry if
                // another writer replaced the value in between. The stored state is then always
                // derived from the latest value.
                while (true) {
                    val current = state.value
                    // copyWith receives the new user name, badge flag and count. The remaining
                    // arguments, including the final number, are fixed values passed as they
                    // stand.
                    if (state.compareAndSet(
                            current,
                            ProfileState.copyWith(current as ProfileState, userName, null, null, null, showBadge, count, true, 0.0, null, null, null, null, 0, 0L, 65038)
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
            // Variant 13 updates the start state first, then runs the stored block with the scope
            // taken from first.
            13 -> {
                val scope = first as kotlinx.coroutines.CoroutineScope?
                when (currentState) {
                    0 -> {
                        Lifecycles.throwOnFailure(value)
                        val state = (second as StartViewModel).state
                        while (true) {
                            val current = state.value
                            // Same retry loop as in variant 6. The state update is complete before
                            // the block is invoked.
                            if (state.compareAndSet(current, StartState.copyWith(current as StartState, true, null, null, false, false, 30))) {
                                break
                            }
                        }
                        @Suppress("UNCHECKED_CAST")
                        val block = target as Function2<Any?, Any?, Any?>
                        // first is cleared before the call. The scope was already read into a
                        // local on entry, so the block still receives it.
                        first = null
                        currentState = 1
                        // The block gets the scope as its first argument and this runner as its
                        // continuation. If it suspends, the resume arrives at label 1 and finishes
                        // with Unit.
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> Lifecycles.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 21 has one resume point, 1, after getCountries. It maps the countries into
            // list items, submits them, then sends one picker event.
            21 -> {
                val viewModel = target as CountryPickerViewModel
                val savedState = viewModel.savedState
                val label = currentState
                val baseUrl: String
                val countryStore: CountryStore
                val countriesResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    baseUrl = first as String
                    countryStore = second as CountryStore
                    Lifecycles.throwOnFailure(value)
                    countriesResult = value
                } else {
                    Lifecycles.throwOnFailure(value)
                    countryStore = viewModel.countryStore
                    // The base URL is read once, before the fetch, and used for every item.
                    baseUrl = viewModel.baseUrlProvider.get()
                    val repository = viewModel.countryRepository
                    second = countryStore
                    first = baseUrl
                    currentState = 1
                    countriesResult = repository.getCountries(this)
                    if (countriesResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val countries = countriesResult as List<CountryDto>
                // The initial capacity comes from CollectionSizes.sizeOrDefault, with 10 given as
                // the default.
                val items = ArrayList<CountryItem>(CollectionSizes.sizeOrDefault(countries, 10))
                for (country in countries) {
                    val id = country.id
                    val selected = country.selected
                    val title = TextJoin.concat("+", country.dialCode, " ", country.name)
                    var iconUrl = country.iconUrl
                    // Relative icon paths are resolved against the base URL.
                    if (!iconUrl.startsWith("http://", false) && !iconUrl.startsWith("https://", false)) {
                        if (!iconUrl.startsWith("/", false)) {
                            iconUrl = "/" + iconUrl
                        }
                        iconUrl = baseUrl + iconUrl
                    }
                    val position = country.position
                    val dialCode = country.dialCode
                    val kind = country.kind
                    val isoCode = country.isoCode
                    // CountryItem takes its arguments in this order: id, position, kind, title,
                    // iconUrl, dialCode, isoCode, selected.
                    items.add(CountryItem(id, position, kind, title, iconUrl, dialCode, isoCode, selected))
                }
                // The mapped list is submitted in a single call, after the loop. An empty response
                // submits an empty list.
                countryStore.list.submit(items)
                // The compactPicker flag decides which of the two events is sent. Both events
                // carry the same saved selection.
                val compactPicker = viewModel.appConfig.get().features.compactPicker
                val events = viewModel.events
                if (compactPicker) {
                    // The saved value under this key must be an Int or absent, and absent gives 0.
                    events.send(ShowCountryDialog((savedState.get("SAVED_SELECTED_COUNTY_CODE") as Int?) ?: 0))
                } else {
                    events.send(ShowCountryList((savedState.get("SAVED_SELECTED_COUNTY_CODE") as Int?) ?: 0))
                }
                Unit
            }
            else -> collectFlow(value) {
                // This branch covers variant 29 and any other variant not matched above. It uses
                // collector number 24.
                val flow = (first as StateFlow<*>).flowWithLifecycle((second as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                val collector = StateCollector(target as HostScreen, 24)
                currentState = 1
                flow.collect(collector, this)
            }
        }
    }

    /**
     * The body of variant 0. It turns loading on, reads the active call's id and code from the UI
     * state, prepares the call, then either opens it directly or loads themes when the config
     * enables back-call themes. Resume points are 1 after prepareCall and 2 after loadThemes.
     */
    private fun applyCurrentSelection(value: Any?): Any? {
        val viewModel = target as BackCallViewModel
        val state = viewModel.uiState
        val label = currentState
        val code: String
        val callId: String
        if (label == 0) {
            Lifecycles.throwOnFailure(value)
            // Loading is set before the checks below, so it is set even when they return early.
            viewModel.setLoading(true)
            // If there is no active call, or the call has no id, the block ends with Unit and
            // nothing is prepared.
            val call = (state.value as CallScreenState).activeCall ?: return Unit
            callId = call.callId ?: return Unit
            code = (state.value as CallScreenState).params.code
            // callId and code are kept in first and second so the resume at label 1 can read them
            // back.
            first = callId
            second = code
            currentState = 1
            if (BackCallViewModel.prepareCall(viewModel, callId, code, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                // Label 2 is the resume after loadThemes, the last step, so the block only
                // finishes.
                if (label == 2) {
                    Lifecycles.throwOnFailure(value)
                    return Unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The resume after prepareCall suspended. The values kept before the call are read
            // back.
            code = second as String
            callId = first as String
            Lifecycles.throwOnFailure(value)
        }
        // The config is read only after prepareCall has completed. Without back-call themes, the
        // call opens directly with null as its first argument and nothing suspends again.
        if (!viewModel.configProvider.get().hasBackCallThemes) {
            viewModel.openCall(null, callId, code)
        } else {
            // The fields are cleared because nothing after loadThemes needs them. currentState 2
            // sends the resume to the finishing branch.
            first = null
            second = null
            currentState = 2
            if (BackCallViewModel.loadThemes(viewModel, callId, code, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /** Runs [startCollecting] on the first pass and finishes once collection resumes. */
    private inline fun collectFlow(value: Any?, startCollecting: () -> Any?): Any? {
        // Label 0 starts collection, and label 1 means collection has finished after a suspension.
        // Any other label throws. Because the function is inline, this inside startCollecting is
        // the runner, which collect receives as its continuation.
        val label = currentState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Lifecycles.throwOnFailure(value)
        } else {
            Lifecycles.throwOnFailure(value)
            // If collect returns without suspending, meaning the flow completed, Unit is returned
            // at once.
            if (startCollecting() === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Each constructor sets the variant and stores its inputs in first, second and target.
     * super(2, continuation) gives the lambda two parameters, matching invoke.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: EntryScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 20
        first = source
        second = owner
        target = screen
    }

    /**
     * first is left null here. create fills it with the scope for each run.
     */
    constructor(viewModel: StartViewModel, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 13
        second = viewModel
        target = block
    }

    /**
     * Overlay screen without a marker: variant 15, one of the two plain-Flow collecting branches.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: OverlayScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 15
        first = source
        second = owner
        target = screen
    }

    /**
     * HostScreen overloads differ only in their trailing marker types. With no marker, the variant
     * is 2.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 2
        first = source
        second = owner
        target = screen
    }

    /**
     * Only the marker's type matters. Its value is not stored.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 5
        first = source
        second = owner
        target = screen
    }

    /**
     * Two Byte markers select variant 29, which is handled by the else branch of both create and
     * invokeSuspend.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?, marker: Byte, marker2: Byte) : super(2, continuation) {
        variant = 29
        first = source
        second = owner
        target = screen
    }

    /**
     * A Byte followed by a Boolean selects 28. The flag's value is not read.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?, marker: Byte, flag: Boolean) : super(2, continuation) {
        variant = 28
        first = source
        second = owner
        target = screen
    }

    /**
     * A Char marker selects 7.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation) {
        variant = 7
        first = source
        second = owner
        target = screen
    }

    /**
     * An Int marker selects 8. This overload differs from the view-model constructor in its first
     * three parameter types.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?, marker: Int) : super(2, continuation) {
        variant = 8
        first = source
        second = owner
        target = screen
    }

    /**
     * A Short marker selects 14.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: HostScreen, continuation: Continuation<Any?>?, marker: Short) : super(2, continuation) {
        variant = 14
        first = source
        second = owner
        target = screen
    }

    /**
     * EntryScreen with a Byte marker is 3. Without a marker it is 20.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: EntryScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 3
        first = source
        second = owner
        target = screen
    }

    /**
     * DetailScreen overloads map to 4 (no marker), 9 (Byte) and 10 (Char).
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: DetailScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 4
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: DetailScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 9
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: DetailScreen, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation) {
        variant = 10
        first = source
        second = owner
        target = screen
    }

    /**
     * ListScreen overloads map to 11 (no marker) and 12 (Byte).
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: ListScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 11
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: ListScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 12
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: OverlayScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 16
        first = source
        second = owner
        target = screen
    }

    /**
     * SheetScreen overloads map to 17 (no marker) and 18 (Byte). 19 uses a SharedStream source
     * instead.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 17
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 18
        first = source
        second = owner
        target = screen
    }

    /**
     * PanelScreen has the most overloads: 22 with no marker, then 23 to 27 chosen by the marker
     * types.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: PanelScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 22
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: PanelScreen, continuation: Continuation<Any?>?, marker: Byte) : super(2, continuation) {
        variant = 23
        first = source
        second = owner
        target = screen
    }

    /**
     * A Byte followed by a Boolean selects 27. The flag's value is not read.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: PanelScreen, continuation: Continuation<Any?>?, marker: Byte, flag: Boolean) : super(2, continuation) {
        variant = 27
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: PanelScreen, continuation: Continuation<Any?>?, marker: Char) : super(2, continuation) {
        variant = 24
        first = source
        second = owner
        target = screen
    }

    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: PanelScreen, continuation: Continuation<Any?>?, marker: Int) : super(2, continuation) {
        variant = 25
        first = source
        second = owner
        target = screen
    }

    /**
     * A Short marker selects 26.
     */
    constructor(source: kotlinx.coroutines.flow.Flow<Any?>, owner: androidx.lifecycle.LifecycleOwner, screen: PanelScreen, continuation: Continuation<Any?>?, marker: Short) : super(2, continuation) {
        variant = 26
        first = source
        second = owner
        target = screen
    }

    /**
     * A SharedStream source gets its own overload, so variant 19 is chosen by the source type
     * rather than by a marker.
     */
    constructor(source: SharedStream, owner: androidx.lifecycle.LifecycleOwner, screen: SheetScreen, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 19
        first = source
        second = owner
        target = screen
    }

    /**
     * listener may be null. invokeSuspend then skips the completion call.
     */
    constructor(callback: ActionCallback, errorContext: ErrorContext, listener: CompletionListener?, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 1
        first = callback
        second = errorContext
        target = listener
    }

    /**
     * Used for variants 0, 6 and 21, which read only target at the start. first and second start
     * null and are filled only while a block is suspended.
     */
    constructor(viewModel: BaseViewModel, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        target = viewModel
    }
}
