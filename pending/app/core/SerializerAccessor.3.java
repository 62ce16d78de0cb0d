/*
 * Returns the shared SerializerHolder serializer, the same object on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
