package app.core;

/**
 * Returns the shared RequestSerializer singleton.
 */
public final class RequestSerializerCompanion {
    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
