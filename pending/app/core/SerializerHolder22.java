/*
 * Returns the shared ContentSerializer instance as this type's KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
