/*
 * Supplies the shared ProviderSerializerImpl singleton as this type's serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProviderSerializerImpl.INSTANCE;
    }
}
