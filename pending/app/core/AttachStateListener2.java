/*
 * Forwards window attach and detach events to the AttachCallback held in closeable. With no
 * callback set, both events do nothing. On attach it sets attached first, then asks the callback's
 * owner to attach the callback's target.
 */
package app.core;

import android.view.View;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public kotlinx.coroutines.Job session;
    public ViewHolder listener;
    public AttachCallback closeable;
    public boolean attached;

    @Override
    public final void onViewAttachedToWindow(View view) {
        AttachCallback attachCallback = this.closeable;
        if (attachCallback == null) {
            return;
        }
        this.attached = true;
        attachCallback.owner.attach(attachCallback.target);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AttachCallback attachCallback = this.closeable;
        if (attachCallback != null) {
            // Detach is handed to the callback itself, and attached is not cleared here.
            attachCallback.detach();
        }
    }
}
