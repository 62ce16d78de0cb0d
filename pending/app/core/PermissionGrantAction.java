/*
 * A deferred action with two behaviours, chosen by the constructor that built it. Given a payment
 * browser fragment and a web PermissionRequest, it either sends the user to this app's system
 * settings page or grants the request. Given a callback and a host activity, it runs the callback,
 * optionally disables the activity controller's state, and then refreshes the activity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionGrantAction implements Function0 {
    public final Object target;
    public final Object interceptor;
    public final boolean paused;
    /**
     * 0 for the fragment constructor and 1 for the callback constructor; invoke treats any value
     * other than 0 the same way as 1.
     */
    public final int mode;

    public PermissionGrantAction(Function0 onGranted, boolean paused, FragmentActivity hostActivity) {
        this.mode = 1;
        this.target = onGranted;
        this.paused = paused;
        this.interceptor = hostActivity;
    }

    public PermissionGrantAction(PaymentBrowserFragment fragment, PermissionRequest permissionRequest, boolean paused) {
        this.mode = 0;
        this.paused = paused;
        this.target = fragment;
        this.interceptor = permissionRequest;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PaymentBrowserFragment fragment = (PaymentBrowserFragment) this.target;
                PermissionRequest permissionRequest = (PermissionRequest) this.interceptor;
                DominoBoneCompanion Companion = PaymentBrowserFragment.Companion;
                // When paused is set, the request is not granted; the app's details page in system
                // settings opens instead, started for a result with request code 531 on the host
                // activity.
                if (this.paused) {
                    FragmentActivity hostActivity = fragment.requireHostActivity();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The URI built from "package" and the host's package name points the settings
                    // screen at this app.
                    intent.setData(Uri.fromParts("package", hostActivity.getPackageName(), null));
                    hostActivity.startActivityForResult(intent, 531);
                } else {
                    fragment.grantPermissionRequest(permissionRequest);
                }
                return Unit.INSTANCE;
            default:
                Function0 $onGranted = (Function0) this.target;
                FragmentActivity $activity = (FragmentActivity) this.interceptor;
                // The callback runs before any state change, so it still sees the activity as it
                // was.
                $onGranted.invoke();
                if (this.paused) {
                    // Only a ManagedActivity host can be disabled or refreshed; any other activity
                    // gets just the callback.
                    ManagedActivity managed = $activity instanceof ManagedActivity ? (ManagedActivity) $activity : null;
                    if (managed != null) {
                        managed.controller().state().setEnabled(false);
                    }
                }
                // The refresh happens whether or not paused was set.
                ManagedActivity managedActivity = $activity instanceof ManagedActivity ? (ManagedActivity) $activity : null;
                if (managedActivity != null) {
                    managedActivity.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
