/*
 * Returns the shared CutCurrencyResponseSerializer serializer on every call to serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return CutCurrencyResponseSerializer.serializer;
    }
}
