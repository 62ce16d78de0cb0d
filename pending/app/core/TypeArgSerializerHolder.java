package app.core;

public final class TypeArgSerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return TypeArgSerializer.INSTANCE;
    }
}
