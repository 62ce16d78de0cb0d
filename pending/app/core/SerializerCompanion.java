/*
 * Exposes the shared ModelSerializerImpl instance as the kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
