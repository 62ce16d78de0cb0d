/*
 * Runs one of twenty coroutine bodies through a single SuspendLambda subclass, picking the body by
 * kind: target is the object the body works on and index is its integer argument. A caller starts
 * a body through invoke, which uses create to build a fresh copy with the same target, index and
 * kind and then drives that copy's invokeSuspend with a successful Unit result. invokeSuspend
 * branches on kind and then on label. Every kind except 8 sets label before handing itself as the
 * continuation to a suspending call, returns COROUTINE_SUSPENDED if that call suspends, and on
 * resumption uses label to pick up where it left off with the value in result. Kind 8 never
 * suspends and uses label only to carry its start position.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several screens and repositories; [kind] selects the task that runs.
 */
class SuspendTask4(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /** Resume point of the state machine; the scroll task (kind 8) keeps its first position here. */
    @JvmField
    var label: Int = 0

    /**
     * Builds the scroll task (kind 8). startPosition goes into label rather than into a field of
     * its own, and invokeSuspend passes it to scrollToPosition as the first argument.
     */
    constructor(
        positionState: ListPositionState,
        startPosition: Int,
        index: Int,
        continuation: Continuation<*>?,
    ) : this(positionState, index, continuation, 8) {
        // Runs after the primary constructor has set label to 0, so the start position overwrites
        // that initial state. Kind 8 never reads label as a resume state, so nothing else depends
        // on it.
        label = startPosition
    }

    /**
     * Builds the DeferredBatch task (kind 3). Its parameters come in the order batch,
     * continuation, index, which differs from the primary constructor; create calls this overload
     * for kind 3.
     */
    constructor(batch: DeferredBatch, continuation: Continuation<*>?, index: Int) :
        this(batch, index, continuation, 3)

    /**
     * Makes the instance that actually runs, always a new object with the same target, index and
     * kind, chained to completion. The value argument is ignored. Each branch casts target to the
     * type its kind expects, so a kind paired with the wrong target throws ClassCastException
     * here. Any kind outside 0..18 yields a copy of kind 19.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Widens the completion type so that it can be passed to the primary constructor's
        // Continuation<*>? parameter and on to the SuspendLambda superclass.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        val kind = this.kind
        val index = this.index
        val target = this.target
        return when (kind) {
            0 -> SuspendTask4(target as SocialLoginFragment, index, completion, 0)
            1 -> SuspendTask4(target as LevelsRepository, index, completion, 1)
            2 -> SuspendTask4(target as DeferredGroup, index, completion, 2)
            3 -> SuspendTask4(target as DeferredBatch, completion, index)
            4 -> SuspendTask4(target as RepositoryBundle, index, completion, 4)
            5 -> SuspendTask4(target as CategoriesRepository, index, completion, 5)
            6 -> SuspendTask4(target as FilterViewModel, index, completion, 6)
            7 -> SuspendTask4(target as PageViewModel, index, completion, 7)
            // For kind 8, label still holds the start position, because that branch never changes
            // label. The copy therefore scrolls from the same position.
            8 -> SuspendTask4(target as ListPositionState, label, index, completion)
            9 -> SuspendTask4(target as CategoryViewModel, index, completion, 9)
            10 -> SuspendTask4(target as PagedListState, index, completion, 10)
            11 -> SuspendTask4(target as SelectionViewModel, index, completion, 11)
            12 -> SuspendTask4(target as StatusesRepository, index, completion, 12)
            13 -> SuspendTask4(target as RegistrationFragment, index, completion, 13)
            14 -> SuspendTask4(target as RegistrationViewModel, index, completion, 14)
            15 -> SuspendTask4(target as BonusesViewModel, index, completion, 15)
            16 -> SuspendTask4(target as PagerController, index, completion, 16)
            17 -> SuspendTask4(target as CashbackRepository, index, completion, 17)
            18 -> SuspendTask4(target as AuthorizationFragment, index, completion, 18)
            else -> SuspendTask4(target as GameViewModel, index, completion, 19)
        }
    }

    /**
     * Starts a coroutine. p1 is the scope and p2 the continuation. Kinds 8 and 10 require a
     * UiTaskScope and every other kind requires a kotlinx CoroutineScope, so a scope of the other
     * type throws ClassCastException. The receiver is never run directly: a fresh copy from create
     * runs, and this object's label stays unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as UiTaskScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            9 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            10 -> (create(p1 as UiTaskScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            11 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            12 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            13 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            14 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            15 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            16 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            17 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            18 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendTask4).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs one step of the state machine. A label of 0 means a fresh start. A label of 1 (and of
     * 2–5 for some kinds) means a resumption after the matching suspension point. Any other label
     * reaches Failures.illegalState.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // getOrThrow rethrows the exception the coroutine was resumed with before any branch runs.
        // The later throwOnFailure calls receive this already-unwrapped value.
        val result: Any? = result0.getOrThrow()
        val kind = this.kind
        val index = this.index
        val target = this.target
        // Remains null on every path that goes through Failures, so those paths return null rather
        // than Unit or a list.
        var outcome: Any? = null
        when (kind) {
            // Runs social authorization for SocialLoginFragment and completes with Unit once
            // socialManager.authorize returns. The success and error callbacks are bound to the
            // fragment's view model, not to the fragment itself.
            0 -> {
                val fragment = target as SocialLoginFragment
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val socialManager = fragment.socialManager
                    val root: ConstraintLayout = fragment.binding().root
                    val viewModel = fragment.viewModel()
                    // Wraps the view model's onLoginSuccessesBySocial as a callback. The class,
                    // name, signature string and trailing integers are passed through to
                    // SocialResultCallback exactly as written.
                    val onSuccess = SocialResultCallback(
                        1, viewModel, SocialLoginViewModel::class.java, "onLoginSuccessesBySocial",
                        "onLoginSuccessesBySocial(Lorg/galtalin/social/api/core/SocialData;)V", 0, 23,
                    )
                    // Fetches the view model a second time, for the error callback's receiver.
                    val errorViewModel = fragment.viewModel()
                    val onError = SocialErrorCallback(
                        0, errorViewModel, SocialLoginViewModel::class.java, "onLoginErrorBySocial",
                        "onLoginErrorBySocial()V", 0, 6,
                    )
                    // Must be set before the call: if authorize suspends, the resumption comes
                    // back with label 1 and skips straight to completion.
                    label = 1
                    if (socialManager.authorize(fragment, this.index, root, onSuccess, onError, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Fetches levels for the current language and index, maps each DTO to Level(id, name),
            // caches the mapped list under index in repository.cache.entries, and returns it.
            1 -> {
                val repository = target as LevelsRepository
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val remote = repository.remote
                    val language = repository.settings.language()
                    label = 1
                    // The fetch arguments are language, 0L, index and the envelope media type, in
                    // that order. LevelsService is taken fresh from serviceProvider each time.
                    response = (remote.serviceProvider.invoke() as LevelsService)
                        .fetch(language, 0L, this.index, "application/vnd.xenvelop+json", this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and after resumption. The response is unwrapped from its
                // envelope payload.
                val levels = ((response as EnvelopeResponse).payload() as LevelsResponse).levels
                // A null levels list leaves outcome null. The code below then caches and returns
                // EmptyItems.INSTANCE instead.
                if (levels != null) {
                    // Gives the collection's size when levels is a Collection and 10 otherwise.
                    // This is only the initial ArrayList capacity.
                    val capacity = CollectionUtils.collectionSizeOrDefault(levels, 10)
                    val list = ArrayList<Any?>(capacity)
                    // Each DTO needs both id and name. The first DTO missing either goes to
                    // Failures.missingValue and returns null, with nothing written to the cache.
                    for (dto in levels as Iterable<LevelDto>) {
                        val id = dto.id
                        if (id != null) {
                            val name = dto.name
                            if (name != null) {
                                list.add(Level(id, name))
                                continue
                            }
                            Failures.missingValue(null)
                            return outcome
                        }
                        Failures.missingValue(null)
                        return outcome
                    }
                    outcome = list
                }
                val cache = repository.cache
                // Takes the mapped list, or EmptyItems.INSTANCE when the server sent no levels.
                // The cache and the return value therefore always agree.
                val entries: Any = outcome ?: EmptyItems.INSTANCE
                cache.entries.put(index, entries)
                if (outcome == null) {
                    outcome = EmptyItems.INSTANCE
                }
                return outcome
            }
            // Awaits the DeferredGroup's list, then awaits the PendingValue at index and returns
            // its result. State 1 resumes after the first wait and state 2 after the second.
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            // State 2 means the per-index await has finished, so its value is the
                            // task's result.
                            return result
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source: DeferredSource = target as DeferredGroup
                    label = 1
                    response = source.awaitValue(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = response as List<*>
                // An index past the end returns null without a second wait. For example, a list of
                // 3 with index 3 returns null.
                if (index >= list.size) {
                    return outcome
                }
                val pending = list[index] as PendingValue
                label = 2
                // Returns whatever await returns, COROUTINE_SUSPENDED included, so the second
                // suspension needs no separate check.
                outcome = pending.await(this)
                return outcome
            }
            // Awaits the PendingTask at index in the batch's pending tasks and returns its value.
            // value starts as the suspension marker, so a suspending await returns that marker and
            // a completed one returns its result.
            3 -> {
                var value: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected label makes the task return null after
                        // Failures.illegalState.
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = DeferredBatch.pendingTasks(target as DeferredBatch).taskAt(index)
                    label = 1
                    val awaited = (pending as PendingTask).awaitValue(this)
                    if (awaited !== value) {
                        value = awaited
                    }
                }
                return value
            }
            // Fetches sections for index and language with the page-size argument 99. Each DTO
            // becomes Section(id, count or 0, name or ""). For example, id 5 with a null name and
            // a null count gives Section(5, 0, "").
            4 -> {
                val bundle = target as RepositoryBundle
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val remote = bundle.remote as SectionsRemoteSource
                    val settings = bundle.settings as AppSettings
                    val language = settings.language()
                    label = 1
                    response = (remote.serviceProvider.invoke() as SectionsService)
                        .fetch(this.index, language, 99, "application/vnd.xenvelop+json", this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val items = (response as ListEnvelopeResponse).items() as Iterable<*>
                val capacity = CollectionUtils.collectionSizeOrDefault(items, 10)
                val list = ArrayList<Any?>(capacity)
                val iterator = items.iterator()
                // Leaves the loop through one of two breaks. The break after a DTO with a null id
                // skips the cache write and returns null. The break after the iterator is
                // exhausted caches and returns the list.
                while (true) {
                    if (iterator.hasNext()) {
                        val dto = iterator.next() as SectionDto
                        val id = dto.id
                        if (id != null) {
                            var name = dto.name
                            if (name == null) {
                                name = ""
                            }
                            val count = dto.count
                            val countValue = count ?: 0
                            list.add(Section(id, countValue, name))
                            continue
                        }
                        Failures.missingValue(null)
                        break
                    }
                    // Reached only after every DTO has been mapped, so the cache never holds a
                    // partial list.
                    val cache = bundle.cache as SectionsCache
                    cache.entries.put(index, list)
                    outcome = list
                    break
                }
                return outcome
            }
            // Handles categories exactly as kind 4 handles sections: fetch with 99, map each DTO
            // to Category(id, count or 0, name or ""), stop with null on a missing id, otherwise
            // cache under index and return the list.
            5 -> {
                val repository = target as CategoriesRepository
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val remote = repository.remote as CategoriesRemoteSource
                    val settings = repository.settings as AppSettings
                    val language = settings.language()
                    label = 1
                    response = (remote.serviceProvider.invoke() as CategoriesService)
                        .fetch(this.index, language, 99, "application/vnd.xenvelop+json", this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val items = (response as ListEnvelopeResponse).items() as Iterable<*>
                val capacity = CollectionUtils.collectionSizeOrDefault(items, 10)
                val list = ArrayList<Any?>(capacity)
                val iterator = items.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val dto = iterator.next() as CategoryDto
                        val id = dto.id
                        if (id != null) {
                            var name = dto.name
                            if (name == null) {
                                name = ""
                            }
                            val count = dto.count
                            val countValue = count ?: 0
                            list.add(Category(id, countValue, name))
                            continue
                        }
                        Failures.missingValue(null)
                        break
                    }
                    val cache = repository.cache as CategoriesCache
                    cache.entries.put(index, list)
                    outcome = list
                    break
                }
                return outcome
            }
            // Waits for the selector to apply index and then refreshes the view model. The refresh
            // runs only after select has completed, whether or not it suspended.
            6 -> {
                val viewModel = target as FilterViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selector = viewModel.selector
                    label = 1
                    if (selector.select(index, this) === suspended) {
                        return suspended
                    }
                }
                val regex: Regex = FilterViewModel.INPUT_REGEX
                viewModel.refresh()
                outcome = Unit
                return outcome
            }
            // Waits for the PageViewModel's navigator to open the page at index, then completes
            // with Unit.
            7 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val navigator = (target as PageViewModel).navigator
                    label = 1
                    if (navigator.openPage(index, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Makes a single synchronous call with no suspension point, so label is never checked
            // as a state. It passes the stored start position (label) and index to
            // scrollToPosition.
            8 -> {
                ResultChecks.throwOnFailure(result)
                (target as ListPositionState).scrollToPosition(this.label, index)
                return Unit
            }
            // Loads the category details for index through the interactor's CategoriesRepository
            // and publishes them to the view model's state as CategoryLoaded.
            9 -> {
                val viewModel = target as CategoryViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val interactor = viewModel.interactor
                    label = 1
                    response = (interactor.repository as CategoriesRepository).loadCategory(index, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val details = response as CategoryDetails
                val stateStore = viewModel.state
                val loaded = CategoryLoaded(details)
                stateStore.value = loaded
                outcome = Unit
                return outcome
            }
            // Waits until the list reports ready and only then computes positionOf(index), so the
            // position comes from the ready list. The scroll then goes to that position with
            // offset 0 and the final flag true.
            10 -> {
                val listState: LazyScrollState = target as PagedListState
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (listState.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                listState.scrollTo(0.0f, listState.positionOf(index), true)
                outcome = Unit
                return outcome
            }
            // After the selector applies index, writes two states in order: first
            // LoadingState(false), then ItemsState with EmptyItems.INSTANCE. The items state is
            // the last value left in state.
            11 -> {
                val viewModel = target as SelectionViewModel
                val stateStore = viewModel.state
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selector = viewModel.selector
                    label = 1
                    if (selector.select(index, this) === suspended) {
                        return suspended
                    }
                }
                val loading = LoadingState(false)
                stateStore.value = loading
                val empty = EmptyItems.INSTANCE
                val items = ItemsState(empty)
                stateStore.value = items
                outcome = Unit
                return outcome
            }
            // Handles statuses exactly as kind 1 handles levels: a null list caches and returns
            // EmptyItems.INSTANCE, a DTO missing id or name returns null without caching, and
            // otherwise Status(id, name) items are cached under index and returned.
            12 -> {
                val repository = target as StatusesRepository
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val remote = repository.remote
                    val language = repository.settings.language()
                    label = 1
                    response = (remote.serviceProvider.invoke() as StatusesService)
                        .fetch(language, 0L, this.index, "application/vnd.xenvelop+json", this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val statuses = ((response as EnvelopeResponse).payload() as StatusesResponse).statuses
                if (statuses != null) {
                    val capacity = CollectionUtils.collectionSizeOrDefault(statuses, 10)
                    val list = ArrayList<Any?>(capacity)
                    for (dto in statuses as Iterable<StatusDto>) {
                        val id = dto.id
                        if (id != null) {
                            val name = dto.name
                            if (name != null) {
                                list.add(Status(id, name))
                                continue
                            }
                            Failures.missingValue(null)
                            return outcome
                        }
                        Failures.missingValue(null)
                        return outcome
                    }
                    outcome = list
                }
                val cache = repository.cache
                val entries: Any = outcome ?: EmptyItems.INSTANCE
                cache.entries.put(index, entries)
                if (outcome == null) {
                    outcome = EmptyItems.INSTANCE
                }
                return outcome
            }
            // Runs simple social authorization for RegistrationFragment with a log-in callback
            // bound to RegistrationViewModel.onSocialLogIn. Once authorization returns, it calls
            // refreshState on the view model.
            13 -> {
                val fragment = target as RegistrationFragment
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val socialManager = fragment.socialManager
                    val root: ConstraintLayout = fragment.binding().root
                    val viewModel = fragment.viewModel()
                    val onLogIn = SocialLogInCallback(
                        1, viewModel, RegistrationViewModel::class.java, "onSocialLogIn",
                        "onSocialLogIn(Lorg/galtalin/social/api/core/SocialData;)V", 0, 21,
                    )
                    label = 1
                    if (SocialManager.authorizeSimple(socialManager, fragment, this.index, root, onLogIn, this) === suspended) {
                        return suspended
                    }
                }
                val companion: RegistrationFragmentCompanion = RegistrationFragment.COMPANION
                // Runs both on a direct return and after resumption at label 1, so the state is
                // refreshed whether or not authorization suspended.
                fragment.viewModel().refreshState()
                outcome = Unit
                return outcome
            }
            // Selects the registration type at index and loads data for it. OneClickType loads
            // primary data and then form data (labels 1 and 2). PhoneType does the same through
            // labels 3 and 4. EmailType loads only form data (label 5). Any other type is only
            // selected. Labels 2, 4 and 5 resume straight to Unit.
            14 -> {
                val viewModel = target as RegistrationViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                // States 3 and 4 belong to the phone registration path, which ends after this block.
                run phoneTypeLoaded@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    // Leaving the run block sends a resumed phone path on to its
                                    // form-data request at label 4.
                                    return@phoneTypeLoaded
                                }
                                if (state != 4 && state != 5) {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return outcome
                                }
                            }
                            ResultChecks.throwOnFailure(result)
                            // Shared by labels 2, 4 and 5, whose resumption is the last step of
                            // their path.
                            return Unit
                        }
                        // Label 1 resumes a one-click path after its primary data and falls
                        // through to the form-data request.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val type = viewModel.typeResolver.typeAt(index)
                        if (type !is OneClickType) {
                            if (type is PhoneType) {
                                RegistrationViewModel.selectType(viewModel, type)
                                label = 3
                                if (RegistrationViewModel.requestPrimaryData(viewModel, this) === suspended) {
                                    return suspended
                                }
                                return@phoneTypeLoaded
                            }
                            if (type is EmailType) {
                                RegistrationViewModel.selectType(viewModel, type)
                                label = 5
                                if (RegistrationViewModel.requestFormData(viewModel, this) === suspended) {
                                    return suspended
                                }
                                return Unit
                            }
                            // A type that is none of the three known kinds is recorded but
                            // triggers no data request.
                            RegistrationViewModel.selectType(viewModel, type)
                            return Unit
                        }
                        RegistrationViewModel.selectType(viewModel, type)
                        label = 1
                        if (RegistrationViewModel.requestPrimaryData(viewModel, this) === suspended) {
                            return suspended
                        }
                    }
                    // Used only by the one-click path: the form-data request with label 2, after
                    // the primary data.
                    label = 2
                    if (RegistrationViewModel.requestFormData(viewModel, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // Used only by the phone path: the form-data request with label 4, after the
                // primary data (label 3).
                label = 4
                if (RegistrationViewModel.requestFormData(viewModel, this) === suspended) {
                    return suspended
                }
                outcome = Unit
                return outcome
            }
            // Loads the item for index. Its id is stored both on the view model and on the filter
            // state's SelectionParams. The item is then shown, and a QueryChanged event with an
            // empty query is posted.
            15 -> {
                val viewModel = target as BonusesViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = viewModel.loader
                    label = 1
                    response = loader.load(index, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val item = response as LoadedItem
                val selected = item.id
                viewModel.selectedId = selected
                (viewModel.filterState.params.value as SelectionParams).selectedId = selected
                BonusesViewModel.showItem(viewModel, item)
                viewModel.events.post(QueryChanged(""))
                outcome = Unit
                return outcome
            }
            // Scrolls the pager by the difference between index and the current page. For example,
            // with the current page 2, index 5 gives +3 and index 0 gives −2.
            16 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = target as PagerController
                    val position = controller.pagerPosition
                    val animation = controller.scrollAnimation
                    label = 1
                    val scrolled = PagerScrolling.scrollByPages(
                        position, index - position.layout.currentIndex(), animation, this,
                    )
                    // Turns any completed scroll result into Unit, so only the suspension marker
                    // makes the task return early.
                    if ((if (scrolled !== suspended) Unit else scrolled) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Fetches cashback levels for the current account, language, the argument 99 and
            // index, and returns CashbackLevel items. Unlike kinds 1 and 12, nothing is cached,
            // and a null items list returns null.
            17 -> {
                val repository = target as CashbackRepository
                val settings = repository.settings
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val remote = repository.remote
                    val accountId = repository.accountSource.currentId()
                    val language = settings.language()
                    label = 1
                    response = (remote.serviceProvider.invoke() as CashbackService)
                        .fetchLevels(accountId, language, 99, this.index, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val items = ((response as EnvelopeResponse).payload() as CashbackLevelsResponse).items
                if (items != null) {
                    val capacity = CollectionUtils.collectionSizeOrDefault(items, 10)
                    val list = ArrayList<Any?>(capacity)
                    // Each DTO needs levelId, amount and percent. The first one missing reaches
                    // Failures.missingValue and returns null, discarding the items mapped so far.
                    // title and description fall back to "".
                    for (dto in items as Iterable<CashbackLevelDto>) {
                        val levelId = dto.levelId
                        if (levelId != null) {
                            val amount = dto.amount
                            if (amount != null) {
                                val amountValue = amount.toLong()
                                // Maps levelId 1..8 to fixed VipLevel constants and anything else
                                // to UNKNOWN. For example, 3 gives SILVER and 12 gives UNKNOWN.
                                val vipLevel: VipLevel = when (levelId) {
                                    1 -> VipLevel.COOPER
                                    2 -> VipLevel.BRONZE
                                    3 -> VipLevel.SILVER
                                    4 -> VipLevel.GOLD
                                    5 -> VipLevel.RUBY
                                    6 -> VipLevel.SAPPHIRE
                                    7 -> VipLevel.DIAMOND
                                    8 -> VipLevel.VIP_STATUS
                                    else -> VipLevel.UNKNOWN
                                }
                                val percent = dto.percent
                                if (percent != null) {
                                    val title = dto.title
                                    val titleText = title ?: ""
                                    val description = dto.description
                                    val descriptionText = description ?: ""
                                    list.add(
                                        CashbackLevel(levelId, amountValue, vipLevel, percent, titleText, descriptionText),
                                    )
                                    continue
                                }
                                Failures.missingValue(null)
                                return outcome
                            }
                            Failures.missingValue(null)
                            return outcome
                        }
                        Failures.missingValue(null)
                        return outcome
                    }
                    outcome = list
                }
                return outcome
            }
            // Runs simple social authorization for AuthorizationFragment. The callback is bound to
            // the fragment's own login method rather than to a view model, and the root view here
            // is a FrameLayout.
            18 -> {
                val fragment = target as AuthorizationFragment
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val socialManager = fragment.socialManager
                    val root: FrameLayout = fragment.binding().root
                    val onLogin = SocialDataCallback(
                        1, fragment, AuthorizationFragment::class.java, "login",
                        "login(Lorg/galtalin/social/api/core/SocialData;)V", 0, 10,
                    )
                    label = 1
                    if (SocialManager.authorizeSimple(socialManager, fragment, this.index, root, onLogin, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                // Loads the game chosen by the source's game type, records index as the selection,
                // and publishes GameSelected(index, limit) to the view model's state.
                val viewModel = target as GameViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = viewModel.gameSource
                    // Set before the game type is checked, so a rejected type leaves label at 1
                    // even though no call was made.
                    label = 1
                    val repository = source.repository as GamesRepository
                    val ordinal = (source.gameType as GameType).ordinal
                    val gameId: Long
                    // Only two GameType ordinals are accepted: ordinal 3 loads game 40 and ordinal
                    // 4 loads game 41. Any other ordinal reaches Failures.illegalState with
                    // "Illegal game type" and returns null without loading anything.
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Failures.illegalState("Illegal game type")
                            return outcome
                        }
                        gameId = 41L
                    } else {
                        gameId = 40L
                    }
                    response = repository.loadGame(gameId, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val game = response as GameInfo
                // The selection is recorded only after the game has loaded, so a failed load
                // changes neither selectedIndex nor state.
                viewModel.selectedIndex = index
                val stateStore = viewModel.state
                val limit = game.limit
                val selected = GameSelected(index, limit)
                stateStore.value = selected
                outcome = Unit
                return outcome
            }
        }
    }
}
