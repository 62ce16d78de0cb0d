/*
 * Returns the shared CallbackMessageResponseSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return CallbackMessageResponseSerializer.instance;
    }
}
