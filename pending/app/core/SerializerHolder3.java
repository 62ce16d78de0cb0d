/*
 * Gives the serializer for this type.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class SerializerHolder3 {
    /**
     * Returns the shared SerializerObject.INSTANCE, not a new serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
