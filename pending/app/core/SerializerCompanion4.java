/*
 * Supplies the shared ModelSerializerImpl singleton as this type's serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializerImpl.INSTANCE;
    }
}
