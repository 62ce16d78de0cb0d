/*
 * Returns the shared HolderASerializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderA {
    public final KSerializer serializer() {
        return HolderASerializer.INSTANCE;
    }
}
