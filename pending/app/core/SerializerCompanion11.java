/*
 * Returns the shared generated serializer instance for kotlinx.serialization lookups.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion11 {
    public final kotlinx.serialization.KSerializer serializer() {
        return GeneratedSerializer2.INSTANCE;
    }
}
