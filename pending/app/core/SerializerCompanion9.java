package app.core;

public final class SerializerCompanion9 {
    /**
     * Returns the shared serializer instance for the companion model.
     */
    public final ValueSerializer serializer() {
        return CompanionModelSerializer.INSTANCE;
    }
}
