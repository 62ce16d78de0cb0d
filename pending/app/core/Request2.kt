/*
 * Request2 is a one-argument function object whose caseIndex picks one of thirty unrelated
 * handlers. The handlers cover database inserts, screen navigation, list and card binding, closing
 * search bars, hiding the keyboard, drawing outlines, clipping to a text selection and spacing in
 * constraint layouts. Each branch casts the two captured values and the argument to the types it
 * expects, so the index and the captures must be paired by whoever builds the object; a mismatch
 * fails at the cast. Most branches return Unit, but cases 8, 13, 19 and 21 return a value. Case 19
 * creates a case-20 Request2 to do its drawing, and the secondary constructor builds a case-23
 * instance.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection
import com.xslots.client.R
import org.galtalin.registration.api.presentation.RegistrationParams
import org.galtalin.resident.presentation.views.ResidentSafeLineView
import org.galtalin.uikit.components.cells.right.DsCellRightIconAndButton
import org.galtalin.uikit.components.search_field.DsSearchField

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * the meaning of the two captured values depends on the selected case.
 */
class Request2(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : (Any?) -> Any? {

    /**
     * Fixes caseIndex at 23 and stores rangeHolder as the first capture and styleHost as the
     * second, which is the order case 23 reads them back in.
     */
    constructor(clipper: SelectionClipper, rangeHolder: RangeHolder, styleHost: StyleHost) :
        this(23, rangeHolder, styleHost)

    /**
     * Every branch recasts the stored Any? values on each call, so the same instance can be
     * invoked repeatedly. Any index outside 0 to 28, including negative ones, falls through to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Inserts the whole captured collection on the connection that arrives as the
            // argument, so one instance can be replayed against different connections.
            val dao = firstCapture as BatchInsertDao
            val entities = secondCapture as Collection<*>
            val connection = p1 as DbConnection
            dao.insertAdapter.insertAll(connection, entities)
            Unit
        }
        1 -> {
            val launcher = firstCapture as RegistrationLauncher
            val entryPoint = secondCapture as RegistrationEntryPoint
            val router = p1 as ScreenRouter
            val screens = launcher.screenProvider
            // The registration type is read from the launcher at call time rather than at capture
            // time, so later state changes are reflected. The new screen replaces the current one
            // instead of being pushed on top of it.
            val params = RegistrationParams(launcher.registrationState.type, entryPoint)
            router.replaceWith((screens.factory as RegistrationScreenFactory).create(params))
            Unit
        }
        2 -> {
            val safeLineView = firstCapture as ResidentSafeLineView
            val safeBlock = secondCapture as List<*>
            val safeLine = p1 as SafeLineItem
            // The counter lives on the view, so it persists across calls. Because of the prefix
            // increment and the >=, with three items the third call fires onCompleted and every
            // later call fires it again. With an empty list, the very first call fires it.
            val safeCount = safeBlock.size
            if (++safeLineView.completedCount >= safeCount) {
                safeLineView.onCompleted.invoke(safeLine)
            }
            Unit
        }
        3 -> {
            // The argument is ignored; the key and value come from the payload captured when the
            // callback was built.
            val callback = firstCapture as Function2<Any?, Any?, Any?>
            val payload = secondCapture as ClickPayload
            callback.invoke(payload.key, payload.value)
            Unit
        }
        4 -> {
            val holder = firstCapture as StateHolder
            val previous = secondCapture as SnapshotValue
            val current = p1 as SnapshotValue
            // The captured previous snapshot is never replaced, so every call pairs the same
            // earlier value with the newest one before publishing the change into the holder's
            // state.
            val change = ValueChange(previous, current)
            (holder.state as MutableValueState).value = change
            Unit
        }
        5 -> {
            val dispatcher = firstCapture as ScrollDispatcher
            val node = secondCapture as ScrollNode
            val delta = p1 as DragDelta
            // Reversed drags flip the sign. For example, an offset of 12 with reversed set is
            // scaled by -1.0. The offset is wrapped with selector 1 for horizontal nodes and 2
            // otherwise, then dispatched with source 1.
            val sign = if (delta.reversed) -1.0f else 1.0f
            val offset = delta.offset
            dispatcher.dispatch(
                1,
                PointerOffset.scale(
                    sign,
                    if (node.orientation == ScrollOrientation.Horizontal) PointerOffset.withComponent(offset, 0.0f, 1)
                    else PointerOffset.withComponent(offset, 0.0f, 2)
                )
            )
            Unit
        }
        6 -> {
            val handler = firstCapture as SecurityScreenActionHandler
            val scope = secondCapture as ItemScope
            // The argument is ignored, and the handler receives the item currently held by the
            // captured scope; cases 15 and 26 follow the same pattern.
            handler.invoke(scope.item())
            Unit
        }
        7 -> {
            val source = firstCapture as EffectSource
            val screen = secondCapture as GameScreen
            val host = p1 as EffectHost
            // Collects effects on the host passed as the argument, tagging them with a
            // GameScreenAction built from the captured screen and the value 1.
            ScreenEffects.collect(host, source, GameScreenAction(screen, 1))
            Unit
        }
        // Returns whatever applyAttributes returns, unlike most branches, which return Unit.
        8 -> SlotsGameCardCollection.applyAttributes(
            firstCapture as SlotsGameCardCollection,
            secondCapture as Context,
            p1 as TypedArray
        )
        9 -> {
            val scope = firstCapture as ItemScope
            val buttonBackground = secondCapture as Drawable
            // Binds a card: the container becomes clickable, the title comes from the scope's
            // current item, and the arrow icon is resolved against the scope's context. The same
            // captured Drawable object is assigned as the button background every time this branch
            // runs.
            val selectableBody = (scope.binding as CardItemBinding).container
            selectableBody.isClickable = true
            val binding = scope.binding as CardItemBinding
            binding.titleCell.setTitle((scope.item() as CardItem).title)
            val actionCell: DsCellRightIconAndButton = binding.actionCell
            val context = scope.context
            actionCell.setButtonIcon(DrawableUtils.getCompatDrawable(R.drawable.ic_arrow_right, context))
            actionCell.findViewById<View>(R.id.button).background = buttonBackground
            Unit
        }
        10 -> {
            val clickListener = firstCapture as CardClickListener
            val itemClickAction = secondCapture as ItemClickAction
            val itemScope = p1 as ItemScope
            // A fresh adapter with two binding delegates is built on each call, so no adapter
            // state is shared between list items.
            val listAdapter = ListItemAdapter()
            val delegates = listAdapter.delegates
            delegates.add(
                BindingDelegate(
                    BindingInflaters(24),
                    ViewTypeChecks(3, 22),
                    ItemClickHandlers(clickListener, 10),
                    InflaterProviders.FROM_PARENT
                )
            )
            delegates.add(
                BindingDelegate(
                    ViewBindingFactories(0, 0.toByte()),
                    ItemTypeChecks(3, 0),
                    DelegateInitializers(itemClickAction, 7),
                    LayoutInflaterLookup.FROM_PARENT
                )
            )

            val context = itemScope.context
            // All spacing values are read from dimension resources through the item's context, so
            // they follow the device's resource configuration.
            val dimensions = SpacingDecoration(
                context.resources.getDimensionPixelSize(R.dimen.space_0),
                context.resources.getDimensionPixelSize(R.dimen.space_4),
                context.resources.getDimensionPixelSize(R.dimen.space_0),
                context.resources.getDimensionPixelSize(R.dimen.space_4),
                DividerPredicates(0),
                context.resources.getDimensionPixelSize(R.dimen.space_8)
            )

            val recyclerView: RecyclerView = (itemScope.binding as ListBinding).recyclerView
            recyclerView.adapter = listAdapter
            // A null item animator turns off RecyclerView's change animations for this list.
            recyclerView.itemAnimator = null

            // The decoration is not attached to the RecyclerView here. It goes, together with the
            // adapter, to the ListBindCallback registered through itemScope.bind.
            itemScope.bind(ListBindCallback(itemScope, listAdapter, dimensions, itemScope, listAdapter, dimensions))
            Unit
        }
        11 -> {
            val gameFragment = firstCapture as GameFragment
            val gameBinding = secondCapture as GameBinding
            // The keyboard is only hidden when some view in the activity holds focus. The hide
            // task is posted to the main looper with zero delay, so it runs after the current
            // message finishes.
            if (gameFragment.hostActivity().currentFocus != null) {
                val context = gameFragment.hostContext()
                val contentView = gameBinding.content
                val onHidden = KeyboardCallbacks(11)
                val windowToken = contentView.windowToken
                Handler(Looper.getMainLooper()).postDelayed(HideKeyboardTask(context, windowToken, onHidden, 2), 0L)
            }

            val viewModel = gameFragment.viewModel()
            // Loading starts only when the model is ready and not busy. loadingFlag is set before
            // the coroutine launches, and failures are routed to handleGameError on the model.
            if (viewModel.readyFlag.isSet() && !viewModel.busyFlag.isSet()) {
                viewModel.loadingFlag.set(true)
                CoroutineLaunch.launchCatching(
                    viewModel.viewModelScope,
                    SecurityScreenActionHandler(
                        1, viewModel, GameViewModel::class.java, "handleGameError",
                        "handleGameError(Ljava/lang/Throwable;)V", 0, 19
                    ),
                    null,
                    viewModel.dispatchers.background(),
                    GameViewModelJobs(viewModel, null, 7),
                    10
                )
            }
            Unit
        }
        12 -> {
            val waiters = firstCapture as List<PendingWaiter>
            val queue = secondCapture as WaiterQueue
            // A null argument means success: every waiter is completed with Unit. A non-null
            // argument fails every waiter with that same error.
            val error = p1 as Throwable?

            if (error != null) {
                val iterator = waiters.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as PendingWaiterImpl).fail(error)
                }
            } else {
                waiters.forEach { waiter ->
                    (waiter as PendingWaiterImpl).complete(Unit)
                }
            }

            // The waiters are resolved first and removed from the shared queue afterwards, under
            // the queue's lock; only the waiters in this list are removed.
            synchronized(queue.lock) {
                queue.waiters.removeAll(waiters)
            }
            Unit
        }
        13 -> {
            val slotBounds = firstCapture as HashMap<Any?, Any?>
            val placementScope = secondCapture as PlacementScope
            // The slot is looked up in the captured map of bounds and placed between their start
            // and end. If the slot has no entry, Failures.illegalState is called, and if that call
            // returns, the branch yields null.
            val slot = p1 as LayoutSlot
            var placed: Any? = null
            val entry = slotBounds[slot]
            if (entry != null) {
                val bounds = entry as SlotBounds
                placed = slot.place(placementScope, bounds.start, bounds.end)
            } else {
                Failures.illegalState("Required value was null.")
            }
            placed
        }
        14 -> {
            val controller = firstCapture as SearchToolbarController
            val block = secondCapture as Function0<*>
            val searchField: DsSearchField = controller.searchField
            // When the search field is showing, it is closed: focus is cleared before the text is
            // emptied and the field is hidden, then the title is shown again. When the field is
            // not showing, the captured block runs instead.
            if (searchField.visibility == View.VISIBLE) {
                searchField.editText.clearFocus()
                val editText: TextView = searchField.editText
                editText.text = ""
                searchField.visibility = View.GONE
                searchField.clearState()

                controller.titleView.visibility = View.VISIBLE

                // The close tracker is notified before the listeners, so it already knows the
                // search closed when onSearchClosed runs. onSearchModeChanged is optional and is
                // skipped when null.
                controller.closeTracker.notifyClosed()

                controller.onSearchClosed.invoke()
                controller.onSearchModeChanged?.invoke(false)
            } else {
                block.invoke()
            }
            Unit
        }
        15 -> {
            val handler = firstCapture as ItemClickHandlers
            val preferenceField = secondCapture as ItemScope
            handler.invoke(preferenceField.item())
            Unit
        }
        16 -> {
            val dao = firstCapture as SingleInsertDao
            val record = secondCapture as StoredRecord
            val connection = p1 as DbConnection
            dao.insertAdapter.insert(connection, record)
            Unit
        }
        17 -> {
            val actionHandler = firstCapture as ActionHandler
            val headerState = secondCapture as HeaderState
            val block = p1 as ItemScope
            val button = block.binding as HeaderBinding
            button.header.setButtonClickListener(HeaderClickCallbacks(actionHandler, 22))
            block.bind(TripleCallback(block, headerState, actionHandler, 15))
            Unit
        }
        18 -> {
            val mosquitoFragment = firstCapture as InputDialogFragment
            val field = secondCapture as Dialog

            // The typed text is sent as a fragment result and the dialog is dismissed afterwards.
            // The request name and the bundle key are both read from the same delegated property,
            // so they are the same string.
            val outputPath = mosquitoFragment.binding().input.text.toString()

            val requestKeyArg = mosquitoFragment.requestKeyArg
            val properties = InputDialogFragment.delegatedProperties
            val mosquitoName = requestKeyArg.getValue(mosquitoFragment, properties[1])
            val resultKey = requestKeyArg.getValue(mosquitoFragment, properties[1])

            val bundle = Bundles.create(arrayOf(Pair(resultKey, outputPath)))
            mosquitoFragment.parentManager().setResult(mosquitoName, bundle)

            field.dismiss()
            Unit
        }
        19 -> {
            val shape = firstCapture as OutlineShape
            val colorSource = secondCapture as ColorSource
            val cacheScope = p1 as DrawCacheScope
            // The outline is built once per cache pass from the cached size and layout direction.
            // Drawing is delegated to a case-20 Request2 that keeps both the outline and the
            // colour source.
            val outline = shape.createOutline(
                cacheScope.cacheParams.size(),
                cacheScope.cacheParams.layoutDirection,
                cacheScope
            )
            val drawOutline = Request2(20, outline, colorSource)
            cacheScope.onDraw(DrawCallbacks(0, drawOutline))
        }
        20 -> {
            val outline = firstCapture as Outline
            val colorSource = secondCapture as ColorSource
            // The colour is read from the source on every draw, so colour changes show up without
            // rebuilding the outline.
            OutlineDrawing.drawOutline(p1 as DrawingScope, outline, colorSource.color())
            Unit
        }
        21 -> {
            val state = firstCapture as StateValue
            val subscriber = secondCapture as StateSubscriber
            // The argument is ignored; the branch returns a new EffectDisposers object that holds
            // the state and its subscriber.
            EffectDisposers(6, state, subscriber)
        }
        22 -> {
            val onTextChanged = firstCapture as TextChangeHandler
            val inputScope = secondCapture as ItemScope
            val editable = p1 as Editable
            // Passes the edited text together with the field name of the scope's current item, so
            // one handler can serve several input rows.
            onTextChanged.invoke(editable.toString(), (inputScope.item() as InputItem).fieldName)
            Unit
        }
        23 -> {
            val rangeHolder = firstCapture as RangeHolder
            // Flag bits 1, 2 and 4 enable the secondary, tertiary and overlay layers. Enabled
            // layers are folded onto the primary layer in that order, and missing ones are
            // skipped. For example, with flags 5 and a primary P: the result is P combined with
            // the secondary, then combined with null, then combined with the overlay. With no
            // primary and flags 0, the result is null.
            val collection = (secondCapture as StyleHost).modifiers
            val slot = p1 as ModifierSlot
            val provider = rangeHolder.source as LayerProvider
            val categoryConstraints = provider.current()?.primary

            var constraints: Layer? =
                if ((collection.flags() and 1) != 0) provider.current()?.secondary else null

            if (categoryConstraints != null) {
                constraints = categoryConstraints.combine(constraints)
            }

            var itemConstraints: Layer? =
                if ((collection.flags() and 2) != 0) provider.current()?.tertiary else null

            if (constraints != null) {
                itemConstraints = constraints.combine(itemConstraints)
            }

            var overlay: Layer? = null
            if ((collection.flags() and 4) != 0) {
                overlay = provider.current()?.overlay
            }

            val combined = if (itemConstraints != null) itemConstraints.combine(overlay) else overlay

            val callbacks = LayerCallbacks(0)
            // The slot's result is its base chained with a callback carrying the range holder and
            // the combined layer, which may be null.
            slot.result = slot.base.then(TripleCallback(callbacks, rangeHolder, combined, 16))
            Unit
        }
        24 -> {
            val clipper = firstCapture as SelectionClipper
            val range = secondCapture as RangeHolder
            val layerScope = p1 as LayerScope
            // Clipping applies only while the clipper's selectable id matches the key of the
            // current text layout and a selected range exists; otherwise the layer is left
            // untouched.
            val selectableId = clipper.selectableId
            val layoutState = clipper.layoutState
            val layout = (layoutState as MutableValueState).value as TextLayout?
            val layoutKey = layout?.input?.key

            var path: ShapePath? = null
            if (selectableId == layoutKey) {
                val currentLayout = (layoutState as MutableValueState).value as TextLayout?
                if (currentLayout != null) {
                    val lines = currentLayout.lineMap
                    val selected = SelectionClipper.rangeFor(range, currentLayout)
                    if (selected != null) {
                        val end = selected.end
                        val start = selected.start
                        val rangePath = currentLayout.pathForRange(start, end)
                        path = rangePath
                        val startBounds = currentLayout.boundsAt(start)
                        val lastIndex = end - 1
                        val endBounds = currentLayout.boundsAt(lastIndex)
                        // When the first and last selected characters are on the same line, the
                        // shift uses the smaller of their left edges; otherwise it uses 0. For
                        // example, left edges of 40 and 10 on one line give 10, so the path moves
                        // by (-10, -top).
                        val left = if (lines.lineOf(start) == lines.lineOf(lastIndex)) {
                            Math.min(endBounds.left, startBounds.left)
                        } else {
                            0.0f
                        }
                        val top = startBounds.top
                        val packedLeft = left.toRawBits().toLong()
                        // (left, top) packed into one offset; flipping both sign bits negates it
                        rangePath.translate(
                            ((top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32)) xor
                                0x8000000080000000UL.toLong()
                        )
                    }
                }
            }

            // The layer's shape and clip are set only when a selection path was built; otherwise
            // the layer keeps its previous shape and clip.
            var outline: PathOutline? = null
            if (path != null) {
                outline = PathOutline(path)
            }
            if (outline != null) {
                layerScope.setShape(outline)
                layerScope.setClip(true)
            }
            Unit
        }
        25 -> {
            // Either list may be null and is then skipped. Fixed pairs supply their spacing
            // directly. Lazy pairs call their function at apply time and use 0 when the function
            // is null.
            val fixedSpacings = firstCapture as List<Pair<*, *>>?
            val lazySpacings = secondCapture as List<Pair<*, *>>?
            val scope = p1 as ConstraintScope

            if (fixedSpacings != null) {
                val size = fixedSpacings.size
                for (index in 0 until size) {
                    val pair = fixedSpacings[index]
                    ConstraintScope.applySpacing(
                        scope,
                        pair.first as ConstrainedRef,
                        (pair.second as SpacingValue).packed
                    )
                }
            }

            if (lazySpacings != null) {
                val size = lazySpacings.size
                for (index in 0 until size) {
                    val pair = lazySpacings[index]
                    val resource = pair.first as ConstrainedRef
                    val getDuration = pair.second as Function0<*>?
                    ConstraintScope.applySpacing(
                        scope,
                        resource,
                        if (getDuration != null) (getDuration.invoke() as SpacingValue).packed else 0L
                    )
                }
            }
            Unit
        }
        26 -> {
            val action = firstCapture as ItemClickAction
            val field = secondCapture as ItemScope
            action.invoke(field.item())
            Unit
        }
        27 -> {
            // Both strings are trimmed before being written under the two fixed form keys, so
            // leading and trailing blanks are never stored.
            val firstValue = firstCapture as String
            val secondValue = secondCapture as String
            val writer = p1 as KeyValueWriter
            val normalizedValue = firstValue.trim()
            writer.put(FormKeys.firstKey, normalizedValue)
            val normalizedSecond = secondValue.trim()
            writer.put(FormKeys.secondKey, normalizedSecond)
            Unit
        }
        28 -> {
            val controller = firstCapture as SearchBarController
            val block = secondCapture as Function0<*>
            val searchField: DsSearchField = controller.searchField
            if (searchField.visibility == View.VISIBLE) {
                val titleView = controller.titleView
                searchField.editText.clearFocus()
                val editText: TextView = searchField.editText
                editText.text = ""
                searchField.visibility = View.GONE
                searchField.clearState()

                // Closing works as in case 14, except that showsActions decides whether the
                // actions view or the title is shown afterwards. The actions view may be null, and
                // in that case it is skipped.
                val showsActions = controller.showsActions
                val actionsView = controller.actionsView
                if (showsActions) {
                    actionsView?.visibility = View.VISIBLE
                    titleView.visibility = View.GONE
                } else {
                    actionsView?.visibility = View.GONE
                    titleView.visibility = View.VISIBLE
                }

                controller.closeTracker.notifyClosed()

                controller.onSearchClosed.invoke()
                controller.onSearchModeChanged?.invoke(false)
            } else {
                block.invoke()
            }
            Unit
        }
        else -> {
            // Reached by every index that is not 0 through 28. It constrains every reference in
            // both lists with zero margins and a 0.0 value, first list first.
            val firstRefs = firstCapture as ArrayList<*>
            val secondRefs = secondCapture as ArrayList<*>
            val scope = p1 as ConstraintScope
            val size = firstRefs.size
            for (index in 0 until size) {
                scope.constrain(firstRefs[index] as ConstrainedRef, 0, 0, 0.0f)
            }
            val secondSize = secondRefs.size
            for (index in 0 until secondSize) {
                scope.constrain(secondRefs[index] as ConstrainedRef, 0, 0, 0.0f)
            }
            Unit
        }
    }
}
