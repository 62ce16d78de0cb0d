/*
 * Routes one argument to one of many unrelated callbacks, picked by the caseId fixed at
 * construction. The payload holds whatever state that callback needs. Each branch casts p1 and
 * payload to the types it expects, so a caseId paired with the wrong payload fails with
 * ClassCastException when invoked. Most branches run for side effects and return Unit; the others
 * return a lookup result, a new object or a Boolean. Branch 13 recurses by building a fresh
 * dispatcher with the same case. Any caseId not matched by 0 to 27 runs the shadow-style branch at
 * the end.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject

public class CallbackDispatcher2(
    public val payload: Any,
    public val caseId: Int
) : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            when (caseId) {
                0 -> {
                    val owner = p1 as LineOwner
                    val tracker = payload as LineTracker
                    // Lines are collected only from an owner whose placeOrder is not
                    // Int.MAX_VALUE; otherwise the branch does nothing.
                    if (owner.placeOrder() != Int.MAX_VALUE) {
                        // A dirty line map is refreshed by laying out children first, so the
                        // positions read below are current.
                        if (owner.lines().dirty) {
                            owner.layoutChildren()
                        }
                        val lineMap = owner.lines().lineMap
                        for ((key, value) in lineMap) {
                            LineTracker.addLine(tracker, key as LineKey, (value as Number).toInt(), owner.innerCoordinator())
                        }
                        // Walks from the owner's parent coordinator up to the tracker owner's
                        // inner coordinator, re-adding every line recorded at each coordinator in
                        // between; the !! requires the chain to reach that coordinator before it
                        // runs out of parents.
                        var coordinator = owner.innerCoordinator().parent!!
                        while (coordinator != tracker.owner.innerCoordinator()) {
                            val lines = tracker.linesFor(coordinator)
                            for (line in lines.keys) {
                                LineTracker.addLine(tracker, line, tracker.positionFor(coordinator, line), coordinator)
                            }
                            coordinator = coordinator.parent!!
                        }
                    }
                    return Unit
                }

                1 -> {
                    val source = p1 as ValueSource
                    val request = payload as ValueRequest
                    return source.resolve(request.key)
                }

                2 -> {
                    val scope = p1 as RulerScope
                    val host = (payload as InsetsNode).host
                    // Rulers are provided only while at least one ruler is active; with none,
                    // scope is left untouched.
                    if (host.getInsetsListener().activeRulers.count() > 0) {
                        InsetRulers.defaultRuler
                        scope.provided = true
                        val placeable = scope.placeable
                        val coordinates = placeable.coordinates()
                        // Offset and size are taken from the coordinates only while the scope
                        // offset still equals this packed value; otherwise the earlier values are
                        // kept.
                        if (PackedLong.same(scope.offset, 9223372034707292159L)) {
                            scope.offset = OffsetMath.round(coordinates.localToWindow(0L))
                            scope.size = coordinates.size()
                        }
                        placeable.layoutNode().rulerTracker.invalidate()
                        val packedSize = coordinates.size()
                        val insets = host.getInsetsListener().insetStates
                        // The packed size holds width in the high 32 bits and height in the low
                        // 32, so (100 shl 32) or 200 gives width 100 and height 200.
                        val width = (packedSize shr 32).toInt()
                        val height = (packedSize and 0xFFFFFFFFL).toInt()
                        for (type in InsetRulers.types) {
                            val state = insets.lookup(type)!! as InsetState
                            InsetRulers.provideRuler(scope, (type as InsetTypeRulers).currentRulers, state.current, width, height)
                            // Current and maximum rulers are provided for every inset type; source
                            // and target rulers only while that type's animating flag is true.
                            if ((state.animating as SnapshotValue).value as Boolean) {
                                InsetRulers.provideRuler(scope, state.sourceRulers, state.source, width, height)
                                InsetRulers.provideRuler(scope, state.targetRulers, state.target, width, height)
                            }
                            InsetRulers.provideRuler(scope, (type as InsetTypeRulers).maximumRulers, state.maximum, width, height)
                        }
                        val cutoutRects = host.getInsetsListener().cutoutRects
                        if (cutoutRects.isNotEmpty()) {
                            val cutoutRulers = host.getInsetsListener().cutoutRulers
                            val rects = cutoutRects.content
                            val count = cutoutRects.size
                            // Cutout rects and cutout rulers are paired by index, so the rulers
                            // list needs at least as many entries as there are rects.
                            for (offset in 0 until count) {
                                val rectState: ValueHolder = rects[offset] as RectState
                                val rulers = cutoutRulers[offset] as RectRulers
                                val rect = rectState.value as Rect
                                scope.provide(rulers.left(), rect.left)
                                scope.provide(rulers.top(), rect.top)
                                scope.provide(rulers.right(), rect.right)
                                scope.provide(rulers.bottom(), rect.bottom)
                            }
                        }
                    }
                    return Unit
                }

                3 -> {
                    val item = p1 as ListItem
                    return (payload as ItemMapper).map(item.key)
                }

                4 -> {
                    return ItemFormatter.format(p1 as ListItem, payload as Resources)
                }

                5 -> {
                    val event = p1 as UiEvent
                    (payload as EventSink).onEvent(event)
                    return Unit
                }

                6 -> {
                    val update = p1 as UpdateEvent
                    val node = payload as AttachedNode
                    // The update is launched on the node's coroutine scope only while the node is
                    // attached; a detached node drops it.
                    if (node.attached) {
                        Launchers.launch(node.coroutineScope(), null, null, SuspendAction(node, update, null, 20), 3)
                    }
                    return Unit
                }

                7 -> {
                    val color = p1 as LabColor
                    // Each Lab component is clamped before conversion, e.g. lightness 1.3 becomes
                    // 1 and greenRed -0.8 becomes -0.5; the result is then converted into the
                    // payload's color model.
                    val lightness = color.lightness.coerceIn(0f, 1f)
                    val greenRed = color.greenRed.coerceIn(-0.5f, 0.5f)
                    val blueYellow = color.blueYellow.coerceIn(-0.5f, 0.5f)
                    val alpha = color.alpha.coerceIn(0f, 1f)
                    return ColorValue(
                        ColorValue.convert(
                            Colors.fromLab(lightness, greenRed, blueYellow, alpha, ColorSpaces.lab),
                            payload as ColorModel
                        )
                    )
                }

                8 -> {
                    // The signal is cancelled only for a non-null throwable; a null argument
                    // leaves it alone.
                    if (p1 as Throwable? != null) {
                        (payload as CancellationSignal).cancel()
                    }
                    return Unit
                }

                9 -> {
                    p1 as SourceItem
                    return SourceCallback(payload as ItemSource, 5)
                }

                10 -> {
                    return p1 != ((payload as StateOwner).state as SnapshotValue).value
                }

                11 -> {
                    val instance = p1 as ShadowScope
                    val progressValue = (payload as ValueHolder).value as Number
                    val progress = progressValue.toFloat()

                    instance.setAlpha(progress)
                    return Unit
                }

                12 -> {
                    val error = p1 as Throwable?
                    val holder = payload as ConnectionHolder
                    val resource = holder.resource
                    // A failure event is queued only for a non-null error, but the resource is
                    // closed either way, provided it was initialized.
                    if (error != null) {
                        holder.results.offer(FailureEvent(error))
                    }
                    if (resource.isInitialized()) {
                        (resource.value as CloseableResource).close()
                    }
                    return Unit
                }

                13 -> {
                    val traversable = p1 as TraversableNode
                    // Detached nodes skip their subtree; for attached ones, a pending child goes
                    // through this same case, and its descendants are visited only when it answers
                    // ContinueTraversal.
                    val result = if (!traversable.node.attached) TraversalAction.SkipSubtreeAndContinueTraversal else {
                        val child = traversable.pendingChild
                        if (child != null) {
                            val callback = CallbackDispatcher2(payload as TraversalContext, 13)
                            if (callback.invoke(child) == TraversalAction.ContinueTraversal) {
                                NodeTraversal.traverseDescendants(child, callback)
                            }
                        }
                        // Pending child and value are cleared after processing, so the same child
                        // is not handled again on a later traversal.
                        traversable.pendingChild = null
                        traversable.pendingValue = null
                        TraversalAction.ContinueTraversal
                    }
                    return result
                }

                14 -> {
                    // compareAndSet lets only the first call flip the shared flag, so the
                    // continuation is resumed at most once, however often this runs.
                    if (StartupGate.fired.compareAndSet(false, true)) {
                        (payload as PendingContinuation).resume(Unit)
                    }
                    return Unit
                }

                15 -> {
                    val key = p1 as String
                    // opt gives null for a missing key, which makes the branch return null;
                    // otherwise both parts are form-encoded, e.g. key "a b" with value 1 gives
                    // "a+b=1", and an encoding exception also yields null.
                    val value = (payload as JSONObject).opt(key)
                    return value?.let {
                        try {
                            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(it.toString(), "UTF-8")
                        } catch (_: Exception) {
                            null
                        }
                    }
                }

                16 -> {
                    val scope = p1 as DrawingScope
                    val layer = payload as ContentLayer
                    val clipPath = layer.clipPath
                    // Clipping applies only when the layer is attached, clipping is enabled and a
                    // clip path exists; otherwise content is drawn unclipped.
                    if (layer.attached && layer.clipEnabled && clipPath != null) {
                        val context = scope.drawContext()
                        val previousSize = context.currentSize()
                        // The canvas is saved before clipping and restored in finally, so the clip
                        // does not leak into later drawing even if drawContent throws.
                        context.canvas().save()
                        try {
                            ((context.transform as TransformHolder).context as StateHandle).canvas().clipPath(clipPath)
                            layer.drawContent(scope)
                        } finally {
                            DrawHelpers.restore(context, previousSize)
                        }
                    } else {
                        layer.drawContent(scope)
                    }
                    return Unit
                }

                17 -> {
                    val scope = p1 as DrawingScope
                    val receiver = payload as LayerDrawer
                    val canvas = scope.drawContext().canvas()
                    val onDraw = receiver.onDraw
                    if (onDraw != null) {
                        onDraw.invoke(canvas, scope.drawContext().layer as ContentLayer)
                    }
                    return Unit
                }

                18 -> {
                    val result = p1 as LayoutResult
                    val observer = payload as LayoutObserver
                    // The observer is updated before onLayout runs, so the callback sees the new
                    // result already applied.
                    observer.update(result)
                    val onLayout = observer.onLayout
                    if (onLayout != null) {
                        onLayout.invoke(result)
                    }
                    return Unit
                }

                19 -> {
                    val handle = p1 as ConnectionHandle
                    val connection = handle.connection
                    if (connection != null) {
                        connection.closeConnection()
                        handle.connection = null
                    }
                    val pool = payload as ConnectionPool
                    val active = pool.active
                    val elements = active.content
                    val size = active.size
                    // Only the first entry equal to the handle is removed; the loop stops at the
                    // match.
                    for (index in 0 until size) {
                        if ((elements[index] as PoolEntry) == handle) {
                            active.removeAt(index)
                            break
                        }
                    }
                    // onEmpty fires whenever the active list ends up empty, including when the
                    // handle was absent and the list was already empty.
                    if (active.size == 0) {
                        pool.onEmpty.invoke()
                    }
                    return Unit
                }

                20 -> {
                    val char = (p1 as Number).toInt()
                    val builder = payload as StringBuilder
                    val ch = char.toChar()
                    // Space becomes %20 rather than the + that URLEncoder would give.
                    if (char == 32) {
                        builder.append("%20")
                    } else if (char >= 32 && char < 128 && ch !in "\".<>\\^_`{|}") {
                        builder.append(ch)
                    } else {
                        // code points above the BMP are split into a surrogate pair before encoding
                        val string = if (char >= 65536) {
                            String(charArrayOf(((char ushr 10) + 55232).toChar(), ((char and 0x3ff) + 56320).toChar()))
                        } else {
                            ch.toString()
                        }
                        URLEncoder.encode(
                            string,
                            "UTF-8"
                        ).let { builder.append(it) }
                    }
                    return Unit
                }

                21 -> {
                    p1 as Throwable?
                    (payload as ListenableFuture<*>).cancel(false)
                    return Unit
                }

                22 -> {
                    val cursor = p1 as TextCursor
                    val base = payload as MatchState
                    val stepped = base.step(cursor)
                    val text = cursor.text
                    val matched = Matching.matchLength(stepped, text)
                    var result = false
                    // True only when stepping leaves the state equal to the base and either the
                    // matched length covers the whole text or advancing the cursor by matched plus
                    // one leaves no current element.
                    if (Matching.sameState(stepped, base)) {
                        if (matched < text.length) {
                            val next = cursor.advance(matched + 1)
                            if (next?.current() == null) {
                                result = true
                            }
                        } else {
                            result = true
                        }
                    }
                    return result
                }

                23 -> {
                    p1 as Context
                    return ContextHolder(payload as Context, 0)
                }

                24 -> {
                    val file = p1 as File
                    return FileBackedStore((payload as StoreFactory).format, file)
                }

                25 -> {
                    val item = p1 as QueuedItem
                    (payload as ItemVector).add(item)
                    return true
                }

                26 -> {
                    ConfigWriters.write(p1 as ConfigBuilder, (payload as ConfigSource).value)
                    return Unit
                }

                27 -> {
                    (p1 as MutableList<Any?>).add((payload as FloatProvider).invoke() as Float)
                    return true
                }

                else -> {
                    val scope = p1 as ShadowScope
                    val style = payload as ShadowStyle
                    val elevation = style.elevation
                    // Elevation is scaled by density, e.g. density 2 and elevation 4 give a shadow
                    // elevation of 8; shape, clip and both shadow colors are copied straight from
                    // the style.
                    scope.setShadowElevation(scope.density.value() * elevation)
                    scope.setShape(style.shape)
                    scope.setClip(style.clip)
                    scope.setAmbientShadowColor(style.ambientColor)
                    scope.setSpotShadowColor(style.spotColor)
                    return Unit
                }
            }
        }
    }
