package app.core;

public final class SerializerHolder27 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ModelSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
