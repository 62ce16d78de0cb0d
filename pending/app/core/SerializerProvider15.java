package app.core;

public final class SerializerProvider15 {
    public final kotlinx.serialization.KSerializer serializer() {
        return WalletSendSmsCodeResponseSerializer.INSTANCE;
    }
}
