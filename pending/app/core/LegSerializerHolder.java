/*
 * Returns the single LegSerializer.INSTANCE as a KSerializer from each serializer() call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class LegSerializerHolder {
    public final KSerializer serializer() {
        return LegSerializer.INSTANCE;
    }
}
