/*
 * Places the measured parts of a top bar in one placement pass: background, start and end slots,
 * accessories, the main content, an optional overlay and an optional bottom slot. When state holds
 * a title placeable, the title's position is interpolated by weight and the content row sits below
 * the title. Without a title, each middle part gets its y from the policy's offsetY using a
 * density-scaled offset. In both paths the start and end slots are centred in the bar height,
 * which leaves out the bottom slot, and the bottom slot is placed just below that height.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BarLayoutMeasurer implements Function1 {
    public final ObjectWrapper state;
    public final BarPolicy policy;
    /**
     * Height within which the title is centred when the policy asks for centred content.
     */
    public final int width;
    public final int spacing;
    public final MeasureContext constraints;
    public final int totalWidth;
    public final int totalHeight;
    public final Placeable content;
    public final Placeable overlay;
    public final Placeable startSlot;
    public final Placeable endSlot;
    public final Placeable startAccessory;
    public final Placeable endAccessory;
    public final Placeable background;
    public final Placeable bottomSlot;
    /**
     * Fraction handed to Interpolation.lerp for both the title's x and its y.
     */
    public final float weight;

    public BarLayoutMeasurer(ObjectWrapper state, BarPolicy policy, int width, int spacing, MeasureContext constraints, int totalWidth, int totalHeight, Placeable content, Placeable overlay, Placeable startSlot, Placeable endSlot, Placeable startAccessory, Placeable endAccessory, Placeable background,
            Placeable bottomSlot, float weight) {
        this.state = state;
        this.policy = policy;
        this.width = width;
        this.spacing = spacing;
        this.constraints = constraints;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.content = content;
        this.overlay = overlay;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.startAccessory = startAccessory;
        this.endAccessory = endAccessory;
        this.background = background;
        this.bottomSlot = bottomSlot;
        this.weight = weight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CanvasSink canvasSink = (CanvasSink) obj;
        ObjectWrapper objectWrapper = this.state;
        Object stateValue = objectWrapper.value;
        BarPolicy barPolicy = this.policy;
        MeasureContext measureContext = this.constraints;
        int totalWidth = this.totalWidth;
        int totalHeight = this.totalHeight;
        Placeable content = this.content;
        Placeable overlay = this.overlay;
        Placeable startSlot = this.startSlot;
        Placeable endSlot = this.endSlot;
        Placeable startAccessory = this.startAccessory;
        Placeable endAccessory = this.endAccessory;
        Placeable background = this.background;
        Placeable bottomSlot = this.bottomSlot;
        if (stateValue != null) {
            // Title start y: when centred it is (width - title height) / 2 rounded, so width 64
            // and a title 20 high give 22; otherwise it is the policy's start padding converted to
            // pixels plus spacing.
            int startY = barPolicy.centerContent ? Math.round(((this.width - ((Placeable) stateValue).getHeight()) / 2.0f) * 1.0f) : measureContext.roundToPx(barPolicy.startPadding) + this.spacing;
            Placeable title = (Placeable) objectWrapper.value;
            // The content row begins spacing below the title's height, so a title 20 high with
            // spacing 8 puts it at y 28.
            int contentY = title.getHeight() + this.spacing;
            LayoutDirectionMode layoutDirection = measureContext.getLayoutDirection();
            AttachedState attachedState = barPolicy.attachedState;
            CanvasSink.placeAt(canvasSink, background, 0, 0);
            // The bar height leaves out the bottom slot so the slots centre within the bar; a
            // total of 120 with a bottom slot 40 high gives 80.
            int barHeight = totalHeight - (bottomSlot != null ? bottomSlot.getHeight() : 0);
            if (startSlot != null) {
                // Centred vertically: a bar of 80 and a slot 48 high give y 16.
                CanvasSink.place(canvasSink, startSlot, 0, Math.round(((barHeight - startSlot.getHeight()) / 2.0f) * 1.0f));
            }
            float f = this.weight;
            int spacing = this.spacing;
            int titleY = Interpolation.lerp(startY, f, spacing);
            // Shift added to the title's aligned x: the start slot's width in left-to-right
            // layouts, otherwise the end slot's width, with 0 for a missing slot.
            int slotOffset = layoutDirection == LayoutDirectionMode.Ltr ? startSlot != null ? startSlot.getWidth() : 0 : endSlot != null ? endSlot.getWidth() : 0;
            // The title x is interpolated between the policy alignment and its target alignment,
            // each computed over the width left after both slots and then shifted by slotOffset.
            // For example, a width of 360 with two 48 slots leaves 264. The title is placed with
            // z-index 0.
            canvasSink.placeWithZIndex(title, Interpolation.lerp(attachedState.alignment.align(title.getWidth(), (totalWidth - (startSlot != null ? startSlot.getWidth() : 0)) - (endSlot != null ? endSlot.getWidth() : 0), layoutDirection) + slotOffset, f, AlignmentUtils.targetAlignment(attachedState).align(title.getWidth(), (totalWidth - (startSlot != null ? startSlot.getWidth() : 0)) - (endSlot != null ? endSlot.getWidth() : 0), layoutDirection) + slotOffset), titleY, 0.0f);
            if (startAccessory != null) {
                CanvasSink.place(canvasSink, startAccessory, startSlot != null ? startSlot.getWidth() : 0, contentY);
            }
            // Content starts right after the start slot and the start accessory, so 48 + 24 gives
            // x 72.
            int contentX = (startSlot != null ? startSlot.getWidth() : 0) + (startAccessory != null ? startAccessory.getWidth() : 0);
            CanvasSink.place(canvasSink, content, contentX, contentY);
            if (overlay != null) {
                // The overlay shares the content's origin and is placed after it.
                CanvasSink.place(canvasSink, overlay, contentX, contentY);
            }
            if (endAccessory != null) {
                // The end accessory is right-aligned against the end slot: a total of 360, an end
                // slot of 48 and an accessory of 24 give x 288.
                CanvasSink.place(canvasSink, endAccessory, (totalWidth - (endSlot != null ? endSlot.getWidth() : 0)) - endAccessory.getWidth(), contentY);
            }
            if (endSlot != null) {
                // The end slot sits flush with the right edge and is centred vertically like the
                // start slot.
                CanvasSink.place(canvasSink, endSlot, totalWidth - endSlot.getWidth(), Math.round(((barHeight - endSlot.getHeight()) / 2.0f) * 1.0f));
            }
            if (bottomSlot != null) {
                CanvasSink.place(canvasSink, bottomSlot, 0, barHeight);
            }
        } else {
            float density = measureContext.density();
            CanvasSink.placeAtOffset(canvasSink, background, 0L);
            int barHeight = totalHeight - (bottomSlot != null ? bottomSlot.getHeight() : 0);
            // The policy's current offset is scaled by density and rounded, so 4 at density 2.5
            // gives 10 pixels; this value is shared by every offsetY call below.
            int offset = MathExt.roundToInt(barPolicy.verticalOffset.current() * density);
            if (startSlot != null) {
                CanvasSink.place(canvasSink, startSlot, 0, Math.round(((barHeight - startSlot.getHeight()) / 2.0f) * 1.0f));
            }
            if (startAccessory != null) {
                CanvasSink.place(canvasSink, startAccessory, startSlot != null ? startSlot.getWidth() : 0, BarPolicy.offsetY(barPolicy, barHeight, offset, startAccessory));
            }
            int contentX = (startSlot != null ? startSlot.getWidth() : 0) + (startAccessory != null ? startAccessory.getWidth() : 0);
            CanvasSink.place(canvasSink, content, contentX, BarPolicy.offsetY(barPolicy, barHeight, offset, content));
            if (overlay != null) {
                CanvasSink.place(canvasSink, overlay, contentX, BarPolicy.offsetY(barPolicy, barHeight, offset, overlay));
            }
            if (endAccessory != null) {
                CanvasSink.place(canvasSink, endAccessory, (totalWidth - (endSlot != null ? endSlot.getWidth() : 0)) - endAccessory.getWidth(), BarPolicy.offsetY(barPolicy, barHeight, offset, endAccessory));
            }
            if (endSlot != null) {
                CanvasSink.place(canvasSink, endSlot, totalWidth - endSlot.getWidth(), Math.round(((barHeight - endSlot.getHeight()) / 2.0f) * 1.0f));
            }
            if (bottomSlot != null) {
                CanvasSink.place(canvasSink, bottomSlot, 0, barHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
