package app.core;

public final class SerializerHolder10 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final TypeSerializer serializer() {
        return ModelTypeSerializer.INSTANCE;
    }
}
