/*
 * Serializable holder for two optional lists, items and tags, built from a presence mask;
 * serializers holds two kotlin.Lazy entries created with LazyMode.PUBLICATION.
 */
package app.core;

import kotlin.Lazy;
import java.util.List;

@kotlinx.serialization.Serializable
public final class ListHolder {
    public static final SerializerHolder13 Companion = new SerializerHolder13();
    public static final Lazy[] serializers = new Lazy[]{DelegateFactory.createDelegate(LazyMode.PUBLICATION, new SerializerSupplier(21)), DelegateFactory.createDelegate(LazyMode.PUBLICATION, new SerializerSupplier(22))};
    public final List items;
    public final List tags;

    /**
     * Bit 0 of i keeps list and bit 1 keeps list2, and a cleared bit stores null instead; for i =
     * 2, items is null and tags is list2.
     */
    public ListHolder(int i, List list, List list2) {
        if ((i & 1) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
        if ((i & 2) == 0) {
            this.tags = null;
        } else {
            this.tags = list2;
        }
    }
}
