package app.core;

public final class PayloadSerializerHolder {

    /**
     * Always returns the same shared payload serializer instance.
     */
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
