package app.core;

public final class SerializerHolder17 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
