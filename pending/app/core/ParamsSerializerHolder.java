/*
 * Hands out the shared ParamsSerializer instance whenever a serializer is requested.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ParamsSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ParamsSerializer.INSTANCE;
    }
}
