package app.core;

public final class DeleteRequestedCallbackCompanion {
    /**
     * Always returns the single serializer instance.
     */
    public final DataSerializer serializer() {
        return DeleteRequestedCallbackSerializer.INSTANCE;
    }
}
