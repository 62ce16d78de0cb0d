/*
 * Returns the shared PrimarySerializerHolder instance as this type's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrimarySerializerHolder.INSTANCE;
    }
}
