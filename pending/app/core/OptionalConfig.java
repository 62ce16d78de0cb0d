/*
 * Serializable config with optional id, label and items; the constructor's mask bits 1, 2 and 4
 * say which arguments are present.
 */
package app.core;

import kotlin.Lazy;
import java.util.List;

@kotlinx.serialization.Serializable
public final class OptionalConfig {
    public static final Companion Companion = new Companion();
    /**
     * Only the third slot, for items, has a lazily created serializer.
     */
    public static final Lazy[] childSerializers = {null, null, DelegateFactory.createDelegate(LazyMode.PUBLICATION, new ChildSerializerProvider(3))};
    public final Integer id;
    public final String label;

    public final List items;

    public OptionalConfig(int mask, Integer id, String label, List items) {
        // A clear bit leaves its field null whatever was passed; for example, mask 5 keeps id and
        // items and sets label to null.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }
}
