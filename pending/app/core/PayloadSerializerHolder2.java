package app.core;

public final class PayloadSerializerHolder2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
