/*
 * Draws overscroll edge effects around the content of a pointer-input node. Each draw first
 * reports the layer size to the controller. Content is drawn plainly when the size is empty, the
 * canvas is not hardware accelerated, or no effect is active. Otherwise content and every active
 * edge effect are recorded into a lazily created RenderNode, padded on the axis that is not
 * stretching. The node is then drawn on the real canvas, shifted back so the content keeps its
 * position. Each edge has a main effect and a negation effect: a stretched main effect copies its
 * pull onto its negation, which a later draw renders once and finishes.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectNode extends DelegatingNodeBase implements DrawNode {
    /**
     * Created on first use by getRenderNode and reused across draws.
     */
    public RenderNode renderNode;
    public final OverscrollController effectSource;
    public final EdgeEffectSet edgeEffects;

    public OverscrollEffectNode(PointerInputNode pointerInputNode, OverscrollController overscrollController, EdgeEffectSet edgeEffectSet) {
        this.effectSource = overscrollController;
        this.edgeEffects = edgeEffectSet;
        delegate(pointerInputNode);
    }

    /**
     * Draws the effect rotated by f degrees about the canvas origin and returns EdgeEffect.draw's
     * result, which is true while the effect wants another frame. A zero angle skips the save and
     * restore; otherwise restoreToCount undoes the rotation.
     */
    public static boolean drawRotatedEffect(float f, EdgeEffect edgeEffect, Canvas canvas) {
        boolean draw;
        if (f == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int saveCount = canvas.save();
        canvas.rotate(f);
        draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return draw;
    }

    /**
     * Creates the node through RenderNodeFactory only once and caches it in the field.
     */
    public final RenderNode getRenderNode() {
        RenderNode renderNode = this.renderNode;
        if (renderNode != null) {
            return renderNode;
        }
        RenderNode createdNode = RenderNodeFactory.create();
        this.renderNode = createdNode;
        return createdNode;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Layer layer = drawScope.layer;
        long size = layer.getSize();
        OverscrollController controller = this.effectSource;
        // The size is pushed to the controller before any early return, so the controller sees it
        // even when no effect is drawn.
        controller.updateSize(size);
        Canvas nativeCanvas = AndroidCanvasUtil.nativeCanvas(layer.drawContext.getCanvas());
        ((kotlinx.coroutines.flow.MutableStateFlow) controller.invalidationState).getValue();
        // An empty layer gets its content with no effects at all.
        if (SizeUtil.isEmpty(layer.getSize())) {
            drawScope.drawContent();
            return;
        }
        EdgeEffectSet effects = this.edgeEffects;
        // Without hardware acceleration, every existing effect is finished and content is drawn
        // plainly, so the RenderNode path is never used. Null effects are skipped.
        if (!nativeCanvas.isHardwareAccelerated()) {
            EdgeEffect edgeEffect = effects.topEffect;
            if (edgeEffect != null) {
                edgeEffect.finish();
            }
            EdgeEffect edgeEffect2 = effects.bottomEffect;
            if (edgeEffect2 != null) {
                edgeEffect2.finish();
            }
            EdgeEffect edgeEffect3 = effects.leftEffect;
            if (edgeEffect3 != null) {
                edgeEffect3.finish();
            }
            EdgeEffect edgeEffect4 = effects.rightEffect;
            if (edgeEffect4 != null) {
                edgeEffect4.finish();
            }
            EdgeEffect edgeEffect5 = effects.topEffectNegation;
            if (edgeEffect5 != null) {
                edgeEffect5.finish();
            }
            EdgeEffect edgeEffect6 = effects.bottomEffectNegation;
            if (edgeEffect6 != null) {
                edgeEffect6.finish();
            }
            EdgeEffect edgeEffect7 = effects.leftEffectNegation;
            if (edgeEffect7 != null) {
                edgeEffect7.finish();
            }
            EdgeEffect edgeEffect8 = effects.rightEffectNegation;
            if (edgeEffect8 != null) {
                edgeEffect8.finish();
            }
            drawScope.drawContent();
            return;
        }
        // Padding is 30 converted with toPx. Recorded content is offset by this amount on each
        // axis that is not stretching.
        float padding = drawScope.toPx(30.0f);
        // An axis counts as active when either main effect on it is animating or either negation
        // on it is stretched.
        boolean verticalStretch = EdgeEffectSet.isAnimating(effects.topEffect) || EdgeEffectSet.isStretched(effects.topEffectNegation) || EdgeEffectSet.isAnimating(effects.bottomEffect) || EdgeEffectSet.isStretched(effects.bottomEffectNegation);
        boolean horizontalStretch = EdgeEffectSet.isAnimating(effects.leftEffect) || EdgeEffectSet.isStretched(effects.leftEffectNegation) || EdgeEffectSet.isAnimating(effects.rightEffect) || EdgeEffectSet.isStretched(effects.rightEffectNegation);
        if (verticalStretch && horizontalStretch) {
            getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight());
        } else if (verticalStretch) {
            // With only vertical stretch, the node gets extra width of twice the rounded padding.
            // A padding of 45 px on a 1080x1920 canvas gives a 1170x1920 node.
            getRenderNode().setPosition(0, 0, (MathUtil.roundToInt(padding) * 2) + nativeCanvas.getWidth(), nativeCanvas.getHeight());
        } else {
            // Neither axis is active, so nothing is recorded and content is drawn plainly.
            if (!horizontalStretch) {
                drawScope.drawContent();
                return;
            }
            getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), (MathUtil.roundToInt(padding) * 2) + nativeCanvas.getHeight());
        }
        // Everything drawn until endRecording goes into the node, not onto the screen.
        RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
        // A stretched negation is drawn into this recording and then finished, so it does not
        // carry over unless a main effect pulls it again.
        if (EdgeEffectSet.isStretched(effects.leftEffectNegation)) {
            EdgeEffect leftNegation = effects.leftEffectNegation;
            if (leftNegation == null) {
                leftNegation = effects.createEffect(Orientation2.Horizontal);
                effects.leftEffectNegation = leftNegation;
            }
            drawRotatedEffect(90.0f, leftNegation, recordingCanvas);
            leftNegation.finish();
        }
        boolean needsInvalidate;
        // needsInvalidate collects whether any main effect's draw asked for another frame. The
        // results of negation draws are not counted.
        if (EdgeEffectSet.isAnimating(effects.leftEffect)) {
            EdgeEffect leftEffect = effects.getOrCreateLeftEffect();
            needsInvalidate = drawRotatedEffect(270.0f, leftEffect, recordingCanvas);
            if (EdgeEffectSet.isStretched(effects.leftEffect)) {
                // The low 32 bits of pointerOffset hold the y float's bits. Top and bottom instead
                // read x from the high 32 bits.
                float pointerY = Float.intBitsToFloat((int) (controller.pointerOffset() & 4294967295L));
                EdgeEffect leftNegation = effects.leftEffectNegation;
                if (leftNegation == null) {
                    leftNegation = effects.createEffect(Orientation2.Horizontal);
                    effects.leftEffectNegation = leftNegation;
                }
                int sdk = Build.VERSION.SDK_INT;
                // Before API 31 the distance is 0 and the older onPull is used, so the negation
                // gets a zero pull.
                float distance = sdk >= 31 ? EdgeEffectApi31.getDistance(leftEffect) : 0.0f;
                // Left and bottom mirror the pointer position, so a y of 0.25 becomes 0.75. Top
                // and right pass the position through unchanged.
                float displacement = 1.0f - pointerY;
                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(leftNegation, distance, displacement);
                } else {
                    leftNegation.onPull(distance, displacement);
                }
            }
        } else {
            needsInvalidate = false;
        }
        if (EdgeEffectSet.isStretched(effects.topEffectNegation)) {
            EdgeEffect topNegation = effects.topEffectNegation;
            if (topNegation == null) {
                topNegation = effects.createEffect(Orientation2.Vertical);
                effects.topEffectNegation = topNegation;
            }
            drawRotatedEffect(180.0f, topNegation, recordingCanvas);
            topNegation.finish();
        }
        if (EdgeEffectSet.isAnimating(effects.topEffect)) {
            EdgeEffect topEffect = effects.getOrCreateTopEffect();
            // The draw call comes first in the OR, so the effect is still drawn when
            // needsInvalidate is already true.
            needsInvalidate = drawRotatedEffect(0.0f, topEffect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectSet.isStretched(effects.topEffect)) {
                float pointerX = Float.intBitsToFloat((int) (controller.pointerOffset() >> 32));
                EdgeEffect topNegation = effects.topEffectNegation;
                if (topNegation == null) {
                    topNegation = effects.createEffect(Orientation2.Vertical);
                    effects.topEffectNegation = topNegation;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance = sdk >= 31 ? EdgeEffectApi31.getDistance(topEffect) : 0.0f;
                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(topNegation, distance, pointerX);
                } else {
                    topNegation.onPull(distance, pointerX);
                }
            }
        }
        if (EdgeEffectSet.isStretched(effects.rightEffectNegation)) {
            EdgeEffect rightNegation = effects.rightEffectNegation;
            if (rightNegation == null) {
                rightNegation = effects.createEffect(Orientation2.Horizontal);
                effects.rightEffectNegation = rightNegation;
            }
            drawRotatedEffect(270.0f, rightNegation, recordingCanvas);
            rightNegation.finish();
        }
        if (EdgeEffectSet.isAnimating(effects.rightEffect)) {
            EdgeEffect rightEffect = effects.getOrCreateRightEffect();
            needsInvalidate = drawRotatedEffect(90.0f, rightEffect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectSet.isStretched(effects.rightEffect)) {
                float pointerY = Float.intBitsToFloat((int) (controller.pointerOffset() & 4294967295L));
                EdgeEffect rightNegation = effects.rightEffectNegation;
                if (rightNegation == null) {
                    rightNegation = effects.createEffect(Orientation2.Horizontal);
                    effects.rightEffectNegation = rightNegation;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance = sdk >= 31 ? EdgeEffectApi31.getDistance(rightEffect) : 0.0f;
                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(rightNegation, distance, pointerY);
                } else {
                    rightNegation.onPull(distance, pointerY);
                }
            }
        }
        if (EdgeEffectSet.isStretched(effects.bottomEffectNegation)) {
            EdgeEffect bottomNegation = effects.bottomEffectNegation;
            if (bottomNegation == null) {
                bottomNegation = effects.createEffect(Orientation2.Vertical);
                effects.bottomEffectNegation = bottomNegation;
            }
            drawRotatedEffect(0.0f, bottomNegation, recordingCanvas);
            bottomNegation.finish();
        }
        if (EdgeEffectSet.isAnimating(effects.bottomEffect)) {
            EdgeEffect bottomEffect = effects.getOrCreateBottomEffect();
            needsInvalidate = drawRotatedEffect(180.0f, bottomEffect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectSet.isStretched(effects.bottomEffect)) {
                float pointerX = Float.intBitsToFloat((int) (controller.pointerOffset() >> 32));
                EdgeEffect bottomNegation = effects.bottomEffectNegation;
                if (bottomNegation == null) {
                    bottomNegation = effects.createEffect(Orientation2.Vertical);
                    effects.bottomEffectNegation = bottomNegation;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance = sdk >= 31 ? EdgeEffectApi31.getDistance(bottomEffect) : 0.0f;
                float displacement = 1.0f - pointerX;
                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(bottomNegation, distance, displacement);
                } else {
                    bottomNegation.onPull(distance, displacement);
                }
            }
        }
        // A redraw is requested only while some main effect is still animating.
        if (needsInvalidate) {
            controller.invalidate();
        }
        // The content shift equals padding on each axis without stretch. offsetX becomes 0 under
        // horizontal stretch, and padding, reused as the y shift, becomes 0 under vertical
        // stretch. With vertical stretch only, content moves right by padding, matching the wider
        // node.
        float offsetX = horizontalStretch ? 0.0f : padding;
        if (verticalStretch) {
            padding = 0.0f;
        }
        LayoutDir layoutDirection = drawScope.getLayoutDirection();
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.nativeCanvas = recordingCanvas;
        long recordingSize = layer.getSize();
        PropertyDelegate propertyDelegate = layer.drawContext;
        DrawParams drawParams = ((Layer) propertyDelegate.scope).drawParams;
        // Density, layout direction, canvas, size and graphics layer are captured here so the
        // finally block can put them back after drawing into the recording canvas.
        DensityInfo previousDensity = drawParams.density;
        LayoutDir previousLayoutDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = propertyDelegate.getCanvas();
        long previousSize = layer.drawContext.getSize();
        PropertyDelegate currentContext = layer.drawContext;
        DrawLayer previousGraphicsLayer = (DrawLayer) currentContext.graphicsLayer;
        currentContext.setDensity(drawScope);
        currentContext.setLayoutDirection(layoutDirection);
        currentContext.setCanvas(canvasWrapper);
        currentContext.setSize(recordingSize);
        // No graphics layer is set while recording; the previous one is restored afterwards.
        currentContext.graphicsLayer = null;
        canvasWrapper.save();
        float translateX;
        float translateY;
        try {
            ((WrappedDelegate) layer.drawContext.transform).moveTo(offsetX, padding);
            try {
                drawScope.drawContent();
            } catch (Throwable th) {
                ((WrappedDelegate) layer.drawContext.transform).moveTo(-offsetX, -padding);
                throw th;
            }
            WrappedDelegate transform = (WrappedDelegate) layer.drawContext.transform;
            // translateX and translateY keep the negated offsets so the node can be placed on the
            // real canvas below.
            translateX = -offsetX;
            translateY = -padding;
            transform.moveTo(translateX, translateY);
        } finally {
            // Runs whether drawing succeeded or not, so the layer's draw context always returns to
            // its previous state.
            canvasWrapper.restore();
            PropertyDelegate restoredContext = layer.drawContext;
            restoredContext.setDensity(previousDensity);
            restoredContext.setLayoutDirection(previousLayoutDirection);
            restoredContext.setCanvas(previousCanvas);
            restoredContext.setSize(previousSize);
            restoredContext.graphicsLayer = previousGraphicsLayer;
        }
        // The recording must end before the node can be drawn.
        getRenderNode().endRecording();
        int saveCount = nativeCanvas.save();
        // Shifting by the negated offset cancels the content shift, so content lands where it
        // would without effects while effects can extend into the padding.
        nativeCanvas.translate(translateX, translateY);
        nativeCanvas.drawRenderNode(getRenderNode());
        nativeCanvas.restoreToCount(saveCount);
    }
}
