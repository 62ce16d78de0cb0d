package app.core;

import kotlinx.serialization.KSerializer;

/**
 * Each call returns the same SerializerCache.instance as the KSerializer.
 */
public final class ItemSerializers {
    public final KSerializer serializer() {
        return SerializerCache.instance;
    }

    public ItemSerializers() {
    }
}
