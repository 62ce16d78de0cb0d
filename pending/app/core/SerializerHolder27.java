/*
 * Exposes the shared PayloadSerializer singleton as the KSerializer returned from serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder27 {
    public final kotlinx.serialization.KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
