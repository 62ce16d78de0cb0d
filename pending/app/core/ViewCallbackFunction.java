/*
 * One-argument function whose behavior is fixed by kind. Kind 0 sends an AccessibilityEvent
 * through the host's owner view. Any other kind takes an ObservedScope and runs it through the
 * owner view's snapshot observer. It returns either the send result or Unit.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallbackFunction extends kotlin.jvm.internal.Lambda implements Function1 {

    public final int kind;
    public final AndroidViewHost host;

    public ViewCallbackFunction(AndroidViewHost viewHost, int i) {
        super(1);

        this.kind = i;
        this.host = viewHost;
    }

    @Override
    public final Object invoke(Object obj) {
        AccessibilityEvent event;
        ObservedScope node;

        switch (this.kind) {

            case 0: {
                event = (AccessibilityEvent) obj;

                View view = this.host.ownerView;

                // Hands the event to the owner view's parent to send on the view's behalf, and
                // returns that call's Boolean result.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }

            default: {
                node = (ObservedScope) obj;

                // Only a node present in its own activeScopes is passed to observeReads, keyed on
                // the node, with the host's onChangedCallback and a CameraCallback of kind 2 as
                // the block.
                if (node.activeScopes.contains(node)) {
                    OwnerObserver observer = this.host.ownerView.getSnapshotObserver();

                    ViewCallbackFunction callback = this.host.onChangedCallback;

                    CameraCallback block =
                            new CameraCallback(
                                    2,
                                    node,
                                    this.host
                            );

                    observer.stateObserver.observeReads(node, callback, block);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
