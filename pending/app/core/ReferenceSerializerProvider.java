/*
 * Returns the shared ConfirmOperationRequestSerializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ReferenceSerializerProvider {
    public final KSerializer serializer() {
        return ConfirmOperationRequestSerializer.INSTANCE;
    }
}
