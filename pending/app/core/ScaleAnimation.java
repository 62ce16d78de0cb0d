/*
 * A keyframe animation with an empty keyframe list that yields one fixed value. Each request,
 * whatever the keyframe or progress, builds the value through the clock with the stored value as
 * both start and end.
 */
package app.core;

import java.util.Collections;

public final class ScaleAnimation extends BaseKeyframeAnimation {
   public final Object value;

   public ScaleAnimation(Clock clock, Object value) {
      super(Collections.EMPTY_LIST);
      this.setClock(clock);
      this.value = value;
   }

   @Override
   public final float getScale() {
      return 1.0F;
   }

   @Override
   public final Object createAnimation() {
      Clock clock = this.clock;
      Object value = this.value;
      float duration = this.duration;
      // Start and end are both the stored value, and all three timing arguments use the current
      // duration, so progress never changes the result.
      return clock.valueAt(0.0F, 0.0F, value, value, duration, duration, duration);
   }

   @Override
   public final Object valueFor(KeyframeValue keyframe, float progress) {
      return this.createAnimation();
   }

   @Override
   public final void notifyChanged() {
      // Change notices are dropped while no clock is set.
      if (this.clock != null) {
         super.notifyChanged();
      }
   }

   @Override
   public final void setDuration(float duration) {
      this.duration = duration;
   }
}
