package app.core;

public final class ArgsSerializerHolder {
    /**
     * Always returns the same shared serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ArgsSerializer.INSTANCE;
    }
}
