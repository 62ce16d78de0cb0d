/*
 * Each serializer() call returns the shared ItemSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
