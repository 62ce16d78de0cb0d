/*
 * Returns the shared TileMatchingCellSerializer.INSTANCE from serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class TileMatchingCellSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return TileMatchingCellSerializer.INSTANCE;
    }
}
