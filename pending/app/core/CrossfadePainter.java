/*
 * A Painter that fades from one painter to another over a set duration. It draws both painters
 * with complementary alphas until the fade ends, then draws only the target. The start time is
 * taken from the first draw, not from construction. The progress state is bumped on every
 * unfinished frame. Its intrinsic size is settled once, in the constructor.
 */
package app.core;

import kotlin.time.TimeMark;

public final class CrossfadePainter extends Painter {
    /**
     * The source painter; it is set to null after the final frame of the fade.
     */
    public Painter from;
    public final Painter to;
    public final LongCombiner easing;
    public final long duration;
    public final boolean reverse;
    /**
     * Incremented on each draw that has not finished, so its value changes on every frame of the
     * fade.
     */
    public final MutableIntStateImpl progress;
    public Shader2 colorFilter;
    public boolean finished;
    public final long intrinsicSize;
    public float alpha;
    public TimeMark startMark;
    public final MarkSource timeSource;

    public CrossfadePainter(Painter painter, Painter painter2, LongCombiner easing, long duration, boolean reverse, boolean preferTargetSize) {
        super();
        this.to = painter2;
        this.easing = easing;
        this.duration = duration;
        this.timeSource = MonotonicMarkSource.INSTANCE;
        this.reverse = reverse;
        this.progress = androidx.compose.runtime.d.g(0);
        this.alpha = 1.0f;
        this.from = painter;
        long fromSize = painter != null ? painter.getIntrinsicSize() : 0L;
        long toSize = painter2 != null ? painter2.getIntrinsicSize() : 0L;
        // Sizes equal to this sentinel have no known dimensions. A null painter gives 0 instead,
        // which does not match the sentinel.
        boolean hasFromSize = fromSize != 9205357640488583168L;
        boolean hasToSize = toSize != 9205357640488583168L;
        if (preferTargetSize) {
            // the target's size wins, then the source's, else unspecified
            if (!hasToSize) {
                if (hasFromSize) {
                    toSize = fromSize;
                } else {
                    toSize = 9205357640488583168L;
                }
            }
        } else if (!hasToSize || !hasFromSize) {
            toSize = 9205357640488583168L;
        } else {
            // Width sits in the high 32 bits and height in the low 32 bits. For example, a source
            // of 100x50 and a target of 80x120 give a combined size of 100x120.
            float maxWidth = Math.max(Float.intBitsToFloat((int) (fromSize >> 32)), Float.intBitsToFloat((int) (toSize >> 32)));
            float maxHeight = Math.max(Float.intBitsToFloat((int) (fromSize & 4294967295L)), Float.intBitsToFloat((int) (toSize & 4294967295L)));
            toSize = (long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(maxHeight) & 4294967295L;
        }
        this.intrinsicSize = toSize;
    }

    @Override
    public final boolean applyAlpha(float f) {
        // The stored alpha scales both layers in onDraw. Returning true reports that this painter
        // applies alpha itself.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(Shader2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(ComposeScope drawScope) {
        if (this.finished) {
            drawPainter(drawScope, this.to, this.alpha);
            return;
        }
        // The start mark is taken lazily, so a painter that is never drawn never starts its fade.
        TimeMark timeMark = this.startMark;
        if (timeMark == null) {
            timeMark = this.timeSource.markNow();
            this.startMark = timeMark;
        }
        // For example, 150 ms against a 300 ms duration gives 0.5. The raw fraction, before
        // clamping, is what decides when the fade has finished.
        float fraction = ((float) DefaultDispatchers.inWholeMillis(timeMark.a())) / ((float) DefaultDispatchers.inWholeMillis(this.duration));
        float clamped = RangeUtils.coerceIn(fraction, 0.0f, 1.0f);
        float f = this.alpha;
        float toAlpha = clamped * f;
        // With alpha 1 and a clamped value of 0.5, the target draws at 0.5. The source draws at
        // 0.5 when reverse is set and at 1 otherwise.
        float fromAlpha = this.reverse ? f - toAlpha : f;
        this.finished = fraction >= 1.0f;
        drawPainter(drawScope, this.from, fromAlpha);
        drawPainter(drawScope, this.to, toAlpha);
        if (this.finished) {
            // Dropping the source sends later draws down the finished branch, which draws only the
            // target.
            this.from = null;
            return;
        }
        progress.writeIntValue(progress.readValue() + 1);
    }

    public final void drawPainter(ComposeScope drawScope, Painter painter, float f) {
        // Nothing is drawn for a null painter or an alpha of zero or less.
        if (painter == null || f <= 0.0f) {
            return;
        }
        long canvasSize = drawScope.size();
        long drawSize = painter.getIntrinsicSize();
        // If either size is unknown or empty, the painter is drawn at canvas size. Otherwise its
        // own size is scaled by the factor that easing.combine derives from both sizes.
        if (drawSize == 9205357640488583168L || SizeUtils.isEmpty(drawSize) || canvasSize == 9205357640488583168L || SizeUtils.isEmpty(canvasSize)) {
            drawSize = canvasSize;
        } else {
            drawSize = SizeMath.times(drawSize, this.easing.combine(drawSize, canvasSize));
        }
        if (canvasSize == 9205357640488583168L || SizeUtils.isEmpty(canvasSize)) {
            painter.draw(drawScope, drawSize, f, this.colorFilter);
            return;
        }
        // These offsets centre the drawing. For example, a 200x100 canvas with a 100x50 drawing
        // gives offsets of 50 and 25.
        float intBitsToFloat = (Float.intBitsToFloat((int) (canvasSize >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0f;
        float intBitsToFloat2 = (Float.intBitsToFloat((int) (canvasSize & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / 2.0f;
        ((WrappedDelegate) drawScope.drawContext().transform).setBoundsRect(intBitsToFloat, intBitsToFloat2, intBitsToFloat, intBitsToFloat2);
        // The finally block applies the negated offsets, so the transform is restored even if draw
        // throws.
        try {
            painter.draw(drawScope, drawSize, f, this.colorFilter);
        } finally {
            ((WrappedDelegate) drawScope.drawContext().transform).setBoundsRect(-intBitsToFloat, -intBitsToFloat2, -intBitsToFloat, -intBitsToFloat2);
        }
    }
}
