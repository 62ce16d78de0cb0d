/*
 * Hands out the PayloadSerializer singleton as the serializer for its owner.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
