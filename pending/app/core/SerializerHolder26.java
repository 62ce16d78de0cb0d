package app.core;

public final class SerializerHolder26 {
    /**
     * Always returns the DocumentModelSerializer instance.
     */
    public final KSerializer serializer() {
        return DocumentModelSerializer.INSTANCE;
    }
}
