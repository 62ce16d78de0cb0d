/*
 * List-item model whose identity is an integer id. Two items are the same kind when
 * HashUtils.classOf of the pair equals the new item's class, and no change payload is produced.
 */
package app.core;

import java.util.Collection;

public interface StableIdItem extends UiModel {
    int getId();

    @Override
    default boolean isSameKind(UiModel oldItem, UiModel newItem) {
        return HashUtils.classOf(oldItem, newItem).equals(newItem.getClass());
    }

    /**
     * True only if both items implement StableIdItem and their ids match.
     */
    @Override
    default boolean isSameIdentity(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        if (oldItem instanceof StableIdItem) {
            if (newItem instanceof StableIdItem) {
                if (((StableIdItem) oldItem).getId() == ((StableIdItem) newItem).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    default Collection getChangePayload(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        return null;
    }
}
