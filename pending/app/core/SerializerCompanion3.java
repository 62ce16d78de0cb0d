/*
 * Companion accessor that returns the shared InfoSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
