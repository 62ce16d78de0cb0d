/*
 * Declares a controller that exposes a data store, an adapter and a loader, takes items through
 * addAllItems and replaceItems, and releases asynchronously through a ListenableFuture. The
 * policy, activity, refresh, reset and selection hooks have defaults, so implementers supply only
 * the abstract members.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public interface SelectionController extends Provider3, ViewLifecycleListener {

    @Override
    default StateSource getScope() {
        return getDataStore();
    }

    ResultListenerRegistry getAdapter();

    DataController getLoader();

    void addAllItems(Collection collection);

    default Policy createDefaultPolicy() {
        return DefaultPolicy.instance;
    }

    /**
     * Goes through getScope, which defaults to the data store, so overriding getScope changes what
     * counts as empty.
     */
    default boolean isEmpty() {
        return getScope().getSize() == 0;
    }

    DataStore getDataStore();

    default void applyPolicy(Policy policy) {
    }

    void replaceItems(ArrayList arrayList);

    default void setActive(boolean z) {
    }

    default boolean isRefreshing() {
        return false;
    }

    default void reset() {
    }

    default boolean canSelect() {
        return true;
    }

    default void setSelectable(boolean z) {
    }

    ListenableFuture release();
}
