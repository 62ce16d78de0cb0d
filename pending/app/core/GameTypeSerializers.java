package app.core;

public final class GameTypeSerializers {

    /**
     * Always returns the same shared serializer instance.
     */
    public TypeSerializer serializer() {
        return GameTypeSerializer.INSTANCE;
    }
}
