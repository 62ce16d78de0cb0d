/*
 * On each animation frame, sets the roulette wheel's angle to the animated float plus a fixed
 * offset.
 */
package app.core;

import android.animation.ValueAnimator;

import com.evvelio.african_roulette.presentation.views.AfricanRouletteWheel;

public final class WheelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final float offset;
	public final AfricanRouletteWheel wheel;

	public WheelAnimatorListener(AfricanRouletteWheel wheel, float offset) {
		this.wheel = wheel;
		this.offset = offset;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int i = AfricanRouletteWheel.DEFAULT_VALUE;
		valueAnimator.getClass();
		Object animatedValue = valueAnimator.getAnimatedValue();
		Number number = null;
		// Animated values that are not Float are ignored, so the angle keeps its last value.
		if (animatedValue instanceof Float) {
			number = (Float) animatedValue;
		}
		if (number != null) {
			float floatValue = number.floatValue();
			// For example, an animated 10 with offset -10 sums to 0, and 2.4 is stored instead.
			float f = floatValue + offset;
			// a zero angle is replaced by 2.4
			if (f == 0.0f) {
				f = 2.4f;
			}
			wheel.angle = f;
		}
	}
}
