/*
 * Returns the shared SerializerObject.INSTANCE as its KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder25 {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
