package app.core

import android.content.Context
import android.os.Build
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/**
 * Keeps the edge effects, pointer position and size of one container and turns pulls and flings
 * into edge effect calls.
 */
internal class EdgeEffectState(
    context: Context,
    val density: Density,
    topEffectColor: Color,
    overscrollPadding: PaddingValues
) {
    val edgeEffects = EdgeEffects(context, topEffectColor.toArgb())
    var accumulatedOffset: Offset = Offset.Unspecified
    var size: Size = Size.Zero

    // Never-equal policy: every write of Unit triggers a redraw.
    val redrawSignal = mutableStateOf(Unit, neverEqualPolicy())

    val enabled = true

    var scrollInProgress = false

    /**
     * -1 means no pointer is pressed.
     */
    var pointerId = -1L

    val node: DelegatableNode

    init {
        // Tracks the position of the pressed pointer while a gesture is active
        val pointerInputNode = SuspendingPointerInputModifierNode {
            awaitEachGesture {
                // requireUnconsumed = false lets tracking start even when a child already consumed
                // the down event.
                val down = awaitFirstDown(requireUnconsumed = false)
                pointerId = down.id.value
                accumulatedOffset = down.position
                do {
                    val event = awaitPointerEvent()
                    // Only the pointer that went down first is followed; other pointers are
                    // ignored.
                    val change = event.changes.firstOrNull { it.id.value == pointerId }
                    if (change != null) {
                        accumulatedOffset = change.position
                    }
                } while (event.changes.any { it.pressed })
                // Reset so that relativeOffset falls back to the center of the size.
                pointerId = -1L
                accumulatedOffset = Offset.Unspecified
            }
        }
        // API 31 and later use the stretch node; older versions use the glow node, which also
        // takes the overscroll padding.
        node = if (Build.VERSION.SDK_INT >= 31) {
            StretchEffectNode(pointerInputNode, this, edgeEffects)
        } else {
            GlowEffectNode(pointerInputNode, this, edgeEffects, overscrollPadding)
        }
    }

    fun releaseAll() {
        // True if any edge still animates after release, so that one redraw covers all four.
        var needsInvalidation = false
        edgeEffects.topEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished
        }
        edgeEffects.bottomEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        edgeEffects.leftEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        edgeEffects.rightEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            invalidate()
        }
    }

    suspend fun absorbFling(
        velocity: Velocity,
        scroll: suspend (available: Velocity) -> Velocity
    ) {
        // With an empty size the edges take nothing and the whole velocity goes to scroll.
        if (size.isEmpty()) {
            // Don't respond if the size is empty.
            scroll(velocity)
            return
        }

        // A pulled edge first takes the part of the fling that moves back towards it
        val consumedX = if (EdgeEffects.isPulled(edgeEffects.leftEffect) && velocity.x < 0f) {
            absorbVelocity(edgeEffects.getOrCreateLeftEffect(), velocity.x, size.width, density)
        } else if (EdgeEffects.isPulled(edgeEffects.rightEffect) && velocity.x > 0f) {
            -absorbVelocity(edgeEffects.getOrCreateRightEffect(), -velocity.x, size.width, density)
        } else {
            0f
        }
        val consumedY = if (EdgeEffects.isPulled(edgeEffects.topEffect) && velocity.y < 0f) {
            absorbVelocity(edgeEffects.getOrCreateTopEffect(), velocity.y, size.height, density)
        } else if (EdgeEffects.isPulled(edgeEffects.bottomEffect) && velocity.y > 0f) {
            -absorbVelocity(edgeEffects.getOrCreateBottomEffect(), -velocity.y, size.height, density)
        } else {
            0f
        }
        val consumedByEdges = Velocity(consumedX, consumedY)

        if (consumedByEdges != Velocity.Zero) {
            invalidate()
        }

        // Example: a velocity of (0, -800) with -300 taken by the top edge leaves (0, -500) for
        // the content.
        val availableVelocity = velocity - consumedByEdges
        val consumed = scroll(availableVelocity)
        // The content fling is over here, before the edges absorb the rest.
        scrollInProgress = false

        // What the content did not consume is absorbed by the edge the fling runs into
        val remainingInAbsorbDirection = availableVelocity - consumed
        if (remainingInAbsorbDirection.x > 0f) {
            val effect = edgeEffects.getOrCreateLeftEffect()
            // The value is rounded, so a residue of 0.4 absorbs as 0.
            val absorbed = remainingInAbsorbDirection.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (remainingInAbsorbDirection.x < 0f) {
            val effect = edgeEffects.getOrCreateRightEffect()
            // Negated after rounding: -250.6 rounds to -251 and absorbs 251.
            val absorbed = -remainingInAbsorbDirection.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        if (remainingInAbsorbDirection.y > 0f) {
            val effect = edgeEffects.getOrCreateTopEffect()
            val absorbed = remainingInAbsorbDirection.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (remainingInAbsorbDirection.y < 0f) {
            val effect = edgeEffects.getOrCreateBottomEffect()
            val absorbed = -remainingInAbsorbDirection.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }

        // Releases every edge, including ones that have just absorbed, and redraws while any still
        // animates.
        releaseAll()
    }

    /**
     * Pointer position relative to the current size; the center of the size is used
     * while no pointer position is recorded.
     */
    val relativeOffset: Offset
        get() {
            // no pointer position recorded
            val recorded = if (!accumulatedOffset.isSpecified) size.center else accumulatedOffset
            // A zero width or height makes the matching component NaN or infinite.
            val size = size

            return Offset(
                x = recorded.x / size.width,
                y = recorded.y / size.height
            )
        }

    /**
     * Invalidate the drawn contents to reflect the current edge effect state.
     */
    fun invalidate() {
        if (enabled) {
            redrawSignal.value = Unit
        }
    }

    /**
     * Pulls the top edge; returns the whole delta while the edge is still stretched.
     */
    fun pullTop(pullDelta: Offset): Float {
        // Position along the edge as a fraction of the width, from 0 at the left to 1 at the
        // right.
        val offset = relativeOffset.x
        // Delta as a fraction of the height: 30 px on a 600 px height is 0.05.
        val inverseDelta = pullDelta.y / size.height
        val effect = edgeEffects.getOrCreateTopEffect()
        // On API 31 and later the effect returns the fraction it took; below that the whole
        // fraction counts as pulled.
        val pulled = if (Build.VERSION.SDK_INT >= 31) {
            effect.onPullDistance(inverseDelta, offset)
        } else {
            effect.onPull(inverseDelta, offset)
            inverseDelta
        }
        val overScroll = size.height * pulled
        // Below API 31 distance counts as 0, so the scaled pulled amount is always returned.
        val distance = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f
        return if (distance == 0f) {
            overScroll
        } else {
            pullDelta.y
        }
    }

    /**
     * Pulls the bottom edge; returns the whole delta while the edge is still stretched.
     */
    fun pullBottom(pullDelta: Offset): Float {
        val offset = relativeOffset.x
        val inverseDelta = pullDelta.y / size.height
        val effect = edgeEffects.getOrCreateBottomEffect()
        val pulled = if (Build.VERSION.SDK_INT >= 31) {
            // The bottom edge takes the negated delta and the mirrored position 1 - offset.
            effect.onPullDistance(-inverseDelta, 1 - offset)
        } else {
            effect.onPull(-inverseDelta, 1 - offset)
            -inverseDelta
        }
        // Negated back so the result has the sign of pullDelta.y; a pulled value of -0.05 on a
        // height of 600 gives 30.
        val overScroll = size.height * -pulled
        val distance = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f
        return if (distance == 0f) {
            overScroll
        } else {
            pullDelta.y
        }
    }

    /**
     * Pulls the left edge; returns the whole delta while the edge is still stretched.
     */
    fun pullStart(pullDelta: Offset): Float {
        val offset = relativeOffset.y
        val inverseDelta = pullDelta.x / size.width
        val effect = edgeEffects.getOrCreateLeftEffect()
        val pulled = if (Build.VERSION.SDK_INT >= 31) {
            // The left effect is laid out rotated, so its position along the edge is 1 - offset.
            effect.onPullDistance(inverseDelta, 1 - offset)
        } else {
            effect.onPull(inverseDelta, 1 - offset)
            inverseDelta
        }
        val overScroll = size.width * pulled
        val distance = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f
        return if (distance == 0f) {
            overScroll
        } else {
            pullDelta.x
        }
    }

    /**
     * Pulls the right edge; returns the whole delta while the edge is still stretched.
     */
    fun pullEnd(pullDelta: Offset): Float {
        val offset = relativeOffset.y
        val inverseDelta = pullDelta.x / size.width
        val effect = edgeEffects.getOrCreateRightEffect()
        val pulled = if (Build.VERSION.SDK_INT >= 31) {
            // The right edge takes the negated delta and the unmirrored vertical position.
            effect.onPullDistance(-inverseDelta, offset)
        } else {
            effect.onPull(-inverseDelta, offset)
            -inverseDelta
        }
        val overScroll = size.width * -pulled
        val distance = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f
        return if (distance == 0f) {
            overScroll
        } else {
            pullDelta.x
        }
    }

    /**
     * Changes the size of the bounds of the edge effects. Once the size was non zero,
     * a change of size releases all edges.
     */
    fun setSize(size: Size) {
        // Read before this.size is overwritten below.
        val zeroSize = this.size == Size.Zero

        // Always record the latest size
        val sameSize = size == this.size
        this.size = size

        if (!sameSize) {
            // Example: 300.6 x 500.4 becomes 301 x 500.
            val intSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
            edgeEffects.size = intSize
            // Left and right effects are laid out rotated, so width and height swap
            edgeEffects.topEffect?.setSize(intSize.width, intSize.height)
            edgeEffects.bottomEffect?.setSize(intSize.width, intSize.height)
            edgeEffects.leftEffect?.setSize(intSize.height, intSize.width)
            edgeEffects.rightEffect?.setSize(intSize.height, intSize.width)
            edgeEffects.extraTopEffect?.setSize(intSize.width, intSize.height)
            edgeEffects.extraBottomEffect?.setSize(intSize.width, intSize.height)
            edgeEffects.extraLeftEffect?.setSize(intSize.height, intSize.width)
            edgeEffects.extraRightEffect?.setSize(intSize.height, intSize.width)
        }

        // The first non-zero size after zero only resizes and does not release.
        if (zeroSize || sameSize) {
            // Don't do anything if the size was zero or the size is the same.
            return
        }

        // The size is now non zero and size has changed, so release all
        // active edges
        releaseAll()
    }
}
