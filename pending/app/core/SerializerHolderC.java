package app.core;

/**
 * Returns the shared serializer singleton.
 */
public final class SerializerHolderC {
    public final KSerializer serializer() {
        return HolderCSerializer.INSTANCE;
    }
}
