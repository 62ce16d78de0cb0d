/*
 * serializer() returns the single shared FGActionSerializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return FGActionSerializer.INSTANCE;
    }
}
