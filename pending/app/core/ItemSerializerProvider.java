/*
 * Returns the shared ItemSerializer instance on every call and never creates a new one.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
