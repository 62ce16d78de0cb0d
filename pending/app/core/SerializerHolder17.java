/*
 * serializer() returns the shared SerializerImpl instance on each call and creates nothing.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
