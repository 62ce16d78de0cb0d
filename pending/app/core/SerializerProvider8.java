package app.core;

public final class SerializerProvider8 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ModelSerializer serializer() {
        return PrimarySerializerHolder.INSTANCE;
    }
}
