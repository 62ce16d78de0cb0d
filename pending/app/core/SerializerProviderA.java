/*
 * Supplies the shared ModelASerializer instance as this type's serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderA {

    public final KSerializer serializer() {
        return ModelASerializer.INSTANCE;
    }
}
