/*
 * Supplies the shared OptionalValueSerializer instance as the kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
    public final kotlinx.serialization.KSerializer serializer() {
        return OptionalValueSerializer.INSTANCE;
    }
}
