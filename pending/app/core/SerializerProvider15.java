package app.core;

public final class SerializerProvider15 {
    public final ValueSerializer serializer() {
        return WalletSendSmsCodeResponseSerializer.INSTANCE;
    }
}
