/*
 * Hands out the single shared serializer held by SerializerHolder12.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {

    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerHolder12.INSTANCE;
    }
}
