package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A currency of the cut currency list as the server sends it: its id and whether it is a top one, both required. seenMask
 * holds the presence bits its serializer read (bit 0 = id, bit 1 = isTop); a missing one fails as the plugin's models do.
 */
public final class CutCurrencyResponse {
    public final long id;
    public final boolean isTop;

    public CutCurrencyResponse(int seenMask, long id, boolean isTop) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CutCurrencyResponseSerializer.serializer.getDescriptor());
        }
        this.id = id;
        this.isTop = isTop;
    }
}
