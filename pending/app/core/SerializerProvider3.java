/*
 * Hands out the shared PayloadSerializer instance on every call to serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {

    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
