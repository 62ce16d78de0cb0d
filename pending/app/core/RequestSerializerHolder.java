package app.core;

public final class RequestSerializerHolder {

    public final KSerializer serializer() {
        // Always returns the same shared request serializer instance.
        return RequestSerializer.INSTANCE;
    }
}
