/*
 * Deferred window action. Mode 0 treats owner as a SystemBarsController and applies value as its
 * behavior. Any other mode treats owner as an Activity and applies value as its window's
 * soft-input mode. A null owner or window makes run do nothing.
 */
package app.core;

import android.app.Activity;
import android.view.Window;

public final class WindowActionRunnable implements PendingAction {
    public final int mode;
    public final Object owner;
    public final int value;

    public WindowActionRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.value;
        Object obj = this.owner;
        switch (i) {
            case 0:
                SystemBarsController systemBarsController = (SystemBarsController) obj;
                if (systemBarsController != null) {
                    systemBarsController.setBehavior(i2);
                    // The types mask is fixed and does not depend on value.
                    systemBarsController.setTypes(519);
                    return;
                }
                return;
            default:
                Activity activity = (Activity) obj;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(i2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
