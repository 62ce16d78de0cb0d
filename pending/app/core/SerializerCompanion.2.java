/*
 * Companion that hands out the shared SerializerSource instance as the KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SerializerSource.INSTANCE;
    }
}
