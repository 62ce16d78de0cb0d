/*
 * Hands out the shared BalanceProviderSerializer instance through its serializer() accessor.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class BalanceSerializerProvider {

    public final kotlinx.serialization.KSerializer serializer() {
        return BalanceProviderSerializer.INSTANCE;
    }
}
