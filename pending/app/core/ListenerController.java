/*
 * Keeps this node in a broadcaster's listener set while attached: it registers on attach and
 * unregisters on detach, and shouldInvalidate always reports false.
 */
package app.core;

public final class ListenerController extends ModifierNode {
    public EventBroadcaster2 subscription;

    @Override
    public final boolean shouldInvalidate() {
        return false;
    }

    @Override
    public final void onAttached() {
        EventBroadcaster2 eventBroadcaster2 = this.subscription;
        if (eventBroadcaster2 != null) {
            // Unregistering before registering keeps a repeated attach from adding this node
            // twice.
            eventBroadcaster2.listeners.unregister(this);
        }
        if (eventBroadcaster2 != null) {
            eventBroadcaster2.listeners.register(this);
        }
        this.subscription = eventBroadcaster2;
    }

    @Override
    public final void onDetached() {
        EventBroadcaster2 eventBroadcaster2 = this.subscription;
        if (eventBroadcaster2 != null) {
            eventBroadcaster2.listeners.unregister(this);
        }
    }
}
