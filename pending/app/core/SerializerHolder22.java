package app.core;

/**
 * Always returns the same shared serializer instance.
 */
public final class SerializerHolder22 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
