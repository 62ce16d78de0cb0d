/*
 * Declares one method that supplies a LifecycleOwner to its callers.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface StateProvider {
    LifecycleOwner provideState();
}
