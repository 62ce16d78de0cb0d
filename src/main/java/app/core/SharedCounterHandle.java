/*
 * Wraps a long value. All instances share one NativeSharedCounter, created when the class
 * initializes.
 */
package app.core;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHandle {
    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();
    public final long value;

    public SharedCounterHandle(long value) {
        this.value = value;
    }
}
