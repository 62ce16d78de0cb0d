package app.core;

public final class ArgsSerializerHolder {
    /**
     * Always returns the same shared serializer.
     */
    public final TypeSerializer serializer() {
        return ArgsSerializer.INSTANCE;
    }
}
