/*
 * Wraps a serializable list whose constructor takes a seen-fields mask. When bit 1 of the mask is
 * clear, items is null. Otherwise items is the given list.
 */
package app.core;

import java.util.List;

@kotlinx.serialization.Serializable
public final class ItemList {

    public static final ItemListCompanion Companion = new ItemListCompanion();

    public static final LazyHolder[] previewRowCount$delegate = {LazyHolders.of(LazyMode.PUBLICATION, new SerializerLambda(29))};

    public final List items;

    public ItemList(int seenFields, List list) {
        if ((seenFields & 1) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
    }

}
