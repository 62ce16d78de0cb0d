package app.core;

/**
 * Always returns the same shared serializer instance.
 */
public final class SerializerHolder22 {
    public final TypeSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
