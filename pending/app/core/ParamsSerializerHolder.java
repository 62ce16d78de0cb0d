package app.core;

public final class ParamsSerializerHolder {
    /**
     * Always returns the same shared serializer.
     */
    public final TypeSerializer serializer() {
        return ParamsSerializer.INSTANCE;
    }
}
