/*
 * Returns the shared ModelSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder14 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
