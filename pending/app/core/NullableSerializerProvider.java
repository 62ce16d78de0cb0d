/*
 * Wraps any given serializer in a new GenericTypeSerializer; a null argument throws
 * NullPointerException first.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class NullableSerializerProvider {
    public final <T> KSerializer serializer(KSerializer kSerializer) {

        kSerializer.getClass();

        return new GenericTypeSerializer(kSerializer);
    }
}
