/*
 * Hands out the shared BalanceSerializer instance through its serializer() accessor.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class BalanceSerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
