/*
 * Companion that returns the shared ResponseSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerCompanion2 {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
