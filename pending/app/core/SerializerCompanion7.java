/*
 * Supplies the shared Serializer7 instance as a kotlinx KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return Serializer7.INSTANCE;
    }
}
