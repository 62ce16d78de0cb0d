/*
 * Returns the shared serializer kept in SerializerHolder without creating one.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider16 {
    public final KSerializer serializer() {
        return SerializerHolder.serializer;
    }
}
