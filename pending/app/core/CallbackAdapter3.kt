/*
 * Implements a two-argument function whose behaviour is picked by kind and applied to the bound
 * receiver held by the ef8 base. Many kinds only pass the first argument to the receiver, used as
 * a one-argument function, and discard the second. The other kinds cover error reporting, opening
 * a game with a position-based source, favourite analytics, an indexed scroll controller, string
 * combining and focus-change handling on z08 and g18 nodes. A few kinds receive a Continuation as
 * the second argument and start a suspend block directly. For those, the return value is either
 * the block's result or the coroutine suspension marker.
 */
package app.core

import app.core.auf
import app.core.ef8
import app.core.f08
import app.core.fc0
import app.core.g08
import app.core.g18
import app.core.gcb
import app.core.gtg
import app.core.h18
import app.core.kzf
import app.core.ro9
import app.core.w08
import app.core.yv3
import app.core.z08
import app.core.z3n
import app.core.zw3
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Adapts bound function references to two-argument callbacks; kind selects the target.
@Suppress("UNCHECKED_CAST")
class CallbackAdapter3(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : ef8(arity, flags, owner, boundReceiver, name, signature),
    Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts the arguments and the receiver to the types its kind expects, so a
     * mismatch throws ClassCastException. The result is Unit except for the string kinds 20 and 21
     * and the coroutine-starting kinds 22, 25, 28 and the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // The receiver is called with only the first argument, the second is ignored, and Unit
            // is returned regardless of what the receiver returns.
            0 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            1 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            2 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            3 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            4 -> {
                val error = first as Throwable
                val message = second as String
                val viewModel = receiver as ErrorReportingViewModel
                // The stack trace is printed first, then the message is emitted as an
                // ErrorReportingEvent on the view model's errorEvents. Kinds 4 and 5 behave the
                // same way.
                error.printStackTrace()
                viewModel.errorEvents.e(ErrorReportingEvent(message))
                return Unit
            }
            5 -> {
                val error = first as Throwable
                val message = second as String
                val viewModel = receiver as ErrorReportingViewModel
                error.printStackTrace()
                viewModel.errorEvents.e(ErrorReportingEvent(message))
                return Unit
            }
            6 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            7 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            8 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            9 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            10 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            11 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            12 -> {
                val game = first as Game
                // The position goes through Number.toInt, so a Long or Double argument is
                // truncated, for example 3.7 becomes 3.
                val position = (second as Number).toInt()
                val viewModel = receiver as CasinoGamesViewModel
                // The game source is worked out from the list position before the game is opened.
                viewModel.gameOpener.open(game, viewModel.gameSource(position))
                return Unit
            }
            13 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            14 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            15 -> {
                val key = first as String
                val value = (second as Number).toInt()
                val viewModel = receiver as CategoryGamesViewModel
                val categoryId = viewModel.categoryId
                val analytics = viewModel.analytics
                val screenName = CategoryGamesViewModel::class.java.simpleName
                // The flag is flipped so that 0 becomes 1 and any nonzero value becomes 0; a value
                // of 2, for instance, yields 0. The tracker call below works out the same flipped
                // value inline.
                val inverted = if (value == 0) 1 else 0
                // The category comes from GameCategory.fromId on the view model's categoryId, and
                // it is looked up again for the tracker call.
                analytics.logFavoriteClick(value, inverted, screenName, key, GameCategory.fromId(categoryId).analyticsName())
                viewModel.favoritesTracker.trackFavorite(
                    key,
                    value,
                    if (value != 0) 0 else 1,
                    GameCategory.fromId(categoryId).analyticsName(),
                )
                return Unit
            }
            16 -> {
                val key = first as String
                val value = (second as Number).toInt()
                val viewModel = receiver as AllGamesViewModel
                val analytics = viewModel.analytics
                val screenName = AllGamesViewModel::class.java.simpleName
                val inverted = if (value == 0) 1 else 0
                // The all-games screen always reports the fixed GAMES_ALL category instead of
                // looking one up by id.
                val category = GameCategory.GAMES_ALL
                analytics.logFavoriteClick(value, inverted, screenName, key, category.analyticsName())
                viewModel.favoritesTracker.trackFavorite(key, value, if (value != 0) 0 else 1, category.analyticsName())
                return Unit
            }
            17 -> {
                val error = first as Throwable
                val message = second as String
                val viewModel = receiver as ErrorHandlingViewModel
                error.printStackTrace()
                viewModel.errorEvents.e(ErrorHandlingEvent(message))
                return Unit
            }
            18 -> {
                val error = first as Throwable
                val message = second as String
                val viewModel = receiver as ErrorHandlingViewModel
                error.printStackTrace()
                viewModel.errorEvents.e(ErrorHandlingEvent(message))
                return Unit
            }
            19 -> {
                val value = (first as Number).toInt()
                val index = (second as Number).toInt()
                val controller = receiver as IndexedScrollController
                // While the index is locked, the value is only stored in pendingValue and no
                // animation starts.
                if (controller.isLocked(index)) {
                    controller.pendingValue = value
                } else {
                    val animator = controller.animator
                    val action = UpdateValueAction(controller, index, value, 0)
                    // The animator is deactivated before the new task runs immediately. That task
                    // is then kept as pendingTask.
                    animator.isActive = false
                    val task = IndexedAnimationTask(animator, index, action, 0)
                    task.invoke()
                    animator.pendingTask = task
                }
                return Unit
            }
            20 -> {
                val left = first as String
                val right = second as String
                // The receiver is cast only as a type check, since combine is called on
                // StringPairFormatter itself.
                receiver as StringPairFormatter
                return StringPairFormatter.combine(left, right)
            }
            21 -> {
                val left = first as String
                val right = second as String
                receiver as StringPairFormatter
                return StringPairFormatter.combine(left, right)
            }
            22 -> {
                val event = first as ActionEvent
                val continuation = second as Continuation<Any?>
                val handler = receiver as ActionEventHandler
                val block: suspend () -> Any? = { handler.handle(event) }
                // The suspend block starts in the caller's thread without dispatching. If handle
                // suspends, the suspension marker is returned and the continuation is resumed
                // later with the result.
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            23 -> { (receiver as Function1<Any?, Any?>).invoke(first); return Unit }
            24 -> {
                val game = first as Game
                val position = (second as Number).toInt()
                val viewModel = receiver as GamesListViewModel
                viewModel.gameOpener.open(game, viewModel.gameSource(position))
                return Unit
            }
            25 -> {
                val state = first as GamesState
                val continuation = second as Continuation<Any?>
                val fragment = receiver as GamesCollectionFragment
                when (state) {
                    is GamesLoading -> fragment.binding.gamesCollection.showLoading()
                    is GamesLoaded -> {
                        fragment.binding.emptyContainer.visibility = View.GONE
                        fragment.binding.gamesCollection.visibility = View.VISIBLE
                        val collection = fragment.binding.gamesCollection
                        val games = state.games
                        val pagingAdapter = collection.pagingAdapter
                        if (pagingAdapter != null) {
                            // Submitting data can suspend, so the result of starting the block is
                            // returned as it is.
                            val block: suspend () -> Any? = { pagingAdapter.submitData(games) }
                            return block.startCoroutineUninterceptedOrReturn(continuation)
                        }
                        // When the collection has no paging adapter, the loaded games are dropped
                        // and the list is only made visible.
                        return Unit
                    }
                    is GamesError -> {
                        val lottieConfig = state.lottieConfig
                        val binding = fragment.binding
                        val emptyContainer = binding.emptyContainer
                        // The lottie config and 10000L go to the empty container's d before the
                        // list is hidden and the container shown.
                        emptyContainer.d(lottieConfig, 10000L)
                        binding.gamesCollection.visibility = View.GONE
                        emptyContainer.visibility = View.VISIBLE
                    }
                    GamesIdle -> fragment.binding.gamesCollection.hideLoading()
                }
                return Unit
            }
            26 -> {
                val previous = first as w08
                val current = second as w08
                val node = receiver as z08
                // Nothing happens unless node.n is true, and the code after that runs only when
                // a() gives a different result for previous and current.
                if (node.n) {
                    val focused = current.a()
                    if (focused != previous.a()) {
                        if (focused) {
                            val holder = kzf(0)
                            // auf.F is given an fc0 that can fill holder.a. Only a non-null gcb
                            // found there gets a() and is kept in node.r.
                            auf.F(node, fc0(7, holder, node))
                            val pinned = holder.a as gcb?
                            var handle: gcb? = null
                            if (pinned != null) {
                                pinned.a()
                                handle = pinned
                            }
                            node.r = handle
                        } else {
                            // When the value becomes false, the stored handle gets b() and is
                            // cleared, so a later true starts from an empty r.
                            node.r?.b()
                            node.r = null
                        }
                    }
                }
                return Unit
            }
            27 -> {
                val previous = first as w08
                val current = second as w08
                val node = receiver as g18
                if (node.n) {
                    val focused = current.a()
                    if (focused != previous.a()) {
                        (node.r as Function1<Boolean, Any?>?)?.invoke(focused)
                        val semanticsKey = h18.o
                        if (focused) {
                            // The yv3 block is launched through ro9.C on the node's I0 scope, and
                            // it runs only when focus is gained.
                            ro9.C(node.I0(), null, null, yv3(node, null, 15), 3)
                            val holder = kzf(0)
                            auf.F(node, zw3(22, holder, node))
                            var pinned = holder.a as gcb?
                            if (pinned != null) {
                                pinned.a()
                            } else {
                                pinned = null
                            }
                            node.t = pinned
                            val parent = node.u
                            // On gain, semantics are updated only if the parent u exists, its
                            // a1().n is true and the node's n is still true. On loss, the check is
                            // only the node's own n.
                            if (parent != null && parent.a1().n && node.n) {
                                gtg.w(node, semanticsKey)
                            }
                        } else {
                            node.t?.b()
                            node.t = null
                            if (node.n) {
                                gtg.w(node, semanticsKey)
                            }
                        }
                        // z3n.Q runs after both the gain and the loss branches.
                        z3n.Q(node)
                        val interactionSource = node.q
                        if (interactionSource != null) {
                            val focusInteraction = node.s
                            if (focused) {
                                // Any earlier interaction is closed with g08 before a new f08 is
                                // emitted and stored. As a result, s holds at most one open focus
                                // interaction.
                                if (focusInteraction != null) {
                                    node.X0(interactionSource, g08(focusInteraction))
                                    node.s = null
                                }
                                val newInteraction = f08()
                                node.X0(interactionSource, newInteraction)
                                node.s = newInteraction
                            } else if (focusInteraction != null) {
                                node.X0(interactionSource, g08(focusInteraction))
                                node.s = null
                            }
                        }
                    }
                }
                return Unit
            }
            28 -> {
                val event = first as ActionEvent
                val continuation = second as Continuation<Any?>
                val processor = receiver as ActionEventProcessor
                val block: suspend () -> Any? = { processor.handle(event) }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            else -> {
                // Every kind not listed above lands here, including kinds of 29 or more and
                // negative ones.
                val state = first as GamesResultState
                val continuation = second as Continuation<Any?>
                val fragment = receiver as GamesResultFragment
                // Like kind 25, loading results shows the list and hides the empty container, but
                // there is no idle state.
                when (state) {
                    is GamesResultLoading -> fragment.binding.gamesCollection.showLoading()
                    is GamesResultLoaded -> {
                        fragment.binding.emptyContainer.visibility = View.GONE
                        fragment.binding.gamesCollection.visibility = View.VISIBLE
                        val collection = fragment.binding.gamesCollection
                        val games = state.games
                        val pagingAdapter = collection.pagingAdapter
                        if (pagingAdapter != null) {
                            val block: suspend () -> Any? = { pagingAdapter.submitData(games) }
                            return block.startCoroutineUninterceptedOrReturn(continuation)
                        }
                        return Unit
                    }
                    is GamesResultError -> {
                        val lottieConfig = state.lottieConfig
                        val binding = fragment.binding
                        val emptyContainer = binding.emptyContainer
                        emptyContainer.d(lottieConfig, 10000L)
                        binding.gamesCollection.visibility = View.GONE
                        emptyContainer.visibility = View.VISIBLE
                    }
                }
                return Unit
            }
        }
    }
}
