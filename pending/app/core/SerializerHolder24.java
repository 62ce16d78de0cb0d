/*
 * Returns the shared serializer held in SerializerRegistry.instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder24 {
    public final KSerializer serializer() {
        return SerializerRegistry.instance;
    }
}
