/*
 * Hands out the shared serializer stored in SerializerHolder; it keeps no state.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerHolder.instance;
    }
}
