/*
 * Hands out PayloadSerializer3.Companion, typed as a kotlinx.serialization KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder3 {
    public final KSerializer serializer() {
        return PayloadSerializer3.Companion;
    }
}
