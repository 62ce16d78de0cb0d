/*
 * Returns the shared DocumentModelSerializer.INSTANCE instead of creating a new serializer each
 * call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder26 {
    public final KSerializer serializer() {
        return DocumentModelSerializer.INSTANCE;
    }
}
