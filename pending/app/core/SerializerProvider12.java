/*
 * Returns the shared GeneratedSerializer12 instance as a kotlinx KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider12 {
    public final KSerializer serializer() {
        return GeneratedSerializer12.INSTANCE;
    }
}
