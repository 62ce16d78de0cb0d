/*
 * Returns the GetMediaIdResponseSerializer singleton as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public SerializerHolder5() {
    }

    public KSerializer serializer() {
        return GetMediaIdResponseSerializer.INSTANCE;
    }
}
