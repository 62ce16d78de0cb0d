package app.core;

import kotlin.Unit;

public abstract class FlashAnimations {
    public static final TweenSpec fadeSpec;
    public static final TweenSpec fastSpec;
    public static final TweenSpec slowSpec;


    /**
     * Spec choice: itemRef2 wins when non-null; otherwise itemRef picks a spec. An unmatched type
     * or both null snaps with no animation.
     */
    public static final Object animateTo(ScreenFlashManager screenFlashManager, float value, ItemRef itemRef, ItemRef itemRef2, kotlin.coroutines.Continuation continuationBase) {
        TweenSpec obj;
        if (itemRef2 != null) {
            // With itemRef2 set, every recognised type gets the 120 ms linear spec.
            if (!(itemRef2 instanceof DefaultRef) && !(itemRef2 instanceof DefaultDelegate)) {
                if (itemRef2 instanceof PendingItem) {
                    obj = fastSpec;
                } else {
                    obj = itemRef2 instanceof SlideRef ? fastSpec : null;
                }
            } else {
                obj = fastSpec;
            }
        } else if (itemRef != null) {
            if ((itemRef instanceof DefaultRef) || (itemRef instanceof DefaultDelegate)) {
                obj = slowSpec;
            } else {
                if (itemRef instanceof PendingItem) {
                    obj = fadeSpec;
                } else {
                    obj = itemRef instanceof SlideRef ? slowSpec : null;
                }
            }
        } else {
            obj = null;
        }
        if (obj != null) {
            Object animate = ScreenFlashManager.animateWithDefaults(screenFlashManager, new FloatValue(value), obj, continuationBase, 12);
            // A suspended marker is passed back unchanged so the coroutine machinery can resume;
            // any other result is reported as Unit.
            return animate == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? animate : Unit.INSTANCE;
        }
        Object snapTo = screenFlashManager.snapTo(new FloatValue(value), continuationBase);
        return snapTo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? snapTo : Unit.INSTANCE;
    }

    static {
        // Shared by slowSpec and fadeSpec; only fastSpec is linear.
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        // Second argument 0 is the delay in ms for each spec.
        fastSpec = new TweenSpec(120, 0, Easings.Linear);
        slowSpec = new TweenSpec(150, 0, cubicBezierEasing);
        fadeSpec = new TweenSpec(120, 0, cubicBezierEasing);
    }
}
