/*
 * Holds a float animation between a start and an end value, and exposes the current value as a
 * lazily read Compose state. The constructor builds the state from startValue. It builds an
 * Animation from the spec, the shared ResourceDrawables converter and both end values. getValue
 * only reads the state.
 */
package app.core;

import kotlin.Lazy;
import androidx.compose.runtime.MutableState;

public final class AnimatedFloat implements Lazy {
    public final MutableState state;
    public final ViewModelRef owner;
    public Float startValue;
    public Float endValue;
    public long startTime;
    public Animation animation;
    public boolean isPending;
    public boolean isRunning;

    public AnimatedFloat(ViewModelRef owner, Float startValue, Float endValue, AnimationSpec spec) {
        this.owner = owner;
        this.startValue = startValue;
        this.endValue = endValue;
        this.state = androidx.compose.runtime.d.j(startValue);
        this.animation = new Animation(spec, ResourceDrawables.converter, this.startValue, this.endValue, null);
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }
}
