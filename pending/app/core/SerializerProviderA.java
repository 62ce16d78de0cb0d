package app.core;

/**
 * Supplies the serializer for ModelASerializer's type.
 */
public final class SerializerProviderA {

    public final KSerializer serializer() {
        return ModelASerializer.INSTANCE;
    }
}
