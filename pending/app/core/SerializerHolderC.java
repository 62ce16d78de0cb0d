/*
 * Returns the shared HolderCSerializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC {
    public final KSerializer serializer() {
        return HolderCSerializer.INSTANCE;
    }
}
