/*
 * Returns the single shared ModelSerializer.INSTANCE, so every caller receives the same serializer
 * object.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
