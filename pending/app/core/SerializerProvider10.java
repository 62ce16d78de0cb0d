/*
 * Returns the single shared Serializer10 instance as a kotlinx.serialization KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class SerializerProvider10 {
    public final kotlinx.serialization.KSerializer serializer() {
        return Serializer10.INSTANCE;
    }
}
