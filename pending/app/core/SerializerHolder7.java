/*
 * Returns the single shared GeneratedSerializer7 instance as its kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final kotlinx.serialization.KSerializer serializer() {
        return GeneratedSerializer7.INSTANCE;
    }
}
