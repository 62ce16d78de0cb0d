/*
 * Returns the shared HolderSerializer instance as the kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder23 {
    public final kotlinx.serialization.KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
