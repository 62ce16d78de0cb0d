package app.core;

/**
 * Companion accessor returning the provider serializer.
 */
public final class SerializerProviderHolder {
    public final ModelSerializer serializer() {
        return ProviderSerializerImpl.INSTANCE;
    }
}
