/*
 * Animates a point from two float animations, one per axis. setProgress pushes one progress value
 * into both, caches their values in currentValue and notifies the listeners. computeValue fills
 * resultPoint, taking each axis from its Clock callback when that is set and has a current
 * keyframe, and from currentValue otherwise.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;

public final class PointAnimatable extends BaseKeyframeAnimation {
  public Clock xAnimation;

  public Clock yAnimation;

  public final PointF currentValue;

  public final PointF resultPoint;

  public final FloatAnimation xValue;

  public final FloatAnimation yValue;

  public PointAnimatable(FloatAnimation xValue, FloatAnimation yValue) {
    super(Collections.emptyList());
    this.currentValue = new PointF();
    this.resultPoint = new PointF();
    this.xValue = xValue;
    this.yValue = yValue;
    // An initial setProgress with the inherited animatorSet value fills currentValue before the
    // first read.
    this.setProgress(this.animatorSet);
  }

  @Override
  public Object getValue() {
    return this.computeValue();
  }

  @Override
  public Object getValue(KeyframeValue keyframeValue, float f) {
    // The keyframe and fraction passed in are ignored; the point depends only on the axis
    // animations' own state.
    return this.computeValue();
  }

  @Override
  public void setProgress(float f) {
    this.xValue.setProgress(f);
    this.yValue.setProgress(f);
    float f2 = ((Float)this.xValue.getValue()).floatValue();
    // f is reused for the y value, and listeners are notified only after currentValue holds both
    // axes.
    f = ((Float)this.yValue.getValue()).floatValue();
    this.currentValue.set(f2, f);
    for (int i = 0; i < this.listeners.size(); ++i) {
      this.listeners.get(i).onValueChanged();
    }
  }

  // Uses the value callbacks when set; otherwise falls back to the animated point.
  public final PointF computeValue() {
    Float y = null;
    Float x;
    if (this.xAnimation != null) {
      KeyframeValue keyframe = this.xValue.isEndShown.getCurrentKeyframe();
      if (keyframe != null) {
        Float endFrame = keyframe.overrideValue;
        // When the keyframe has no overrideValue, the end frame passed to interpolate equals the
        // start frame.
        float startFrame = keyframe.DEFAULT_VALUE;
        x = (Float) this.xAnimation.interpolate(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, this.xValue.getLinearProgress(), this.xValue.getInterpolatedProgress(), this.xValue.animatorSet);
      } else {
        x = null;
      }
    } else {
      x = null;
    }
    if (this.yAnimation != null) {
      KeyframeValue keyframe = this.yValue.isEndShown.getCurrentKeyframe();
      if (keyframe != null) {
        Float endFrame = keyframe.overrideValue;
        float startFrame = keyframe.DEFAULT_VALUE;
        y = (Float) this.yAnimation.interpolate(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, this.yValue.getLinearProgress(), this.yValue.getInterpolatedProgress(), this.yValue.animatorSet);
      }
    }
    // resultPoint is reused on every call, so a caller that keeps the returned PointF sees it
    // change on later calls.
    PointF pointF = this.currentValue;
    PointF pointF2 = this.resultPoint;
    // Example: x callback gives 5, y callback unset, currentValue (2, 3), so the result is (5, 3).
    if (x == null) {
      pointF2.set(pointF.x, 0.0f);
    } else {
      pointF2.set(x.floatValue(), 0.0f);
    }
    if (y == null) {
      pointF2.set(pointF2.x, pointF.y);
      return pointF2;
    }
    pointF2.set(pointF2.x, y.floatValue());
    return pointF2;
  }
}
