/*
 * Supplies WalletSendSmsCodeResponseSerializer.INSTANCE on each call to serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {
    public final kotlinx.serialization.KSerializer serializer() {
        return WalletSendSmsCodeResponseSerializer.INSTANCE;
    }
}
