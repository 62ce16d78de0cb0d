/*
 * Links a saved-state registry to a lifecycle once. attach marks the object attached, observes the
 * lifecycle host, and publishes the owner's registry to the service under the tag. handleEvent
 * clears the flag and stops observing when ON_DESTROY arrives, so attach can succeed again after
 * that.
 */
package app.core;

public final class LifecycleAttacher implements ActionHandler6, AutoCloseable {
    public boolean attached;
    public final androidx.lifecycle.SavedStateHandle owner;
    public final String tag;

    public LifecycleAttacher(String str, androidx.lifecycle.SavedStateHandle savedStateStore) {
        this.tag = str;
        this.owner = savedStateStore;
    }

    public final void attach(SendService service, androidx.lifecycle.LifecycleOwner lifecycleHost) {
        boolean alreadyAttached = this.attached;
        service.getClass();
        lifecycleHost.getClass();
        if (!alreadyAttached) {
            this.attached = true;
            lifecycleHost.addObserver(this);
            StateRegistry stateRegistry = (StateRegistry) this.owner.registry.value;
            service.put(this.tag, stateRegistry);
            return;
        }
        // A second attach before destruction only reports an error; it adds no observer and no
        // registry entry.
        CoroutineErrors.report("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void handleEvent(StateProvider stateProvider, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            stateProvider.provideState().unregister(this);
        }
    }
}
