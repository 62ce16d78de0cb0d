/*
 * Returns the shared ConditionsPaymentResponseSerializer instance as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion10 {
    public final KSerializer serializer() {
        return ConditionsPaymentResponseSerializer.instance;
    }
}
