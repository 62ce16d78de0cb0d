/*
 * Returns the single shared BalanceSerializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
