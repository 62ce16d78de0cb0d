/*
 * Wraps the target view's existing touch listener and holds both views only through weak
 * references. When the action is ACTION_UP and neither view has been collected, it calls
 * FormatHelper.onTouchUp with the callback and both views. It always forwards the event to the
 * wrapped listener afterwards.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakTouchListener implements View.OnTouchListener {
    public final boolean active;
    public final TouchCallback callback;
    public final View.OnTouchListener delegate;
    public final WeakReference sourceRef;
    public final WeakReference targetRef;

    public WeakTouchListener(TouchCallback touchCallback, View view, View view2) {
        this.callback = touchCallback;
        this.targetRef = new WeakReference(view2);
        this.sourceRef = new WeakReference(view);
        // The target's listener is read only once, here. A listener set on the target later is not
        // seen by this wrapper.
        this.delegate = TouchListeners.getTouchListener(view2);
        this.active = true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getClass();
        motionEvent.getClass();
        View view2 = (View) this.sourceRef.get();
        View view3 = (View) this.targetRef.get();
        // Action 1 is MotionEvent.ACTION_UP. If either view has been collected, the callback is
        // skipped, but the event is still forwarded.
        if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
            FormatHelper.onTouchUp(this.callback, view2, view3);
        }
        View.OnTouchListener onTouchListener = this.delegate;
        // With no wrapped listener this returns false, so the event is left unconsumed.
        return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
    }
}
