package app.core;

public final class SerializerHolder17 {
    public final ModelSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
