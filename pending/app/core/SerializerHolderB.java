/*
 * Returns the shared HolderBSerializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB {
    public final KSerializer serializer() {
        return HolderBSerializer.INSTANCE;
    }
}
