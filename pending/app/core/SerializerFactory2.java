/*
 * Wraps the given element serializer in a WrappingSerializer; getClass() rejects a null element
 * serializer first.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory2 {
    public final <T> kotlinx.serialization.KSerializer serializer(kotlinx.serialization.KSerializer elementSerializer) {
        elementSerializer.getClass();
        return new WrappingSerializer(elementSerializer);
    }
}
