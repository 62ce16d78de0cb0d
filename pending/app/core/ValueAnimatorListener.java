/*
 * Copies each animation frame's value into one field of the target, chosen by property, then
 * invalidates the target's view so it redraws.
 */
package app.core;

import android.animation.ValueAnimator;

public final class ValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final int property;
   public final IndicatorAnimationState target;

   public ValueAnimatorListener(IndicatorAnimationState target, int property) {
      this.property = property;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int property = this.property;
      IndicatorAnimationState target = this.target;
      Object value = ViewFactory.getAnimatedValue(animator);
      // Casts must match the animator's value type: property 2 expects Integer and all others
      // Float, and any property above 2 or below 0 writes the rotation.
      switch(property) {
      case 0:
         target.scaleValue = (Float)value;
         break;
      case 1:
         target.offsetValue = (Float)value;
         break;
      case 2:
         target.alphaValue = (Integer)value;
         break;
      default:
         target.rotationValue = (Float)value;
      }

      target.view.invalidate();
   }
}
