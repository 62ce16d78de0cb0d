/*
 * Draws a list checkbox as three layers on the view's canvas and animates between its checked and
 * unchecked looks. The bottom layer is a filled ring with a shadow, formed as the outer disc minus
 * a hole; an overlay disc sits on top, and a tick polygon is scaled from fixed offsets. setRange
 * derives every radius from the view width and must run before drawing or animating, because the
 * radii start at zero. createAnimator returns animators that rewrite those radius fields and
 * invalidate checkBox, so on each frame drawOverlay rebuilds its paths from the current values.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.List;

import kotlin.Pair;

import org.galtalin.uikit.components.list_checkbox.DsListCheckBox;

public final class ListCheckBoxOverlay implements AnimationHost {

    // (x, y)
    public static final List<Pair<Float, Float>> OVERLAY_OFFSETS = CollectionsKt.listOf(
            new Pair<>(-60f, 4f),
            new Pair<>(-46f, -10f),
            new Pair<>(-20f, 16f),
            new Pair<>(46f, -50f),
            new Pair<>(60f, -36f)
    );

    public final DsListCheckBox checkBox;

    public final PointF center = new PointF();
    public final Path checkPath = new Path();
    public final Path overlayPath = new Path();
    public final Path outerPath = new Path();
    public final Path tickPath = new Path();

    public float baseRadius;
    /**
     * Outer radius at the low point of the press pulse. Both animations go from base to pressed
     * and back.
     */
    public float pressedRadius;
    /**
     * Current outer disc radius. Only setRange and createCircleAnimator change it.
     */
    public float checkedRadius;
    /**
     * Rest radius for both the hole and the overlay disc.
     */
    public float shadowRadius;
    public float shadowScaledRadius;
    public float overlayRadius;
    /**
     * Scale applied to the tick offsets: 0 hides the tick, and strokeWidth shows it at full size.
     */
    public float checkProgress;
    /**
     * Current radius of the hole cut from the outer disc; 0 leaves a solid disc.
     */
    public float circleRadius;

    /**
     * Despite its name, used only as the full tick scale, which is radius / 120.
     */
    public float strokeWidth;

    public final Paint fillPaint = new Paint();
    public final Paint overlayPaint = new Paint();
    public final Paint tickPaint = new Paint();

    public final int shadowColor;

    public final Interpolator checkedEndInterpolator;
    public final Interpolator checkedStartInterpolator;
    public final Interpolator uncheckedEndInterpolator;
    public final Interpolator uncheckedStartInterpolator;

    public ListCheckBoxOverlay(
            DsListCheckBox checkBox,
            Integer overlayColorOverride,
            Integer tickColorOverride,
            Integer fillColorOverride
    ) {
        this.checkBox = checkBox;
        // Theme colours are used only where the matching override is null. shadowColor has no
        // override.
        int uikitPrimary = ThemeAttrs.getThemeAttrData(
                com.xslots.client.R.attr.uikitPrimary,
                this.checkBox.getContext()
        );
        int uikitStaticWhite = ThemeAttrs.getThemeAttrData(
                com.xslots.client.R.attr.uikitStaticWhite,
                this.checkBox.getContext()
        );
        this.shadowColor = ThemeAttrs.getThemeAttrData(
                com.xslots.client.R.attr.uikitStaticBlack20,
                this.checkBox.getContext()
        );

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(
                fillColorOverride != null ? fillColorOverride : uikitStaticWhite
        );

        overlayPaint.setAntiAlias(true);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(
                overlayColorOverride != null ? overlayColorOverride : uikitPrimary
        );

        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(
                tickColorOverride != null ? tickColorOverride : uikitStaticWhite
        );

        // Start interpolators drive the 250 ms first phase and end interpolators the 200 ms second
        // phase. The checked ones serve createCheckToUncheckAnimator and the unchecked ones serve
        // createUncheckToCheckAnimator.
        this.checkedEndInterpolator = AnimationUtils.loadInterpolator(
                this.checkBox.getContext(),
                com.xslots.client.R.anim.list_checkbox_overlay_interpolator_checked_end
        );
        this.checkedStartInterpolator = AnimationUtils.loadInterpolator(
                this.checkBox.getContext(),
                com.xslots.client.R.anim.list_checkbox_overlay_interpolator_checked_start
        );
        this.uncheckedEndInterpolator = AnimationUtils.loadInterpolator(
                this.checkBox.getContext(),
                com.xslots.client.R.anim.list_checkbox_overlay_interpolator_unchecked_end
        );
        this.uncheckedStartInterpolator = AnimationUtils.loadInterpolator(
                this.checkBox.getContext(),
                com.xslots.client.R.anim.list_checkbox_overlay_interpolator_unchecked_start
        );
    }

    @Override
    public void setRange(int width, int height, boolean checked) {
        // The radius comes from the width only; the height just places the centre. For width 120:
        // radius 36, pressedRadius ≈ 33.0, shadowRadius ≈ 30.0, shadowScaledRadius ≈ 27.5,
        // strokeWidth 0.3, and shadow blur (36 − 30.0) × 1.5 ≈ 9.0.
        float radius = width * 0.3f;
        center.set(width / 2f, height / 2f);

        baseRadius = radius;
        pressedRadius = radius * 0.9167f;
        checkedRadius = radius;
        shadowRadius = radius * 0.8333f;
        shadowScaledRadius = shadowRadius * 0.9167f;
        strokeWidth = radius / 120f;

        fillPaint.setShadowLayer((radius - shadowRadius) * 1.5f, 0f, 0f, this.shadowColor);

        // Restores the static look for the given state, discarding any radii that an earlier
        // animation left behind.
        setEnabled(checked);
    }

    /**
     * Despite the name, sets the fill colour of the ring.
     */
    @Override
    public void setPosition(int color) {
        fillPaint.setColor(color);
        checkBox.invalidate();
    }

    /**
     * Despite the name, sets the colour of the overlay disc.
     */
    @Override
    public void setStyle(int color) {
        overlayPaint.setColor(color);
        checkBox.invalidate();
    }

    /**
     * Despite the name, sets the colour of the tick.
     */
    @Override
    public void setProgress(int color) {
        tickPaint.setColor(color);
        checkBox.invalidate();
    }

    /**
     * true gives the checked look: overlay disc at shadowRadius, tick at full scale and no hole.
     * false gives an empty ring whose hole is shadowRadius, so at width 120 the ring is about 36 −
     * 30 = 6 units wide.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            overlayRadius = shadowRadius;
            checkProgress = strokeWidth;
            circleRadius = 0f;
        } else {
            overlayRadius = 0f;
            checkProgress = 0f;
            circleRadius = shadowRadius;
        }
    }

    @Override
    public AnimatorSet createAnimator(boolean wasChecked) {
        // A true argument first sets the unchecked look and plays unchecked-to-checked. false
        // first sets the checked look and plays the reverse.
        setEnabled(!wasChecked);

        return wasChecked
                ? createUncheckToCheckAnimator()
                : createCheckToUncheckAnimator();
    }

    private AnimatorSet createUncheckToCheckAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator shrinkToZero = createCircleAnimator(
                baseRadius, pressedRadius, uncheckedStartInterpolator, 250L
        );

        ValueAnimator growFromZero = createCircleAnimator(
                pressedRadius, baseRadius, uncheckedEndInterpolator, 200L
        );

        // Each playSequentially call chains only its own animators, and the chains in one set are
        // not linked to each other. So the outer disc, hole and overlay chains start together,
        // each running 250 ms then 200 ms, about 450 ms in all.
        animatorSet.playSequentially(shrinkToZero, growFromZero);

        ValueAnimator shadowGrow = createRadiusAnimator(
                shadowRadius, shadowScaledRadius, uncheckedStartInterpolator, 250L
        );
        ValueAnimator shadowShrink = createRadiusAnimator(
                shadowScaledRadius, shadowRadius, uncheckedEndInterpolator, 200L
        );

        animatorSet.playSequentially(shadowGrow, shadowShrink);

        // The overlay grows from 0 to shadowScaledRadius, then settles at shadowRadius while the
        // tick scales from 0 to strokeWidth during the same 200 ms.
        ValueAnimator initialGrow = createOverlayAnimator(
                0f, shadowScaledRadius, uncheckedStartInterpolator, 250L
        );
        AnimatorSet shrinkWithStroke = new AnimatorSet();

        ValueAnimator initialDecrease = ValueAnimator.ofFloat(0f, strokeWidth);
        initialDecrease.setDuration(200L);
        initialDecrease.setInterpolator(uncheckedEndInterpolator);
        initialDecrease.addUpdateListener(animation -> {
            checkProgress = (float) animation.getAnimatedValue();
            checkBox.invalidate();
        });

        ValueAnimator finalShrink = createOverlayAnimator(
                shadowScaledRadius, shadowRadius, uncheckedEndInterpolator, 200L
        );
        shrinkWithStroke.playTogether(initialDecrease, finalShrink);

        animatorSet.playSequentially(initialGrow, shrinkWithStroke);

        return animatorSet;
    }

    private AnimatorSet createCheckToUncheckAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator shrinkToZero = createCircleAnimator(
                baseRadius, pressedRadius, checkedStartInterpolator, 250L
        );

        ValueAnimator growFromZero = createCircleAnimator(
                pressedRadius, baseRadius, checkedEndInterpolator, 200L
        );

        animatorSet.playSequentially(shrinkToZero, growFromZero);

        ValueAnimator shadowGrow = createRadiusAnimator(
                shadowRadius, shadowScaledRadius, checkedStartInterpolator, 250L
        );
        ValueAnimator shadowShrink = createRadiusAnimator(
                shadowScaledRadius, shadowRadius, checkedEndInterpolator, 200L
        );

        animatorSet.playSequentially(shadowGrow, shadowShrink);

        ValueAnimator innerGrow = createOverlayAnimator(
                shadowRadius, shadowScaledRadius, checkedStartInterpolator, 250L
        );
        ValueAnimator innerShrink = createOverlayAnimator(
                shadowScaledRadius, 0f, checkedEndInterpolator, 200L
        );

        animatorSet.playSequentially(innerGrow, innerShrink);

        // The tick shrinks to 0 over the first 250 ms while the overlay heads toward 0. The final
        // values match setEnabled(false).
        ValueAnimator checkRemove = ValueAnimator.ofFloat(strokeWidth, 0f);
        checkRemove.setDuration(250L);
        checkRemove.setInterpolator(checkedStartInterpolator);
        checkRemove.addUpdateListener(animation -> {
            checkProgress = (float) animation.getAnimatedValue();
            checkBox.invalidate();
        });

        // With a single animator, this call just adds checkRemove to the set, so it starts
        // alongside the other chains.
        animatorSet.playSequentially(checkRemove);

        return animatorSet;
    }

    // Animates the radius of the hole cut out of the outer circle.
    public ValueAnimator createRadiusAnimator(float from, float to, Interpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            circleRadius = (float) animation.getAnimatedValue();
            checkBox.invalidate();
        });
        return animator;
    }

    /**
     * Animates the radius of the overlay disc drawn on top of the ring.
     */
    public ValueAnimator createOverlayAnimator(float from, float to, Interpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            overlayRadius = (float) animation.getAnimatedValue();
            checkBox.invalidate();
        });
        return animator;
    }

    // Animates the radius of the outer circle.
    public ValueAnimator createCircleAnimator(float from, float to, Interpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            checkedRadius = (float) animation.getAnimatedValue();
            checkBox.invalidate();
        });
        return animator;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // outerPath is the hole. Subtracting it from the outer disc leaves the ring that fillPaint
        // draws with its shadow.
        outerPath.addCircle(center.x, center.y, circleRadius, Path.Direction.CW);

        checkPath.addCircle(center.x, center.y, checkedRadius, Path.Direction.CW);
        checkPath.op(outerPath, Path.Op.DIFFERENCE);

        canvas.drawPath(checkPath, fillPaint);

        // A zero radius or zero scale skips that layer, which is how the unchecked look shows no
        // overlay or tick.
        if (overlayRadius != 0f) {
            overlayPath.addCircle(center.x, center.y, overlayRadius, Path.Direction.CW);
            canvas.drawPath(overlayPath, overlayPaint);
        }

        if (checkProgress != 0f) {
            // Offsets are multiplied by checkProgress: at 0.3 the start point (−20, 44) lands 6
            // left of and 13.2 below the centre. Because the paint uses fill style, the six points
            // close into a check-mark polygon, with y growing downward.
            tickPath.moveTo(
                    center.x + checkProgress * -20f,
                    center.y + checkProgress * 44f
            );

            for (Pair<Float, Float> offset : OVERLAY_OFFSETS) {
                tickPath.lineTo(
                        center.x + checkProgress * offset.getFirst(),
                        center.y + checkProgress * offset.getSecond()
                );
            }

            canvas.drawPath(tickPath, tickPaint);
        }

        // addCircle and lineTo append to a path, so without these resets every frame would add
        // onto the previous shapes.
        tickPath.reset();
        overlayPath.reset();
        checkPath.reset();
        outerPath.reset();

        tickPath.close();
    }
}
