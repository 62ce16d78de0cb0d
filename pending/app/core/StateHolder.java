/*
 * Obtains a Store once at construction from the owner's component and keeps it.
 */
package app.core;

public final class StateHolder {
    public final Store store;

    public StateHolder(StoreOwner storeOwner) {
        this.store = storeOwner.component.createStore();
    }
}
