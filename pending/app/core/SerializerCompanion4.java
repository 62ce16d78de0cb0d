package app.core;

/**
 * Companion accessor returning the shared serializer singleton.
 */
public final class SerializerCompanion4 {
    public final ModelSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
