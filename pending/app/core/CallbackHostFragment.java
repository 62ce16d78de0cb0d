/*
 * Keeps LifecycleState callbacks in a PreferenceDelegate, keyed by string, and relays fragment
 * lifecycle, activity-result and dump calls to each of them. Each lifecycle override first calls
 * super, then writes a stage number into the registry's lifecycleState (2 start, 3 resume, 4 stop,
 * 5 destroy), then loops over the callbacks. Registry state is restored in onCreate and written
 * out in onSaveInstanceState. putViewModel and getViewModel add and look up callbacks by key.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

// Fragment that forwards its lifecycle events to the registered callbacks.
public final class CallbackHostFragment extends Fragment implements ActivityHost {
    /**
     * Static map shared by all instances; a WeakHashMap drops an entry once its key is no longer
     * strongly referenced elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * Built with the arguments 18 and false; its viewModels map holds the callbacks that the
     * forwarding loops below iterate.
     */
    public final PreferenceDelegate callbackRegistry = new PreferenceDelegate(18, false);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Collection<LifecycleState> callbacks = (Collection<LifecycleState>)((Map)this.callbackRegistry.viewModels).values();

        for(LifecycleState callback : callbacks) {
            callback.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the possibly null saved Bundle to the registry only after the base fragment has
        // restored its own state.
        this.callbackRegistry.restoreState(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PreferenceDelegate registry = this.callbackRegistry;
        // The stage is written before any callback is told, so a callback that reads the registry
        // already sees 5.
        registry.lifecycleState = 5;
        Collection<LifecycleState> callbacks = (Collection<LifecycleState>)((Map)registry.viewModels).values();

        for(LifecycleState callback : callbacks) {
            callback.onDestroy();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferenceDelegate registry = this.callbackRegistry;
        registry.lifecycleState = 3;
        Collection<LifecycleState> callbacks = (Collection<LifecycleState>)((Map)registry.viewModels).values();

        for(LifecycleState callback : callbacks) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Unlike the other overrides this does not call super; only the registry writes into
        // outState.
        this.callbackRegistry.saveState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PreferenceDelegate registry = this.callbackRegistry;
        registry.lifecycleState = 2;
        Collection<LifecycleState> callbacks = (Collection<LifecycleState>)((Map)registry.viewModels).values();

        for(LifecycleState callback : callbacks) {
            callback.onStart();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        PreferenceDelegate registry = this.callbackRegistry;
        registry.lifecycleState = 4;
        Collection<LifecycleState> elements = (Collection<LifecycleState>)((Map)registry.viewModels).values();

        for(LifecycleState element : elements) {
            element.onStop();
        }
    }

    @Override
    public final LifecycleState getViewModel(Class type, String key) {
        // Looks up by key alone; type.cast returns null for an absent key and throws
        // ClassCastException if the stored object is not of that type.
        return (LifecycleState)type.cast(((Map)this.callbackRegistry.viewModels).get(key));
    }

    @Override
    public final void putViewModel(String key, LifecycleState callback) {
        this.callbackRegistry.put(key, callback);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Collection<LifecycleState> callbacks = (Collection<LifecycleState>)((Map)this.callbackRegistry.viewModels).values();

        for(LifecycleState callback : callbacks) {
            // Each callback gets the same prefix, descriptor, writer and args, after the
            // fragment's own dump output.
            callback.dump(prefix, fd, writer, args);
        }

    }
}
