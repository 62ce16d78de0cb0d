/*
 * Returns the shared PayloadSerializer.INSTANCE as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {

    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
