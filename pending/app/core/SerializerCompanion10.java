package app.core;

public final class SerializerCompanion10 {
    public final KSerializer serializer() {
        return ConditionsPaymentResponseSerializer.instance;
    }
}
