package app.core;

/**
 * Gives access to the shared serializer for tile cells.
 */
public final class TileMatchingCellSerializers {
    public final ModelSerializer serializer() {
        return TileMatchingCellSerializer.INSTANCE;
    }
}
