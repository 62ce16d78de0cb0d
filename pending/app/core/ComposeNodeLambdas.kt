/*
 * Packs five node callbacks into one function object: kind chooses the body, and first, second and
 * third hold what that body captured. Each branch casts the incoming value and the slots to the
 * types it expects, so a slot of the wrong type for its kind fails with ClassCastException only
 * when invoked. Kind 0 draws an embedded view, 1 searches for a drop target, 2 sets layer alpha,
 * scale and origin, 3 picks a transform origin, and any other kind filters focus search
 * candidates.
 */
package app.core

import android.view.View

/** Обработчики узлов, собранные в один класс; [kind] выбирает обработчик. */
class ComposeNodeLambdas(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores view in second and layoutNode in third, which are the slots kind 0 reads them from.
     */
    constructor(holder: EmbeddedViewHolder, layoutNode: LayoutNodeRef, view: EmbeddedViewHolder) :
        this(holder, view, layoutNode, 0)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawScope = value as DrawScopeImpl
                val holder: ViewHolderBase = first as EmbeddedViewHolder
                val layoutNode = third as LayoutNodeRef
                val view: View = second as EmbeddedViewHolder
                val canvas = drawScope.drawContext().canvas()
                // A view whose visibility is GONE is skipped, and isDrawing is true only for the
                // duration of the draw.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val owner = layoutNode.owner as? ComposeHostView
                    // The view is drawn only when the owner is a ComposeHostView; otherwise the
                    // flag is still set and reset.
                    if (owner != null) {
                        val nativeCanvas = toNativeCanvas(canvas)
                        owner.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            1 -> {
                val node = value as TraversableNode
                val target = node as DropTargetNode
                val manager = (requireOwnerOf(second as DropTargetNode) as ComposeHostView).dragAndDropManager as DropManager
                // найдена цель под точкой сброса — обход прекращается
                if (manager.targets.contains(target) && containsPoint(target, positionOf(third as DropEvent))) {
                    (first as ObjectHolder).value = node
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            2 -> {
                val layerScope = value as LayerScope
                val scaleState = second as ValueState?
                val alphaState = first as ValueState?
                layerScope.setAlpha(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
                // A missing state falls back to 1.0, so with both states null the layer stays
                // opaque and unscaled; one scale value feeds both axes.
                layerScope.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layerScope.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as ValueState?
                layerScope.setTransformOrigin(if (originState != null) (originState.value as Origin).packedValue else Origin.CENTER)
                Unit
            }
            3 -> {
                val phase = value as VisibilityPhase
                val transition = third as TransitionData
                // Only phase ordinal 1 uses the captured origin; ordinals 0 and 2 yield null,
                // which becomes Origin.CENTER below.
                val origin: Origin? = when (phase.ordinal) {
                    0 -> {
                        transition.enter
                        null
                    }
                    1 -> first as Origin?
                    2 -> {
                        transition.enter
                        null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Origin(origin?.packedValue ?: Origin.CENTER)
            }
            else -> {
                val node = value as FocusNode
                var found = false
                // A node equal to first is rejected without calling the predicate, and reaching
                // the controller's root node throws instead of returning.
                if (node != first as FocusNode?) {
                    if (node == (second as FocusController).rootNode) {
                        error("Focus search landed at the root.")
                    }
                    found = (third as Function1<Any?, Any?>).invoke(node) as Boolean
                }
                found
            }
        }
    }
}
