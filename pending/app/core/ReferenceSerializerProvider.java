package app.core;

public final class ReferenceSerializerProvider {
    public final KSerializer serializer() {
        return ConfirmOperationRequestSerializer.INSTANCE;
    }
}
