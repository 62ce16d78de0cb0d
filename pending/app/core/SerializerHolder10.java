/*
 * Returns the shared ModelTypeSerializer instance as the serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelTypeSerializer.INSTANCE;
    }
}
