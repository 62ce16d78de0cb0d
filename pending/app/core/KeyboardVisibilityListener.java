/*
 * Watches global layout passes to find out whether the soft keyboard is shown and how tall it is,
 * and reports changes to its KeyboardHost. The host holds the shared offset and lastHeight, while
 * this listener keeps only the last visibility. A callback fires when visibility flips, or when
 * visibility is unchanged but the computed height differs from lastHeight.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean wasVisible;
    public final KeyboardHost owner;

    public KeyboardVisibilityListener(KeyboardHost keyboardHost) {
        this.owner = keyboardHost;
        // Seeding wasVisible from the current state makes the first layout pass report only a real
        // change.
        this.wasVisible = ComposeHelper.isKeyboardVisible((FragmentActivity) keyboardHost.activity, keyboardHost.getDisplayHeight(), ComposeHelper.getVisibleHeight((FragmentActivity) keyboardHost.activity));
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardHost keyboardHost = this.owner;
        int visibleHeight = ComposeHelper.getVisibleHeight((FragmentActivity) keyboardHost.activity);
        boolean keyboardVisible = ComposeHelper.isKeyboardVisible((FragmentActivity) keyboardHost.activity, keyboardHost.getDisplayHeight(), visibleHeight);
        // While the keyboard is hidden, the gap between display and visible height is saved as
        // offset, so a hidden keyboard reports 0. For example, display 2000 and visible 1900 give
        // offset 100; later, visible 1200 reports 2000 - 1200 - 100 = 700.
        if (!keyboardVisible) {
            keyboardHost.offset = keyboardHost.getDisplayHeight() - visibleHeight;
        }
        int displayHeight = (keyboardHost.getDisplayHeight() - visibleHeight) - keyboardHost.offset;
        boolean sameHeight = keyboardHost.lastHeight == displayHeight;
        // With visibility unchanged, notify only if the height moved, which covers the keyboard
        // resizing while open.
        if (keyboardVisible == this.wasVisible) {
            if (!sameHeight) {
                keyboardHost.onKeyboardChanged(displayHeight, keyboardVisible);
                keyboardHost.lastHeight = displayHeight;
                return;
            }
            return;
        }
        keyboardHost.onKeyboardChanged(displayHeight, keyboardVisible);
        this.wasVisible = keyboardVisible;
        keyboardHost.lastHeight = displayHeight;
    }
}
