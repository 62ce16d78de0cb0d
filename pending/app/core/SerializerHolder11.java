/*
 * Hands out the shared JackpotCasinoResponseSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {

    public final kotlinx.serialization.KSerializer serializer() {
        return JackpotCasinoResponseSerializer.INSTANCE;
    }
}
