/*
 * Routes ValueAnimator frame updates to one target chosen by an integer type that is fixed at
 * construction. Views get alpha, scale or translation from the animated value, custom views and
 * drawables are redrawn or given the value, callbacks receive it, and a path chart rebuilds its
 * visible polyline. onAnimationUpdate casts target to the class its type expects, so a type and
 * target that don't match throw ClassCastException on the first frame.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.progressindicator.DeterminateDrawable;
import com.evvelio.crystal.presentation.views.CrystalFieldView;
import com.evvelio.eastern_nights.presentation.views.EasternNightsGameView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.galtalin.domino.presentation.views.DominoTableView;
import org.galtalin.uikit.components.segmented_control.DsSegmentItem;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // selects how the target is updated on each frame
    public final int type;
    /**
     * The object acted on each frame. Its runtime class must match type: for example a View for
     * 11, a Set of crystal cells for 0, or a ViewOwner for 14 and any other unlisted value.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type at 14, which no case lists, so updates fall to the default branch.
     */
    public AnimatorUpdateDispatcher(final ViewOwner target, final View view) {
        this.type = 14;
        this.target = target;
    }

    /**
     * Runs once per animation frame. Each case returns at once, so no case falls through into the
     * next.
     */
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            // Used for type 14 and any other unlisted code. Target must be a ViewOwner whose host
            // is a ContentHost, and it is the parent of that host's content view that gets
            // redrawn, not the content view itself.
            default: {
                final View view = (View)((ContentHost)((ViewOwner)target).host).contentView.getParent();
                view.invalidate();
                return;
            }
            case 12: {
                final View flashView = (FlashOverlayView)target;
                ConversionHolder.log("ScreenFlashView", "animateToFullOpacity: value = " + ((Float)valueAnimator.getAnimatedValue()).floatValue());
                flashView.setAlpha((Float)valueAnimator.getAnimatedValue());
                return;
            }
            case 13: {
                final View view2 = (ScaledView)target;
                // The same value goes to X and Y, so the view scales uniformly.
                view2.setScaleX((Float)CommonHelpers.requireAnimatedValue(valueAnimator));
                final Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                view2.setScaleY((Float)animatedValue);
                return;
            }
            case 11: {
                final View view3 = (View)target;
                view3.setAlpha((Float)CommonHelpers.requireAnimatedValue(valueAnimator));
                return;
            }
            case 10: {
                final AnimatedDrawable drawable = (AnimatedDrawable)target;
                // A null updateMode counts as AUTOMATIC. Only ENABLED redraws the whole drawable;
                // any other mode pushes the progress animator's current value into the root layer,
                // and does nothing while there is no root layer.
                final FeatureToggleMode mode = drawable.updateMode;
                if ((mode == null ? FeatureToggleMode.AUTOMATIC : mode) == FeatureToggleMode.ENABLED) {
                    drawable.invalidateSelf();
                }
                else {
                    final RenderLayer layer = drawable.rootLayer;
                    if (layer != null) {
                        layer.setProgress(drawable.progressAnimator.currentValue());
                    }
                }
                return;
            }
            case 9: {
                final EasternNightsGameView easternNightsGameView = (EasternNightsGameView)target;
                final int marker = EasternNightsGameView.INIT_MARKER;
                valueAnimator.getClass();
                // Walks rows 0 to rowCount - 1 and moves every cell of each row, plus that row's
                // multiplier view, by the same Y offset, so cellRows and multiplierViews must each
                // hold at least rowCount entries.
                for (int rowCount = easternNightsGameView.rowCount, i = 0; i < rowCount; ++i) {
                    final Object row = easternNightsGameView.cellRows.get(i);
                    row.getClass();
                    final Iterator iterator = ((Iterable)row).iterator();
                    while (iterator.hasNext()) {
                        final View view4 = (GameCellView)iterator.next();
                        final Object animatedValue = valueAnimator.getAnimatedValue();
                        animatedValue.getClass();
                        view4.setTranslationY((Float)animatedValue);
                    }
                    final View view5 = (MultiplierView)easternNightsGameView.multiplierViews.get(i);
                    final Object animatedValue = valueAnimator.getAnimatedValue();
                    animatedValue.getClass();
                    view5.setTranslationY((Float)animatedValue);
                }
                return;
            }
            case 8: {
                // Only triggers a redraw; the animated value is not handed to the item.
                final View dsSegmentItem = (DsSegmentItem)target;
                final int marker = DsSegmentItem.INIT_MARKER;
                valueAnimator.getClass();
                dsSegmentItem.invalidate();
                return;
            }
            // Passes the value as an Integer, so this animator must produce int values; a Float
            // value would throw ClassCastException.
            case 7: {
                ((Function1)target).invoke((Integer)CommonHelpers.requireAnimatedValue(valueAnimator));
                return;
            }
            // Types 4, 5 and 6 all pass the value as a Float to a callback: 4 and 6 use
            // ValueUpdateCallback, 5 uses ValueChangeCallback.
            case 6: {
                ((ValueUpdateCallback)target).invoke((Float)CommonHelpers.requireAnimatedValue(valueAnimator));
                return;
            }
            case 5: {
                ((ValueChangeCallback)target).invoke((Float)CommonHelpers.requireAnimatedValue(valueAnimator));
                return;
            }
            case 4: {
                ((ValueUpdateCallback)target).invoke((Float)CommonHelpers.requireAnimatedValue(valueAnimator));
                return;
            }
            case 3: {
                final PathChartAnimator chart = (PathChartAnimator)target;
                valueAnimator.getClass();
                // Points come from a static list on PathChartAnimator, not from chart. With fewer
                // than two points there is no segment, and the chart is left unchanged.
                final List points = PathChartAnimator.points;
                if (points.size() <= 1) {
                    return;
                }
                final ArrayList list = new ArrayList();
                final Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                final float value = (Float)animatedValue;
                // f is value in stepLength units, segments is f rounded up, and fraction is how
                // far into the last segment the value reaches. Example: stepLength 10 and value 25
                // give f 2.5, segments 3 and fraction 0.5. A value of 0 or less gives segments 1,
                // so only the first segment shows.
                final float f = value / chart.stepLength;
                int segments;
                if (value > 0.0f) {
                    segments = (int)(float)Math.ceil(f);
                }
                else {
                    segments = 1;
                }
                final float fraction = f - segments + 1.0f;
                // The first segment is always drawn in full, since both its points go in before
                // the loop.
                list.add(points.get(0));
                list.add(points.get(1));
                for (int j = 1; j < segments; ++j) {
                    // Once segments reaches the point count, the whole path replaces the partial
                    // list; this also keeps points.get(j + 1) below in range.
                    if (segments >= points.size()) {
                        list.clear();
                        list.addAll(points);
                        break;
                    }
                    if (j == segments - 1) {
                        // the last segment is only partly drawn, in proportion to the fraction
                        final Pair from = (Pair)points.get(j);
                        final Pair to = (Pair)points.get(j + 1);
                        final Object fromFirst = from.a;
                        final Object fromSecond = from.b;
                        final Number startX = (Number)fromFirst;
                        final float x1 = startX.floatValue();
                        final Object toFirst = to.a;
                        final Object toSecond = to.b;
                        final float x2 = ((Number)toFirst).floatValue();
                        int yDirection = -1;
                        final int xDirection = x1 > x2 ? -1 : 1;
                        final Number startY = (Number)fromSecond;
                        final float y1 = startY.floatValue();
                        final Number endY = (Number)toSecond;
                        if (!(y1 > endY.floatValue())) {
                            yDirection = 1;
                        }
                        // Both offsets equal (end - start) times fraction, with the sign coming
                        // from the direction flags. Example: from (0, 10) to (4, 2) at fraction
                        // 0.5 gives dx 2, dy -4 and the point (2, 6).
                        final float dx = Math.abs(startX.floatValue() - ((Number)to.a).floatValue()) * xDirection * fraction;
                        final float dy = Math.abs(startY.floatValue() - endY.floatValue()) * yDirection * fraction;
                        final Float x = startX.floatValue() + dx;
                        final Float y = startY.floatValue() + dy;
                        list.add(new Pair(x, y));
                    }
                    else {
                        list.add(points.get(j + 1));
                    }
                }
                // The list holds unscaled coordinates; this copy multiplies each x and y by
                // chart.scale before the chart gets them and its view is redrawn.
                final ArrayList scaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final Pair pair : (ArrayList<Pair>)list) {
                    final Float x = ((Number)pair.a).floatValue() * chart.scale;
                    final Float y = ((Number)pair.b).floatValue() * chart.scale;
                    scaled.add(new Pair(x, y));
                }
                chart.setPoints(scaled);
                chart.view.invalidate();
                return;
            }
            case 2: {
                final DominoTableView dominoTableView = (DominoTableView)target;
                final int marker = DominoTableView.INIT_MARKER;
                // Stores the value in the view's field and then invalidates, so the next draw
                // reads this frame's value.
                dominoTableView.animationValue = (Float)CommonHelpers.requireAnimatedValue(valueAnimator);
                dominoTableView.invalidate();
                return;
            }
            case 1: {
                final DeterminateDrawable determinateDrawable = (DeterminateDrawable)target;
                // Sets a field of the drawable from values read off the drawable itself; the
                // animator passed to this listener is not read.
                determinateDrawable.p.e = determinateDrawable.u.getInterpolation(determinateDrawable.t.getAnimatedFraction());
                return;
            }
            case 0: {
                // target is a Set whose elements must all be CrystalCellView. Every cell gets the
                // same alpha this frame, and an empty set does nothing.
                final Set set = (Set)target;
                final int marker = CrystalFieldView.INIT_MARKER;
                valueAnimator.getClass();
                final Iterator iterator = ((Iterable)set).iterator();
                while (iterator.hasNext()) {
                    final View cell = (CrystalCellView)iterator.next();
                    final Object animatedValue = valueAnimator.getAnimatedValue();
                    animatedValue.getClass();
                    cell.setAlpha((Float)animatedValue);
                }
                return;
            }
        }
    }
}
