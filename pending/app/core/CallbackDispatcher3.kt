/*
 * Routes one untyped argument to one of many unrelated handlers, chosen by the integer kind fixed
 * at construction, so one class can stand in for many small lambdas. Each branch casts target and
 * arg to the types it expects, so a kind paired with the wrong target or argument type fails with
 * a ClassCastException at call time. The branches cover error handling for view models, coroutine
 * launches, navigation, preference pruning, a drawing clip path and drag scrolling for pager and
 * list states. Most branches return Unit; a few return a computed value, a DisposeCallbacks object
 * or null.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.view.View
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import org.galtalin.localtimedif.impl.presentation.localtimediffworker.LocalTimeDiffWorker

/** Single-argument callback that runs the handler selected by [kind] against [target]. */
class CallbackDispatcher3(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Always selects kind 29, which no explicit branch matches, so invoking it falls through to
     * the else branch and completes the request with null.
     */
    constructor(request: PendingRequest, token: RequestToken) : this(request, 29)

    /**
     * Dispatches on kind. Every kind above 28, and any negative kind, reaches the else branch,
     * which treats target as a PendingRequest.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Reports the error through the view model unless it is a GameException whose reason
            // is one of the four listed. In every case loading is then switched off, so the
            // loading state never stays on after a failure.
            0 -> {
                val viewModel = target as GameViewModel
                val e = arg as Throwable
                if (e is GameException) {
                    if (!listOf(
                            GameErrorType.GameNotAvailable, GameErrorType.Error,
                            GameErrorType.TwentyOneGameNotFound, GameErrorType.SeaBattleGameNotFound
                        ).contains(e.reason)
                    ) {
                        viewModel.handleError(e)
                    }
                } else {
                    viewModel.handleError(e)
                }
                viewModel.loadingState.update { false }
                Unit
            }
            1 -> {
                val fragment = target as FilterFragment
                val option = arg as FilterOption
                fragment.getViewModel().selectionHandler.select(option)
                Unit
            }
            // Prints the trace and replaces the whole UI state with an error state that wraps the
            // throwable.
            2 -> {
                val viewModel = target as StatusViewModel
                val e = arg as Throwable
                e.printStackTrace()
                viewModel.uiState.value = ErrorUiState(e)
                Unit
            }
            // The action is first applied to the fragment synchronously. The follow-up work is
            // then launched in viewModelScope on the IO dispatcher, and failures go to the actions
            // error callbacks.
            3 -> {
                val fragment = target as ActionsFragment
                val action = arg as MenuAction
                fragment.applyAction(action)
                val viewModel = fragment.getViewModel()
                val scope = viewModel.viewModelScope
                val context = viewModel.dispatchers.io()
                CoroutineLaunch.launchCatching(
                    scope, ActionsErrorCallbacks(viewModel, 10), null, context,
                    ActionsLaunchBlocks(viewModel, action, null, 15), 10
                )
                Unit
            }
            // Any failure during social sign-in is reported to the parent through the
            // "ERROR_SOCIAL" fragment result, which carries the localized exit message, and then
            // the fragment closes. The throwable is not inspected beyond the cast.
            4 -> {
                val fragment = target as SocialAuthFragment
                arg as Throwable
                val fragmentManager = fragment.parentFragmentManager
                val message = fragment.getString(R.string.exit_from_social)
                fragmentManager.setFragmentResult("ERROR_SOCIAL", BundleUtils.bundleOf("ERROR_SOCIAL" to message))
                fragment.dismiss()
                Unit
            }
            // The receiver is stored on the listener before it is registered, so the listener's
            // field and the registered receiver are the same instance.
            5 -> {
                val listener = target as SmsCodeListener
                listener.receiver = SmsBroadcastReceiver(listener, 0)
                val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                ReceiverUtils.register(listener.context as Context, listener.receiver as SmsBroadcastReceiver, filter)
                Unit
            }
            // Prunes day-stamped preference sets. Example: if today formats as D and the sets are
            // {D, X}, {Y} and {D}, the first and third become {D}, the second is removed and the
            // counter is written as 2. If no set contains today, the counter key is removed. This
            // branch returns null, not Unit.
            6 -> {
                val tracker = target as DailyVisitTracker
                val preferences = arg as EditablePreferences
                val counterKey = DailyVisitTracker.counterKey
                val entries = preferences.asMap()
                val entryMap = preferences.entryMap
                var count = 0L
                // Keeps only today's value in every set-valued preference and counts the kept ones
                for (entry in entries.entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as PreferenceKey
                    val value = entry.value as Set<*>
                    // Today is formatted again for each entry, so a run that crosses midnight
                    // compares later entries against the new day.
                    val today = tracker.formatDay(System.currentTimeMillis())
                    if (!value.contains(today)) {
                        // Each direct removal from entryMap is preceded by checkNotFrozen, which
                        // keeps removals under the same frozen-state check.
                        preferences.checkNotFrozen()
                        entryMap.remove(key)
                        continue
                    }
                    preferences.set(key, java.util.Set.of(today))
                    count += 1L
                }
                if (count == 0L) {
                    preferences.checkNotFrozen()
                    entryMap.remove(counterKey)
                } else {
                    preferences.set(counterKey, count)
                }
                null
            }
            // Wires the row container's click listener to the handler for this holder scope and
            // registers bind callbacks. Both objects capture the scope, so each row gets its own
            // pair.
            7 -> {
                val handler = target as ItemClickHandler
                val scope = arg as ItemViewHolderScope
                (scope.binding as ItemBinding).container.setOnClickListener(ClickListeners(21, handler, scope))
                scope.bind(BindCallbacks(scope, 16))
                Unit
            }
            // Launches the item work in viewModelScope on the computation dispatcher, and catalog
            // error callbacks receive any failure.
            8 -> {
                val fragment = target as CatalogFragment
                val item = arg as ItemModel
                val viewModel = fragment.getViewModel()
                CoroutineLaunch.launchCatching(
                    viewModel.viewModelScope, CatalogErrorCallbacks(viewModel, 13), null,
                    viewModel.dispatchers.computation(), CatalogLaunchBlocks(viewModel, item, null, 21), 10
                )
                Unit
            }
            // Appends the screen to the router's pending command list, then gives the new entry
            // ScreenOptions built from the default transition and authorization model instead of
            // DefaultOptions. The loop executes every entry in the list in order, including any
            // that were queued before this call.
            9 -> {
                val screen = target as FragmentScreen
                val router = arg as NavigationRouter
                val commands = NavigationUtils.pendingCommands(router)
                val command = ScreenCommand(screen)
                val newEntry = RouteEntry(DefaultOptions.instance, command)
                commands.add(newEntry)
                val transition = TransitionDefaults.defaultTransition
                val authModel = AuthorizationDefaults.defaultModel
                newEntry.options = ScreenOptions(true, transition, authModel)
                for (item in commands) {
                    val entry = item as RouteEntry
                    router.execute(entry.options, entry.command)
                }
                Unit
            }
            10 -> {
                val action = target as ClickAction
                arg as View
                action.invoke()
                Unit
            }
            // Uses the node's own shape, or, when that is null, the container shape from the
            // ambient shape set. Only rectangle, rounded and generic outlines are handled. Any
            // other outline reaches the unreachable-code path and returns null before any drawing
            // is registered.
            11 -> {
                // Clips the drawn content to the bottom strip of the node's shape
                val node = target as ClippedShapeNode
                val scope = arg as DrawCacheScope
                val height = (node.heightState.current() as DpValue).value
                val heightPx = scope.density() * height
                val shapePath = PathFactory.create()
                val outline = (node.shape ?: ShapeTokens.fromToken(
                    NodeLocals.currentValueOf(node, ShapeTokens.localShapes) as ShapeSet,
                    ShapeKeys.container
                )).createOutline(scope.drawParams.size(), scope.drawParams.layoutDirection, scope)
                if (outline is RectangleOutline) {
                    ShapePath.addRect(shapePath, outline.rect)
                } else if (outline is RoundedOutline) {
                    ShapePath.addRoundRect(shapePath, outline.roundRect)
                } else {
                    if (outline !is GenericOutline) {
                        UnreachableCode.fail()
                        return null
                    }
                    ShapePath.addPath(shapePath, outline.path)
                }
                val bottomPath = PathFactory.create()
                // The size value packs two floats: the low 32 bits are read as the height and the
                // high 32 bits as the width. Example: for a size of 300×100 px with a height of 12
                // dp at density 2, heightPx is 24, so the strip is the rectangle from (0, 76) to
                // (300, 100).
                ShapePath.addRect(
                    bottomPath,
                    BoundsRect(
                        0.0f,
                        Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt()) - heightPx,
                        Float.fromBits((scope.drawParams.size() shr 32).toInt()),
                        Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt())
                    )
                )
                val clipPath = PathFactory.create()
                // Combines the bottom strip with the shape outline into clipPath. clipPath and the
                // node are then handed to the content-drawing callback.
                clipPath.op(bottomPath, shapePath, 1)
                scope.onDrawWithContent(DrawCallbacks(15, clipPath, node))
            }
            // Keeps the items of every group whose title contains the query, ignoring case; each
            // group is a pair whose second element holds its items. When content is not loaded the
            // list is empty, but a LoadedContent is still published, so the filtered view shows no
            // items rather than an error.
            12 -> {
                val fragment = target as SearchFragment
                val query = arg as String
                val viewModel = fragment.getViewModel()
                val state = viewModel.contentState.value as ContentState
                val items: List<Any?> = if (state is LoadedContent) {
                    state.groups
                        .flatMap { ((it as Pair<*, *>).second as Iterable<*>) }
                        .filter { (it as SearchItem).title.contains(query, ignoreCase = true) }
                } else {
                    emptyList()
                }
                viewModel.filteredState.value = LoadedContent(viewModel.buildItems(viewModel.currentSelection, items))
                Unit
            }
            // Returns the provider's item at the given index.
            13 -> (target as PagerItemProvider).itemAt(arg as Int)
            // Applies a drag delta to the pager, flipping the sign on entry and again on return.
            // The drag is only taken when it points in a direction the pager can still scroll. Any
            // pending remainder must be within half a pixel on entry.
            14 -> {
                val state = target as PagerScrollState
                var distance = -(arg as Float)
                var consumed = 0.0f
                if ((!(distance < 0.0f) || state.canScrollForward()) && (!(distance > 0.0f) || state.canScrollBackward())) {
                    if (!(abs(state.scrollToConsume) <= 0.5f)) {
                        ErrorReporting.illegalState("entered drag with non-zero pending scroll")
                    }
                    state.scrollToConsume += distance
                    // Totals of up to half a pixel stay in scrollToConsume and carry into the next
                    // drag. Larger totals are rounded to whole pixels and applied to the current
                    // measured layout by shifting it.
                    if (abs(state.scrollToConsume) > 0.5f) {
                        val pending = state.scrollToConsume
                        val intDelta = pending.roundToInt()
                        var scrolled = ((state.layoutResultState as ObservableValue).value as PagerMeasureResult)
                            .copyWithScrollDelta(intDelta, !state.hasLookahead)
                        // When an approach result exists, it must also accept the shifted delta.
                        // If it refuses, the main result is discarded as well, so the two stay in
                        // step.
                        if (scrolled != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val approachScrolled = approach.copyWithScrollDelta(intDelta, true)
                                if (approachScrolled != null) {
                                    state.approachResult = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        // On success the shifted result is applied and a remeasure is triggered;
                        // otherwise any in-flight prefetch is cancelled. In both cases prefetch is
                        // notified with the consumed amount, which is pending minus what is left.
                        if (scrolled != null) {
                            state.applyResult(scrolled, state.hasLookahead, true)
                            state.remeasureTrigger.value = Unit
                            state.notifyPrefetch(pending - state.scrollToConsume, scrolled)
                        } else {
                            state.prefetchHandle?.cancel()
                            state.notifyPrefetch(pending - state.scrollToConsume, state.currentResult())
                        }
                    }
                    // Any leftover above half a pixel is taken out of the reported amount and
                    // cleared. Example: a drag of 10 gives a distance of −10; if −3 is left over,
                    // the distance becomes −7 and 7 is returned.
                    if (!(abs(state.scrollToConsume) <= 0.5f)) {
                        distance -= state.scrollToConsume
                        state.scrollToConsume = 0.0f
                    }
                    consumed = distance
                }
                -consumed
            }
            15 -> DisposeCallbacks(target as ScreenController, 7)
            16 -> DisposeCallbacks(target as PanelController, 9)
            // Builds the list item for the given index using the factory's own spec.
            17 -> {
                val factory = target as ListItemFactory
                factory.createItem(arg as Int, factory.spec)
            }
            // Same drag handling as kind 14 but for a list state. It also marks the state as
            // scrolling before adding the delta, and it rounds with Math.round.
            18 -> {
                val state = target as ListScrollState
                var distance = -(arg as Float)
                var consumed = 0.0f
                if ((!(distance < 0.0f) || state.canScrollForward()) && (!(distance > 0.0f) || state.canScrollBackward())) {
                    if (!(abs(state.scrollToConsume) <= 0.5f)) {
                        ErrorReporting.illegalState("entered drag with non-zero pending scroll")
                    }
                    state.scrolling = true
                    state.scrollToConsume += distance
                    if (abs(state.scrollToConsume) > 0.5f) {
                        val pending = state.scrollToConsume
                        val intDelta = Math.round(pending)
                        var scrolled = ((state.layoutResultState as ObservableValue).value as ListMeasureResult)
                            .copyWithScrollDelta(intDelta, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val approachScrolled = approach.copyWithScrollDelta(intDelta, true)
                                if (approachScrolled != null) {
                                    state.approachResult = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyResult(scrolled, state.hasLookahead, true)
                            state.remeasureTrigger.value = Unit
                            state.notifyPrefetch(pending - state.scrollToConsume, scrolled)
                        } else {
                            state.prefetchHandle?.cancel()
                            state.notifyPrefetch(pending - state.scrollToConsume, state.currentResult())
                        }
                    }
                    if (!(abs(state.scrollToConsume) <= 0.5f)) {
                        distance -= state.scrollToConsume
                        state.scrollToConsume = 0.0f
                    }
                    consumed = distance
                }
                -consumed
            }
            // A null filter accepts every argument.
            19 -> {
                val filter = target as ItemFilter?
                if (filter != null) filter.accept(arg) else true
            }
            // Ignores arg and returns the stored result.
            20 -> (target as DeferredResult).result
            // Launches the item work in viewModelScope on the computation dispatcher, and listing
            // error callbacks receive any failure.
            21 -> {
                val fragment = target as ListingFragment
                val item = arg as ItemModel
                val viewModel = fragment.getViewModel()
                CoroutineLaunch.launchCatching(
                    viewModel.viewModelScope, ListingErrorCallbacks(viewModel, 3), null,
                    viewModel.dispatchers.computation(), ListingLaunchBlocks(viewModel, item, null, 4), 10
                )
                Unit
            }
            // On worker failure the trace is printed, and the current wall-clock time is still
            // written straight to the local data source as the last update time.
            22 -> {
                val worker = target as LocalTimeDiffWorker
                (arg as Throwable).printStackTrace()
                val useCase = worker.setLastTimeUpdatedUseCase
                val currentTimeMillis = System.currentTimeMillis()
                ((useCase.repository as TimeDiffRepository).localDataSource as TimeDiffDataSource).lastUpdateTime =
                    currentTimeMillis
                Unit
            }
            // Selects the tab in the selection helper first, then copies the position into the
            // state.
            23 -> {
                val fragment = target as TabsFragment
                val position = arg as Int
                val viewModel = fragment.viewModelLazy.value as TabsViewModel
                viewModel.tabSelection.select(position)
                viewModel.state.update { TabsState.withSelection(it, null, position, 3) }
                Unit
            }
            // Maps tab name strings to navigation tabs. Any string not listed, including one that
            // differs only in case, is ignored.
            24 -> {
                val fragment = target as MainFragment
                val tab = arg as String
                when (tab) {
                    "STOCKS" -> fragment.openTab(NavigationTab.STOCKS)
                    "ACCOUNT_GAMES" -> fragment.openTab(NavigationTab.ACCOUNT_GAMES)
                    "HOME" -> fragment.openTab(NavigationTab.HOME)
                    "MAIN" -> fragment.openTab(NavigationTab.MAIN)
                    "GAMES" -> fragment.openTab(NavigationTab.GAMES)
                    "SLOTS" -> fragment.openTab(NavigationTab.SLOTS)
                    "CASHBACK" -> fragment.openTab(NavigationTab.CASHBACK)
                    "FAVORITES" -> fragment.openTab(NavigationTab.FAVORITES)
                    "PROMOTIONS" -> fragment.openTab(NavigationTab.PROMOTIONS)
                    "CASINO" -> fragment.openTab(NavigationTab.CASINO)
                    else -> {}
                }
                Unit
            }
            // Returns the source's value at the given index.
            25 -> (target as IndexedSource).valueAt(arg as Int)
            // Works like kind 9, but the new entry keeps DefaultOptions. Every queued command,
            // including earlier ones, is executed in order.
            26 -> {
                val screen = target as FragmentScreen
                val router = arg as NavigationRouter
                val commands = NavigationUtils.pendingCommands(router)
                val command = ScreenCommand(screen)
                commands.add(RouteEntry(DefaultOptions.instance, command))
                for (item in commands) {
                    val entry = item as RouteEntry
                    router.execute(entry.options, entry.command)
                }
                Unit
            }
            // Scales the layer by the ratio of scaled width to base width at the animation's
            // current value; for example, 150 over 100 gives 1.5. A zero base gives a scale of 1
            // instead of dividing by zero.
            27 -> {
                val animated = target as AnimatedFloat
                val layer = arg as LayerScope
                val progress = (animated.currentValue() as Number).toFloat()
                val scaled = ScaleMath.scaledWidth(layer, progress)
                val base = ScaleMath.baseWidth(layer, progress)
                layer.setScale(if (base == 0.0f) 1.0f else scaled / base)
                layer.setOrigin(ScaleMath.pivot)
                Unit
            }
            // Shows the dialog at once and returns a DisposeCallbacks object bound to it.
            28 -> {
                val dialog: Dialog = target as AppDialog
                dialog.show()
                DisposeCallbacks(dialog, 10)
            }
            else -> {
                (target as PendingRequest).complete(null)
                Unit
            }
        }
    }
}
