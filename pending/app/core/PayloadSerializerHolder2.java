package app.core;

public final class PayloadSerializerHolder2 {
    public final eya serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
