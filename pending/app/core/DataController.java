/*
 * Defines the contract for a paged data controller: callers bind it, fetch or scroll
 * asynchronously through futures, and manage its listener, mode, state and release.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public interface DataController {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * store.
     */
    DefaultControllerStore defaultStore = new DefaultControllerStore();
    default void bind(BindTarget listener) {}
    /**
     * Implementations that don't override this get a future built from an UnsupportedOperation
     * instead of data.
     */
    default ListenableFuture fetchInitial(int offset) {
        return CloseableUtils.futureOf(new UnsupportedOperation());
    }
    ListenableFuture fetchRange(ArrayList keys, int start, int limit);
    ListenableFuture scrollBy(float delta);
    void refresh();
    void setListener(ControllerListener listener);
    void release();
    ListenableFuture submit(DataRequest request);
    void setMode(int mode);
    ControllerState getState();
    void setState(ControllerState state);
}
