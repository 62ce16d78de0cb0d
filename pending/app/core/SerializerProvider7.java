/*
 * serializer() returns the shared ModelSerializer7.INSTANCE, the same object on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class SerializerProvider7 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializer7.INSTANCE;
    }
}
