/*
 * Hands out the shared CounterSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return (KSerializer)CounterSerializer.INSTANCE;
    }
}
