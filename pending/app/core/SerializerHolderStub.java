/*
 * Hands out the GameActionSerializer singleton, so every call returns the same serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderStub {
    public SerializerHolderStub() {
    }

    public KSerializer serializer() {
        return GameActionSerializer.INSTANCE;
    }
}
