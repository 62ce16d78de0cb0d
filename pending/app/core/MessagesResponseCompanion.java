package app.core;

public final class MessagesResponseCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return MessagesResponseSerializer.INSTANCE;
    }
}
