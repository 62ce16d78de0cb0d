/*
 * Returns the shared RequestSerializer.INSTANCE as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerHolder {

    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
