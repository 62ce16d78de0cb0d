/*
 * Comparison callbacks that treat any two non-null items as the same item with the same contents,
 * and offer no change payload. The getClass() calls make a null argument throw
 * NullPointerException.
 */
package app.core;

import java.util.Collection;

public final class AlwaysTrueMatcher implements UiModel {
    @Override
    public final boolean areItemsTheSame(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        return true;
    }

    @Override
    public final boolean areContentsTheSame(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        return true;
    }

    @Override
    public final Collection getChangePayload(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        return null;
    }
}
