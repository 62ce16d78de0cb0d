package app.core;

public final class SerializerHolder13 {

    /**
     * Always returns the same shared serializer.
     */
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
