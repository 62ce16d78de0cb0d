/*
 * Serializable paging parameters whose five fields are all optional and may be null. The
 * constructor takes a seen bitmask and keeps only the arguments whose bit is set. In
 * childSerializers only the fifth slot, for items, holds a lazily created serializer; the other
 * four are null.
 */
package app.core;

import java.util.List;

@kotlinx.serialization.Serializable
public final class PagingParams {
    public static final PagingParamsCompanion Companion = new PagingParamsCompanion();
    public static final b9b[] childSerializers = new b9b[]{null, null, null, null, DelegateFactory.createDelegate(LazyMode.PUBLICATION, new FactoryFunction(24))};
    public final Long offset;
    public final Integer width;
    public final Integer height;
    public final Integer depth;
    public final List items;

    /**
     * Bit n of seen guards the n-th value parameter. Example: seen = 0x5 keeps offset and height
     * and leaves width, depth and items null, even when values are passed for them.
     */
    public PagingParams(int seen, Long offset, Integer width, Integer height, Integer depth, List items) {
        if ((seen & 0x1) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }

        if ((seen & 0x2) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }

        if ((seen & 0x4) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }

        if ((seen & 0x8) == 0) {
            this.depth = null;
        } else {
            this.depth = depth;
        }

        if ((seen & 0x10) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }

    }
}
