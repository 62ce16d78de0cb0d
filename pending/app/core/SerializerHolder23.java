package app.core;

public final class SerializerHolder23 {
    /**
     * Always returns the shared HolderSerializer instance.
     */
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
