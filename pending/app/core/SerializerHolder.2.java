/*
 * Returns the shared ItemSerializer instance as the KSerializer for its type.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ItemSerializer.instance;
    }
}
