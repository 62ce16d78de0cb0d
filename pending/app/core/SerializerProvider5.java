package app.core;

public final class SerializerProvider5 {

    /**
     * The same shared serializer instance is returned on every call.
     */
    public final TypeSerializer serializer() {
        return SerializerHolder12.INSTANCE;
    }
}
