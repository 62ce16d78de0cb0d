/*
 * Pairs an ItemModel with a boolean flag taken from the constructor's cached argument; both fields
 * are final.
 */
package app.core;

public final class ItemResult {

    public final ItemModel item;
    public final boolean cachedState;

    public ItemResult(ItemModel item, boolean cached) {
        this.item = item;
        this.cachedState = cached;
    }
}
