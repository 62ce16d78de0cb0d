package app.core;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
