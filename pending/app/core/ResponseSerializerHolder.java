/*
 * Returns the shared ResponseSerializer.INSTANCE as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {

    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
