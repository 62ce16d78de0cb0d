package app.core;

/**
 * Exposes the shared Model serializer instance.
 */
public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
