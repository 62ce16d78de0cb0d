/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. caseIndex picks the
 * branch in invoke, capturedFirst and capturedSecond carry the values that branch needs, cast to
 * the types it expects, and o is the call's argument. Most branches forward to a view holder, view
 * model, listener or drawing helper and return Unit. A few return a value the caller uses: a font
 * load result, a DisposableCallback, an empty replacement string or a list of span constraints.
 * Branch 1 is the largest: it picks a font by weight and style, loads it through a lock-guarded
 * cache and falls back to a platform resolver.
 */
package app.core

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import com.evvelio.casino.data.model.result.AggregatorProvider
import com.evvelio.ui_core.view.gamescardcollection.GamesCardCollection
import kotlin.text.MatchResult
import org.melvorix.slots.navigation.GamesByProviderScreen
import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryPickerView
import org.galtalin.games_section.api.models.GamesActionsFragmentResultModel

/**
 * Any caseIndex outside 0 to 28 runs the final else branch. If caseIndex is paired with captured
 * values of the wrong types, the casts in that branch fail with a ClassCastException.
 */
class SwitchFunction1(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // This is a shared loop counter used only by the while loops of branches 20 and 24. It
        // restarts at 0 on every call, so those loops always begin at the first element.
        var i = 0
        when (caseIndex) {
            // The Throwable in o is ignored, so every failure leads to the same cleanup: removing
            // the captured item through the handler.
            0->{ val errorHandler = capturedFirst as ActionCallback
                val item = capturedSecond as ItemRef
                val e = o as Throwable
                errorHandler.remove(item)
                return Unit
                    }
            // Returns a FontLoadResult when a typeface is found. Returns null, after logging, when
            // neither the family's own fonts nor the platform resolver give one.
            1->{ val screenArgs = capturedFirst as ScreenArgs
                val request = capturedSecond as FontRequest
                val function = o as Function1<*, *>
                val coroutineHolder = screenArgs.asyncLoader
                val fontContext = screenArgs.fontContext
                val action = screenArgs.action
                val source = request.fontFamily
                var loadResult: Any?
                if (source !is FontFamilySource) {
                    loadResult = null
                } else {
                    var fonts: List<*> = source.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    val matchCapacity = fonts.size
                    var list = ArrayList<Any?>(matchCapacity)
                    val matchCount = fonts.size
                    for (index in 0..<matchCount) {
                        val font = fonts[index]
                        // First pass takes an exact weight and style match.
                        if ((font as FontItem).weight == weight && font.style == style) {
                            list.add(font)
                        }
                    }
                    // With no exact match, the rest picks one weight from the candidates, which
                    // may have been narrowed by style. Whether the nearest lighter or nearest
                    // heavier weight wins depends on where the target lies relative to REGULAR and
                    // BOLD.
                    if (list.isEmpty()) {
                        val styleCapacity = fonts.size
                        val styleMatches = ArrayList<Any?>(styleCapacity)
                        val styleCount = fonts.size
                        for (index in 0..<styleCount) {
                            val font = fonts[index]
                            // Narrow to candidates of the requested style when any exist;
                            // otherwise every font in the family stays eligible.
                            if ((font as FontItem).style == style) {
                                styleMatches.add(font)
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        // A target lighter than REGULAR prefers the nearest lighter weight. A
                        // target above BOLD prefers the nearest heavier one. Anything in between
                        // prefers heavier, but only up to BOLD.
                        val weightComparison = weight.compareTo(FontWeight.REGULAR)
                        val targetValue = weight.value
                        if (weightComparison < 0) {
                            val candidateCount = fonts.size
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            // below tracks the heaviest weight lighter than the target, and above
                            // tracks the lightest weight heavier than it. An exact weight sets
                            // both and stops the scan.
                            for (index in 0..<candidateCount) {
                                val candidate = (fonts[index] as FontItem).weight
                                val candidateValue = candidate.value
                                if (candidateValue.compareTo(targetValue) < 0) {
                                    if (below == null || candidateValue.compareTo(below.value) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidateValue.compareTo(targetValue) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    } else if (above == null || candidateValue.compareTo(above.value) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                            // A light target falls back to the nearest heavier weight only when
                            // nothing lighter exists. For a target of 300 with fonts at 200 and
                            // 500, below ends as 200 and is chosen. With only 500 and 600, below
                            // stays null and 500 is taken.
                            if (below == null) {
                                below = above
                            }
                            val resultCapacity = fonts.size
                            list = ArrayList<Any?>(resultCapacity)
                            val resultCount = fonts.size
                            // Every candidate with the chosen weight is kept, so the list may hold
                            // several fonts, but only the first is loaded later. If no weight was
                            // chosen, nothing matches and the list stays empty.
                            for (index in 0..<resultCount) {
                                val font = fonts[index]
                                if ((font as FontItem).weight == below) {
                                    list.add(font)
                                }
                            }
                        } else {
                            val upperBound = FontWeight.BOLD
                            if (weight.compareTo(upperBound) > 0) {
                                val candidateCount = fonts.size
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (index in 0..<candidateCount) {
                                    val candidate = (fonts[index] as FontItem).weight
                                    val candidateValue = candidate.value
                                    if (candidateValue.compareTo(targetValue) < 0) {
                                        if (below == null || candidateValue.compareTo(below.value) > 0) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateValue.compareTo(targetValue) <= 0) {
                                            below = candidate
                                            above = below
                                            break
                                        } else if (above == null || candidateValue.compareTo(above.value) < 0) {
                                            above = candidate
                                        }
                                    }
                                }
                                // A heavy target takes the nearest heavier weight when one exists,
                                // otherwise the nearest lighter. For a target of 800 with fonts at
                                // 600 and 900, 900 is chosen; with only 600, 600 is.
                                if (above != null) {
                                    below = above
                                }
                                val resultCapacity = fonts.size
                                list = ArrayList<Any?>(resultCapacity)
                                val resultCount = fonts.size
                                for (index in 0..<resultCount) {
                                    val font = fonts[index]
                                    if ((font as FontItem).weight == below) {
                                        list.add(font)
                                    }
                                }
                            } else {
                                val candidateCount = fonts.size
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (index in 0..<candidateCount) {
                                    val candidate = (fonts[index] as FontItem).weight
                                    // Only weights not above BOLD take part in this scan. A
                                    // mid-range target therefore never jumps past BOLD while a
                                    // font at or below BOLD exists.
                                    if (candidate.value
                                            .compareTo(upperBound.value) <= 0
                                    ) {
                                        val candidateValue = candidate.value
                                        if (candidateValue.compareTo(targetValue) < 0) {
                                            if (below == null || candidateValue.compareTo(below.value) > 0) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateValue.compareTo(targetValue) <= 0) {
                                                below = candidate
                                                above = below
                                                break
                                            } else if (above == null || candidateValue.compareTo(above.value) < 0) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                // This prefers heavier again. For a target of 500 with fonts at
                                // 300 and 600, both at most BOLD, above is 600 and wins. If 300 is
                                // the only such font, 300 is used.
                                if (above != null) {
                                    below = above
                                }
                                val resultCapacity = fonts.size
                                list = ArrayList<Any?>(resultCapacity)
                                val resultCount = fonts.size
                                for (index in 0..<resultCount) {
                                    val font = fonts[index]
                                    if ((font as FontItem).weight == below) {
                                        list.add(font)
                                    }
                                }
                                // The list is empty here only when no font weighs at most BOLD.
                                // The scan is then repeated over weights of at least BOLD, again
                                // preferring the nearest heavier one, so a non-empty family always
                                // yields a pick.
                                if (list.isEmpty()) {
                                    val lowerBound = FontWeight.BOLD
                                    val fallbackCount = fonts.size
                                    var fallbackBelow: FontWeight? = null
                                    var fallbackAbove: FontWeight? = null
                                    for (index in 0..<fallbackCount) {
                                        val candidate = (fonts[index] as FontItem).weight
                                        if (candidate.value
                                                .compareTo(lowerBound.value) >= 0
                                        ) {
                                            val candidateValue = candidate.value
                                            if (candidateValue.compareTo(targetValue) < 0) {
                                                if (fallbackBelow == null || candidateValue.compareTo(fallbackBelow.value) > 0) {
                                                    fallbackBelow = candidate
                                                }
                                            } else {
                                                if (candidateValue.compareTo(targetValue) <= 0) {
                                                    fallbackBelow = candidate
                                                    fallbackAbove = fallbackBelow
                                                    break
                                                } else if (fallbackAbove == null || candidateValue.compareTo(fallbackAbove.value) < 0) {
                                                    fallbackAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackAbove != null) {
                                        fallbackBelow = fallbackAbove
                                    }
                                    val fallbackCapacity = fonts.size
                                    list = ArrayList<Any?>(fallbackCapacity)
                                    val fallbackResultCount = fonts.size
                                    for (index in 0..<fallbackResultCount) {
                                        val font = fonts[index]
                                        if ((font as FontItem).weight == fallbackBelow) {
                                            list.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cache is reached through coroutineHolder, so lookups and stores from
                    // every caller go through the same lock object.
                    val fontCache = coroutineHolder.cache
                    val pair: Pair<Any?, Any?>
                    // An empty list means the family had no fonts. In that case the fallback
                    // action produces the result directly, without touching the cache.
                    if (list.size > 0) {
                        val fontItem = list[0] as FontItem
                        val lock = fontCache.lock as CacheLock
                        var loaded: Any? = null
                        run l5@{
                            // The lookup runs under the cache lock, and a hit in either cache ends
                            // the run block, skipping both the load and the store below. A hit in
                            // emptyCache carries a null value, so a font that failed before is not
                            // loaded again and goes straight to the fallback.
                            synchronized(lock) {
                                val key = FontCacheKey(fontItem)
                                var cached = (fontCache.resultCache as BoundedCache).get(key) as FontCacheValue?
                                if (cached == null) {
                                    cached = (fontCache.emptyCache as SimpleCache).get(key) as FontCacheValue?
                                }
                                if (cached != null) {
                                    loaded = cached.value
                                    return@l5
                                }
                            }
                            // Loading runs outside the lock. Two callers that miss on the same key
                            // may therefore both load the font, and both then store a result.
                            try {
                                val context = fontContext.context
                                if (fontItem is FontItem) {
                                    val typeface =
                                        FontLoader.load(
                                            fontItem.resId,
                                            context
                                        )
                                    val variationSettings = fontItem.variationSettings
                                    // Variation settings are applied only from API 26 onward;
                                    // older devices get the loaded typeface unchanged.
                                    if (Build.VERSION.SDK_INT < 26) {
                                        loaded = typeface
                                    } else {
                                        loaded = FontCompat.applyVariationSettings(typeface, variationSettings, context)
                                    }
                                } else {
                                    loaded = null
                                }
                            } catch(e: java.lang.Exception) {
                                loaded =
                                    action.invoke(
                                        request
                                    )
                            }
                            val key = FontCacheKey(fontItem)
                            synchronized(fontCache.lock as CacheLock) {
                                // Null results go to emptyCache and all others to resultCache,
                                // which are the two caches the lookup above checks.
                                if (loaded == null) {
                                    (fontCache.emptyCache as SimpleCache).put(
                                        key,
                                        FontCacheValue(
                                            null
                                        )
                                    )
                                } else {
                                    (fontCache.resultCache as BoundedCache).put(
                                        key,
                                        FontCacheValue(
                                            loaded
                                        )
                                    )
                                }
                            }
                        }
                        // A null from either the cache or the load means the request is answered
                        // by the fallback action, and that answer is not cached.
                        val typefaceOrFallback = if (loaded == null) {
                            action.invoke(
                                request
                            )
                        } else {
                            loaded
                        }
                        // The requested weight and style are passed alongside the chosen fontItem,
                        // so synthesis sees both what was asked for and what was picked.
                        val synthesized = ButtonStyleMapper.applySynthesis(
                            request.fontSynthesis,
                            typefaceOrFallback,
                            fontItem,
                            request.fontWeight,
                            request.fontStyle
                        )
                        // The first slot is null here, so the check below wraps the result in a
                        // FontLoadResult marked true.
                        pair = Pair(null, synthesized)
                    } else {
                        val fallback = action.invoke(
                            request
                        )
                        pair = Pair(null, fallback)
                    }
                    val pendingFonts = pair.first as List<*>?
                    val resolved = pair.second
                    if (pendingFonts == null) {
                        loadResult = FontLoadResult(
                            resolved,
                            true
                        )
                    } else {
                        val job = FontLoadJob(
                            pendingFonts,
                            resolved,
                            request,
                            coroutineHolder.cache,
                            function,
                            fontContext
                        )
                        CoroutineLauncher.launch(coroutineHolder.scope, null, LaunchMode.UNDISPATCHED, CoroutineBlock(job, null, 16), 1)
                        loadResult = FontLoadHandle(
                            job
                        )
                    }
                }
                // This block is reached for families that are not a FontFamilySource. A null
                // family or DefaultFontFamily gets the resolver's default typeface, and a
                // FontSource gets a named one. Anything else is logged and yields null.
                if (loadResult == null) {
                    val fontResolver = screenArgs.resolverRef.value as FontResolver
                    val family = request.fontFamily
                    val style = request.fontStyle
                    val weight = request.fontWeight
                    var resolvedResult: FontLoadResult? = null
                    run l6@{
                        val typeface: Typeface?
                        if (family != null && family !is DefaultFontFamily) {
                            if (family !is FontSource) {
                                resolvedResult = null
                                return@l6
                            }
                            typeface = fontResolver.createNamed(family, weight, style)
                        } else {
                            typeface = fontResolver.createDefault(weight, style)
                        }
                        resolvedResult = FontLoadResult(typeface, true)
                    }
                    if (resolvedResult != null) {
                        loadResult = resolvedResult
                    } else {
                        Logger2.reportError("Could not load font")
                        loadResult = null
                    }
                }
                return loadResult
            }
            // Forwards the state's caseIndex and underMaintenance flag to the holder's onPlayClick
            // callback.
            2->{ val holder = capturedFirst as BonusSlotsViewHolder
                val state = capturedSecond as BonusSlotsState
                holder.onPlayClick.invoke(state.caseIndex, state.underMaintenance)
                return Unit
                    }
            // Delivers the captured model to the holder's item listener. Branch 5 does the same
            // for another model type.
            3->{ val holder = capturedFirst as BonusViewHolder2
                val model = capturedSecond as BonusActiveModel
                (holder.itemListener as Function1<Any?, Any?>).invoke(model)
                return Unit
                    }
            // Hands the drawable from o and the captured target to the holder, then returns false.
            4->{ val holder = capturedFirst as SwitchFunction1Holder
val target = capturedSecond as DrawableTarget
val drawable = o as Drawable
holder.invoke(drawable, target)
return false }
5->{ val holder = capturedFirst as BonusViewHolder2
val model = capturedSecond as GameForCraftingBonusesModel2
(holder.itemListener as Function1<Any?, Any?>).invoke(model)
return Unit }
// bindLoadStates receives the load states together with the fragment wrapped in an ActionLambda.
// Branch 25 repeats this for another fragment type.
6->{ val scope = capturedFirst as ComposeScope
val fragment = capturedSecond as GamesByProviderFragment
val loadStates = o as CombinedLoadStates
val companion = GamesByProviderFragment.companion
BundleHelper.bindLoadStates(loadStates, scope, ActionLambda(fragment, 26))
return Unit }
// Returns whatever configure gives back for the collection, the context and the styled attributes
// in o.
7->return GamesCardCollection.configure(capturedFirst as GamesCardCollection, capturedSecond as Context, o as TypedArray)
// The holder's item is read when the callback runs, not when it is created, so the card always
// binds to the holder's current item.
8->{ val cardView = capturedFirst as GameCardView3
val holder = capturedSecond as AdapterDelegateViewBindingViewHolder<*, *>
cardView.bind(holder.getItem() as GameCardView3Item)
return Unit }
9->{ val listener = capturedFirst as SwitchId
val holder = capturedSecond as AdapterDelegateViewBindingViewHolder<*, *>
// Like branch 8, this reads the holder's item at call time before passing it to the listener.
listener.invoke(holder.getItem())
return Unit }
// Any job still held in lastEvent is cancelled before the tracker records the new result. A game
// under maintenance triggers a work-status update for that single id. A preview action under
// maintenance reloads the banners instead.
10->{ val viewModel = capturedFirst as GamesMainViewModel
val tag = capturedSecond as String
val model = o as GamesActionsFragmentResultModel
val pendingJob = viewModel.lastEvent
if (pendingJob != null) {
    pendingJob.cancel()
}
val tracker = viewModel.tracker
tracker.handleResult(model, tag)
if (model is GamesActionsFragmentResultModel.OneXGamesGameUnderMaintenance) {
    val list = listOf(model.id)
    viewModel.configProvider.updateWorkStatus(viewModel.viewModelScope, list, "GamesMainViewModel.updateGamesWorkStatus", GamesMainCallback(viewModel, 5))
} else if (model is GamesActionsFragmentResultModel.PreviewActionGamesUnderMaintenance) {
    viewModel.loadBanners()
}
return Unit }
// On failure, the pending task is removed from the handler so it does not run later. The Throwable
// itself is ignored.
11->{ val owner = capturedFirst as Handler2
val task = capturedSecond as PendingRunnable
val e = o as Throwable
owner.handler.removeCallbacks(task)
return Unit }
// Each match sets start only once, replacing its -1 sentinel with the first match's start. end
// moves to just past the latest match, because range.last is inclusive. For matches at 2..4 and
// 7..9, start is 2 and end is 10. The returned empty string is the replacement text for each
// match.
12->{ val start = capturedFirst as Counter3
val end = capturedSecond as Counter3
val result = o as MatchResult
if (start.value == -1) {
    start.value = result.range.first
}
end.value = result.range.last + 1
return "" }
// Writes the value under CounterStore.valueKey before passing the editor to the store, then
// returns null.
13->{ val store = capturedFirst as CounterStore
val value = capturedSecond as String
val editor = o as PreferenceEditor
editor.set(CounterStore.valueKey, value)
store.applyValue(editor, value)
return null }
// Follows the same flow as branch 10 for HomeSlotsViewModel: cancel pendingAction, record the
// result, then either update work status for one id or refresh.
14->{ val viewModel = capturedFirst as HomeSlotsViewModel
val tag = capturedSecond as String
val model = o as GamesActionsFragmentResultModel
val pendingJob = viewModel.pendingAction
if (pendingJob != null) {
    pendingJob.cancel()
}
val tracker = viewModel.eventTracker
tracker.handleResult(model, tag)
if (model is GamesActionsFragmentResultModel.OneXGamesGameUnderMaintenance) {
    val list = listOf(model.id)
    viewModel.workStatusProvider.updateWorkStatus(viewModel.viewModelScope, list, "HomeSlotsViewModel.updateGamesWorkStatus", HomeSlotsCallback(viewModel, 9))
} else if (model is GamesActionsFragmentResultModel.PreviewActionGamesUnderMaintenance) {
    viewModel.refresh()
}
return Unit }
// The content is drawn first, so the brush from drawBrush lands on top of it. The color is read
// from colorState on every draw.
15->{ val flashManager = capturedFirst as ScreenFlashManager
val reporter = capturedSecond as Reporter
val drawScope = o as DrawScope
drawScope.drawContent()
val colorState = reporter.colorState
val color = (colorState.getValue() as ColorPalette2).value
DrawHelpers.drawBrush(drawScope, flashManager, StrokeStyler(color), 0.0f, null, 60)
return Unit }
// Adds the animation to the ref's listeners and sets the active flow to true. The returned
// DisposableCallback holds the same ref and animation.
16->{ val viewModelRef = capturedFirst as ViewModelRef
val animation = capturedSecond as AnimatedFloat
val scope = o as EmptyHolder5
viewModelRef.listeners.add(animation)
val activeState = viewModelRef.active
val isActive = true
(activeState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).setValue(isActive)
return DisposableCallback(2, viewModelRef, animation) }
// Navigates to the games-by-provider screen for this provider's id within the SLOTS_AND_LIVECASINO
// partition.
17->{ val holder = capturedFirst as ProviderScreenHolder
val provider = capturedSecond as AggregatorProvider
val router = o as ScreenRouter
val partitionId = LiveCasinoPartition.SLOTS_AND_LIVECASINO.getId()
val providerId = provider.id
router.navigateTo(GamesByProviderScreen("25", partitionId, providerId))
return Unit }
// The listener goes on the root view's tree observer, not on the view's own. The returned
// DisposableCallback keeps that exact observer and listener together.
18->{ val view = capturedFirst as View
val state = capturedSecond as MutableState<*>
val rootView = view.getRootView()
val viewTreeObserver = rootView.getViewTreeObserver()
val listener = ViewStateListener(rootView, state)
viewTreeObserver.addOnGlobalLayoutListener(listener)
return DisposableCallback(3, viewTreeObserver, listener) }
19->{ val holder = capturedFirst as RecyclerHolder
val callback = capturedSecond as ListLambdaHolder
val recyclerView = o as RecyclerView2
holder.controller.attach(recyclerView, callback)
return Unit }
// Builds one (item index, SpanConstraints) pair per item of the line for index o. Indices count up
// from line.firstIndex, and offset sums the spans of the earlier items. For spans 1, 2 and 1 with
// firstIndex 5, indices 5, 6 and 7 get offsets 0, 1 and 3.
20->{ val mapper = capturedFirst as Mapper9
val strategy = capturedSecond as Strategy3
val line = mapper.getLine(o as Int)
var itemIndex = line.firstIndex
val items = line.items
val capacity = items.size
val list = ArrayList<Any?>(capacity)
val count = items.size
var offset = 0
while (i < count) {
    val span = (items[i] as SpanItem).span.toInt()
    val index = itemIndex
    val constraints = strategy.constraints(offset, span)
    val spanConstraints = SpanConstraints(constraints)
    list.add(Pair(index, spanConstraints))
    itemIndex++
    offset += span
    i++
}
return list }
// Measures the line for index o with constraints that start at offset 0 and cover that index's
// span, using the measurer's spacing.
21->{ val strategy = capturedFirst as Strategy3
val measurer = capturedSecond as LineMeasurer
val intValue = o as Int
val mapper = strategy.lineProvider as Mapper9
val lineCount = mapper.lineCount
val span = mapper.spanOf(intValue)
return measurer.measureLine(intValue, strategy.constraints(0, span), 0, span, measurer.spacing) }
// Registers the key in the holder's registry and returns a DisposableCallback that keeps the
// holder and key together.
22->{ val holder = capturedFirst as RegistryHolder
val key = capturedSecond
val scope = o as EmptyHolder5
holder.registry.register(key)
return DisposableCallback(4, holder, key) }
23->{ val factory = capturedFirst as HolderFactory
val key = capturedSecond as HolderKey
val map = o as Map<*, *>
return RegistryHolder(factory, map, key) }
// Each resolved brush is applied with its provider's color, or with 0L when the pair carries no
// provider. A null list from resolve draws nothing.
24->{ val brushes = capturedFirst as List<*>
val request = capturedSecond as BrushRequest
val canvas = o as CanvasSink
val list = BrushResolver.resolve(brushes, request.size)
if (list != null) {
    val size = list.size
    while (i < size) {
        val pair = list[i] as Pair<*, *>
        val brush = pair.first as Placeable
        val colorProvider = pair.second as Function0<*>?
        CanvasSink.applyBrush(canvas, brush, if (colorProvider != null) (colorProvider.invoke() as PackedColor).value else 0L)
        i++
    }
}
return Unit }
25->{ val scope = capturedFirst as ComposeScope
val fragment = capturedSecond as LiveCasinoCategoryFragment
val loadStates = o as CombinedLoadStates
val companion = LiveCasinoCategoryFragment.companion
BundleHelper.bindLoadStates(loadStates, scope, CategoryLambda(fragment, 1))
return Unit }
// The holder and args are wrapped into the compose view's content. Branch 27 does the same for the
// card binding.
26->{ val holder = capturedFirst as AdapterDelegateViewBindingViewHolder<*, *>
val args = capturedSecond as ComposeItemArgs
val composeView = (holder.binding as ComposeItemBinding).composeView
val content = ComposeItemContent(holder, args, 0)
composeView.setContent(ComposeLambda(content, true, -379861404))
return Unit }
27->{ val holder = capturedFirst as AdapterDelegateViewBindingViewHolder<*, *>
val args = capturedSecond as ComposeCardArgs
val composeView = (holder.binding as ComposeCardBinding).composeView
val content = ComposeCardContent(holder, args, 0)
composeView.setContent(ComposeLambda(content, true, 2088619770))
return Unit }
// Forwards the captured card to the picker's onItemClick. The clicked View in o is not used.
28->{ val pickerView = capturedFirst as MemoryPickerView
val card = capturedSecond as MemoryCard
val view = o as View
val selectionMode = MemoryPickerView.selectionMode
pickerView.onItemClick.invoke(card)
return Unit }
else->{ val effect = capturedFirst as StretchEffect
val progress = capturedSecond as ValueHolder
val motionState = o as MotionState
val offset = (effect.state.offset as FloatCell).floatValue()
// the low 32 bits of the packed size hold the height
val height = Float.fromBits((motionState.size and 4294967295L).toInt())
// The branch is skipped while offset or height is NaN, or while height is zero, because height is
// the divisor for the origin below.
if (!(offset.isNaN() || height.isNaN() || height == 0.0f)) {
    val floatValue = (progress.getValue() as Number).toFloat()
    motionState.setScaleX(ScaleCalculator.scaleX(motionState, floatValue))
    motionState.setScaleY(ScaleCalculator.scaleY(motionState, floatValue))
    // The origin's y is (offset + height) / height. An offset of 20 with a height of 100 gives
    // 1.2, a pivot below the bottom edge.
    motionState.setTransformOrigin(UiUtils.packOrigin(0.5f, (offset + height) / height))
}
return Unit }
}    }
    
}
