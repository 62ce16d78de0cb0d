/*
 * Wraps a Window.Callback and forwards each window event to it. The constructor stores the same
 * object in delegate and callback: every method except dispatchTouchEvent calls delegate, and
 * dispatchTouchEvent calls callback inside a guard. In every method both branches of the mode
 * switch run the same code, so mode does not change behavior. Return values go straight back to
 * the window, so whether an event counts as consumed is decided by the wrapped callback, apart
 * from the one swallowed touch failure.
 */
package app.core;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import kotlin.text.StringsKt;

public final class WindowCallbackWrapper implements Window.Callback {

    /**
     * Read only by the switches below; any value, 0 or not, selects identical forwarding.
     */
    public final int mode;
    /**
     * Target of every forwarded method except dispatchTouchEvent; it holds the same object as
     * callback.
     */
    public final Window.Callback delegate;
    public final Window.Callback callback;

    /**
     * Both fields get the same reference, so touch events and all other events reach one object.
     */
    public WindowCallbackWrapper(Window.Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.delegate = callback;
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The wrapped callback's result is returned unchanged, so its own consumed-or-not
                // decision reaches the window.
                return this.delegate.dispatchGenericMotionEvent(motionEvent);
            default:
                return this.delegate.dispatchGenericMotionEvent(motionEvent);
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                // Key events pass through untouched, and the callback's answer decides whether the
                // window treats the key as handled.
                return this.delegate.dispatchKeyEvent(keyEvent);
            default:
                return this.delegate.dispatchKeyEvent(keyEvent);
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                return this.delegate.dispatchKeyShortcutEvent(keyEvent);
            default:
                return this.delegate.dispatchKeyShortcutEvent(keyEvent);
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 0:
                return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
            default:
                return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
        }
    }

    // A NullPointerException thrown from resetCancelNextUpFlag is swallowed and the event reported as unhandled.
    @Override // android.view.Window.Callback
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                try {
                    // Touch dispatch goes through callback rather than delegate; since both hold
                    // the same object, the target is identical.
                    return this.callback.dispatchTouchEvent(motionEvent);
                } catch (NullPointerException e) {
                    // stackTraceToString renders the whole trace, causes included, and the
                    // case-sensitive contains looks for the method name anywhere in that text.
                    if (StringsKt.contains(kotlin.ExceptionsKt.stackTraceToString(e), "resetCancelNextUpFlag", false)) {
                        return false;
                    }
                    // Any other NullPointerException is rethrown unchanged, so unrelated failures
                    // still surface.
                    throw e;
                }
            default:
                try {
                    // The non-zero branch repeats the same guard, so the swallowing applies
                    // whatever the mode.
                    return this.callback.dispatchTouchEvent(motionEvent);
                } catch (NullPointerException e) {
                    if (StringsKt.contains(kotlin.ExceptionsKt.stackTraceToString(e), "resetCancelNextUpFlag", false)) {
                        return false;
                    }
                    throw e;
                }
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return this.delegate.dispatchTrackballEvent(motionEvent);
            default:
                return this.delegate.dispatchTrackballEvent(motionEvent);
        }
    }

    @Override // android.view.Window.Callback
    public final void onActionModeFinished(ActionMode actionMode) {
        switch (this.mode) {
            case 0:
                // Action mode start and finish are forwarded with no bookkeeping in this wrapper.
                this.delegate.onActionModeFinished(actionMode);
                return;
            default:
                this.delegate.onActionModeFinished(actionMode);
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final void onActionModeStarted(ActionMode actionMode) {
        switch (this.mode) {
            case 0:
                this.delegate.onActionModeStarted(actionMode);
                return;
            default:
                this.delegate.onActionModeStarted(actionMode);
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final void onAttachedToWindow() {
        switch (this.mode) {
            case 0:
                // Attach and detach are only forwarded; the wrapper keeps no state tied to the
                // window's lifecycle.
                this.delegate.onAttachedToWindow();
                return;
            default:
                this.delegate.onAttachedToWindow();
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final void onContentChanged() {
        switch (this.mode) {
            case 0:
                this.delegate.onContentChanged();
                return;
            default:
                this.delegate.onContentChanged();
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        switch (this.mode) {
            case 0:
                // The callback's boolean decides whether the panel menu is shown; the wrapper does
                // not alter it.
                return this.delegate.onCreatePanelMenu(featureId, menu);
            default:
                return this.delegate.onCreatePanelMenu(featureId, menu);
        }
    }

    @Override // android.view.Window.Callback
    public final View onCreatePanelView(int featureId) {
        switch (this.mode) {
            case 0:
                // A null from the callback is returned as is, leaving the window to use its
                // default panel view.
                return this.delegate.onCreatePanelView(featureId);
            default:
                return this.delegate.onCreatePanelView(featureId);
        }
    }

    @Override // android.view.Window.Callback
    public final void onDetachedFromWindow() {
        switch (this.mode) {
            case 0:
                this.delegate.onDetachedFromWindow();
                return;
            default:
                this.delegate.onDetachedFromWindow();
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                return this.delegate.onMenuItemSelected(featureId, menuItem);
            default:
                return this.delegate.onMenuItemSelected(featureId, menuItem);
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuOpened(int featureId, Menu menu) {
        switch (this.mode) {
            case 0:
                return this.delegate.onMenuOpened(featureId, menu);
            default:
                return this.delegate.onMenuOpened(featureId, menu);
        }
    }

    @Override // android.view.Window.Callback
    public final void onPanelClosed(int featureId, Menu menu) {
        switch (this.mode) {
            case 0:
                this.delegate.onPanelClosed(featureId, menu);
                return;
            default:
                this.delegate.onPanelClosed(featureId, menu);
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        switch (this.mode) {
            case 0:
                // A false from the wrapped callback still keeps the panel from showing, since the
                // result passes through untouched.
                return this.delegate.onPreparePanel(featureId, view, menu);
            default:
                return this.delegate.onPreparePanel(featureId, view, menu);
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested() {
        switch (this.mode) {
            case 0:
                return this.delegate.onSearchRequested();
            default:
                return this.delegate.onSearchRequested();
        }
    }

    @Override // android.view.Window.Callback
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        switch (this.mode) {
            case 0:
                // The layout parameters are passed on as the same object the window supplied.
                this.delegate.onWindowAttributesChanged(layoutParams);
                return;
            default:
                this.delegate.onWindowAttributesChanged(layoutParams);
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        switch (this.mode) {
            case 0:
                // Focus changes are passed on with the same flag.
                this.delegate.onWindowFocusChanged(hasFocus);
                return;
            default:
                this.delegate.onWindowFocusChanged(hasFocus);
                return;
        }
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        switch (this.mode) {
            case 0:
                // Whatever action mode the callback returns, including null, goes back to the
                // window unchanged.
                return this.delegate.onWindowStartingActionMode(callback);
            default:
                return this.delegate.onWindowStartingActionMode(callback);
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        switch (this.mode) {
            case 0:
                // The SearchEvent overload forwards to the matching delegate overload rather than
                // to the no-argument one.
                return this.delegate.onSearchRequested(searchEvent);
            default:
                return this.delegate.onSearchRequested(searchEvent);
        }
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        switch (this.mode) {
            case 0:
                // The typed overload likewise forwards both arguments to the matching delegate
                // overload.
                return this.delegate.onWindowStartingActionMode(callback, type);
            default:
                return this.delegate.onWindowStartingActionMode(callback, type);
        }
    }
}
