/*
 * Fans lifecycle events out to a set of StateCallbacks. At construction it subscribes itself to
 * the owner. It then calls release on each registered callback at ON_START, clear at ON_STOP and
 * refresh at ON_DESTROY, after which it removes itself from the owner. Callbacks registered late
 * are first told the owner's current state.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverSet implements ObserverRegistry, LifecycleAware {
    public final HashSet observers;
    public final LifecycleOwner lifecycle;

    public LifecycleObserverSet(LifecycleOwner lifecycle) {
        super();
        this.observers = new HashSet();
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void register(StateCallbacks callbacks) {
        // A HashSet ignores a second add of the same callback, but the replay below still runs for
        // it.
        this.observers.add(callbacks);
        // Replays the current state to the newcomer: DESTROYED gives refresh, STARTED or RESUMED
        // gives release, and INITIALIZED or CREATED gives clear, matching what the event handlers
        // send.
        androidx.lifecycle.Lifecycle.State state = this.lifecycle.state;
        if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            callbacks.refresh();
        } else {
            if (state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                callbacks.release();
            } else {
                callbacks.clear();
            }

        }
    }

    @Override
    public final void unregister(StateCallbacks callbacks) {
        this.observers.remove(callbacks);
    }

    @LifecycleEventAnnotation(value = LifecycleEvent.ON_DESTROY)
    public void onDestroy(StateProvider owner) {
        // Iterates what snapshot returns for the set rather than the HashSet itself.
        Iterable snapshot = CustomerIoInitializer.snapshot(this.observers);
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            ((StateCallbacks) next).refresh();
        }

        // Unsubscribes after the final event, so no later events reach this set.
        owner.provideState().removeObserver(this);
    }

    @LifecycleEventAnnotation(value = LifecycleEvent.ON_START)
    public void onStart(StateProvider owner) {
        Iterable snapshot = CustomerIoInitializer.snapshot(this.observers);
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            ((StateCallbacks) next).release();
        }

    }

    @LifecycleEventAnnotation(value = LifecycleEvent.ON_STOP)
    public void onStop(StateProvider owner) {
        Iterable snapshot = CustomerIoInitializer.snapshot(this.observers);
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            ((StateCallbacks) next).clear();
        }

    }
}
