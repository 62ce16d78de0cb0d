/*
 * Modifier node that strokes a shape between two endpoints over its content, swung back and forth
 * by a progress level. measure computes the endpoints from the child size and the configured
 * angle. draw blends an offset from sway, applies it to a matrix, transforms the endpoints and
 * strokes the result. startAnimation attaches a rect listener, startPlaybackIfNeeded launches a
 * single coroutine job, and stopAnimation clears running and tears both down; draw only adds the
 * overlay while running is true.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SpinningLoader extends ModifierNode
        implements DrawModifierNode, LayoutModifierNode, ModifierNodeAttachments {

    public final Function0 onTick;
    public SpinParams params;
    public final ScreenFlashManager progress;
    public Job animationJob;
    public float sway;
    public long bottomRight;
    public final float[] matrix;
    public long topLeft;
    public boolean running;
    public RectNode collectJob;
    public long lastFrameTime;

    public SpinningLoader(SpinParams params, Function0 onTick) {
        super();
        this.onTick = onTick;
        this.params = params;
        this.progress = ScreenKeys.create(params.screenHeight);
        this.topLeft = 0L;
        this.bottomRight = 0L;
        this.matrix = MatrixUtils.identity();
    }

    @Override
    public final void startAnimation() {
        this.collectJob = ComposeUtils.attachRectListener(this, new ActionLambda(this, 10));
    }

    @Override
    public final void stopAnimation() {
        this.running = false;
        RectNode collectJob = this.collectJob;
        if (collectJob != null) {
            collectJob.unlink();
        }

        // Cancelling and nulling the job lets startPlaybackIfNeeded launch a fresh one later.
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }

        this.animationJob = null;
    }

    @Override
    public final void draw(DrawScope scope) {
        // Stamped on every draw, whether running or not.
        this.lastFrameTime = System.currentTimeMillis();
        if (!this.running) {
            scope.drawContent();
        } else {
            float level = ((Number) this.progress.level()).floatValue();
            float offset;
            // SwayLeft blends from sway toward -sway as the level rises, and SwayRight does the
            // reverse; with width 200 and height 100, sway is 300.
            Sway direction = this.params.direction;
            if (direction.equals(SwayLeft.INSTANCE)) {
                offset = this.sway;
                float negated = -offset;
                offset = AppResultKt.lerp(offset, negated, level, negated);
            } else if (direction.equals(SwayRight.INSTANCE)) {
                offset = this.sway;
                offset = AppResultKt.lerp(-offset, offset, level, offset);
            } else {
                // Any other direction reports and returns before drawContent, so nothing is drawn
                // for that frame.
                ErrorReporter.unexpectedBranch();
                return;
            }

            float[] matrix = this.matrix;
            // The shared matrix is reset each frame so offsets don't accumulate.
            MatrixUtils.reset(matrix);
            MatrixUtils.rotate(matrix, offset, 0.0F);
            scope.drawContent();
            BrushStyle brush = this.params.brush;
            long start = MatrixUtils.transform(this.topLeft, matrix);
            long end = MatrixUtils.transform(this.bottomRight, matrix);
            BrushRect rect = new BrushRect(brush, null, start, end);
            float strokeWidth = this.params.strokeWidth;
            // The stroke size packs strokeWidth into both halves in the PackedOffset layout, so
            // its width and height are equal.
            ComposeScope.drawRect(scope, rect, 0L, 0L, (long)Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 4294967295L, null, 246);
        }
    }

    public final void startPlaybackIfNeeded() {
        Job job = this.animationJob;
        boolean active;
        if (job != null && job.isActive()) {
            active = true;
        } else {
            active = false;
        }

        // Launches only when no job exists or the previous one has finished, so animations don't
        // overlap.
        if (!active) {
            Context context = (Context)CoroutineUtils.getLocal(this, CompositionLocals.localSecondary);
            this.animationJob = CoroutineLauncher.launch(this.scope(), null, null, new MenuUtils(context, this, null), 3);
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measureBox(constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        this.sway = width + height;
        float angle = this.params.angle;
        // Worked case: width 200, height 100 and angle 0 give radius 90, center (100, 50), and
        // endpoints (10, 50) and (190, 50).
        float radius = width * 0.45F;
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        // Endpoints of a line through the center, rotated by the configured angle in degrees
        double radians = angle * 3.1415927F / 180.0F;
        float startX = centerX - (float)Math.cos(radians) * radius;
        float startY = centerY - (float)Math.sin(radians) * radius;
        this.topLeft = PackedOffset.pack(startX, startY);
        float endX = (float)Math.cos(radians) * radius + centerX;
        float endY = radius * (float)Math.sin(radians) + centerY;
        this.bottomRight = PackedOffset.pack(endX, endY);
        return MeasureScope.layout(scope, placeable.getWidth(), placeable.getHeight(), new PlacementLambda(placeable, 3));
    }
}
