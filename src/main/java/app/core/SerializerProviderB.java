/*
 * Supplies the shared UploadedMediaFileInfoSerializer instance as this type's serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderB {

    public final KSerializer serializer() {
        return UploadedMediaFileInfoSerializer.INSTANCE;
    }
}
