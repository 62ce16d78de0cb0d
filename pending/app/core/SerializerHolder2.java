/*
 * Returns the shared HolderSerializer.INSTANCE as its KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
