package app.core;

public final class SerializerProvider9 {
    public final ModelSerializer serializer() {
        // Every call returns the same shared instance.
        return SerializerHolder.instance;
    }
}
