/*
 * A singleton diff policy. Two items count as the same when TypeChecks.checkedClass of the pair
 * equals the new item's class. Contents always count as equal, and no change payload is offered.
 */
package app.core;

import java.util.Collection;

public final class TypeMatchPolicy implements UiModel {
    public static final TypeMatchPolicy INSTANCE = new TypeMatchPolicy();

    @Override
    public final boolean areContentsEqual(UiModel oldItem, UiModel newItem) {
        return true;
    }

    @Override
    public final boolean haveSameClass(UiModel oldItem, UiModel newItem) {
        return TypeChecks.checkedClass(oldItem, newItem).equals(newItem.getClass());
    }

    @Override
    public final Collection getChangePayload(UiModel oldItem, UiModel newItem) {
        return null;
    }
}
