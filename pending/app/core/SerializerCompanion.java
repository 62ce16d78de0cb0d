package app.core;

/**
 * Always returns the single ModelSerializerImpl instance.
 */
public final class SerializerCompanion {
    public final ModelSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
