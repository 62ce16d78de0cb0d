/*
 * Adapts a KeyEventDispatcher to KeyEventListener by forwarding each key event and returning the
 * dispatcher's handled flag unchanged.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventHandlerAdapter implements KeyEventListener {
    public final KeyEventDispatcher handler;

    public KeyEventHandlerAdapter(KeyEventDispatcher keyEventDispatcher) {
        this.handler = keyEventDispatcher;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.handler.dispatchKeyEvent(keyEvent);
    }
}
