/*
 * A serializable holder of one untyped list, with the companion and serializer array laid out the
 * way kotlinx.serialization expects; the serializer is created lazily.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;
import java.util.List;

@kotlinx.serialization.Serializable
public final class SerializableListHolder {
    public static final SerializableListHolderCompanion Companion = new SerializableListHolderCompanion();
    public static final LazyHolder[] serializers = {Lazies.createDelegate(LazyThreadSafetyMode.PUBLICATION, new DeferredValueFactory(6))};
    public final List items;

    /**
     * Bit 0 of mask records whether the list was present in the input. When the bit is clear,
     * items is null whatever is passed in.
     */
    public SerializableListHolder(int mask, List items) {
        if ((mask & 1) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }
}
