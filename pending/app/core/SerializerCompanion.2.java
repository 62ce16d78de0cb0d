package app.core;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return SerializerSource.INSTANCE;
    }
}
