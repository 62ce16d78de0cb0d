package app.core;

public final class SerializerHolderA {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer serializer() {
        return HolderASerializer.INSTANCE;
    }
}
