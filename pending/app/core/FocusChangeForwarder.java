/*
 * Relays focus changes to the listener in the owner's W0 field, if one is set, and passes the
 * owner rather than the view whose focus changed.
 */
package app.core;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    public final androidx.appcompat.widget.d owner;

    public FocusChangeForwarder(androidx.appcompat.widget.d owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        androidx.appcompat.widget.d target = this.owner;
        View.OnFocusChangeListener onFocusChangeListener = target.W0;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(target, focused);
        }
    }
}
