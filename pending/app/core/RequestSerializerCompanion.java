/*
 * Companion that returns the shared RequestSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerCompanion {
    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
