/*
 * Each serializer() call returns the shared TypeArgSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class TypeArgSerializerHolder {
    public final KSerializer serializer() {
        return TypeArgSerializer.INSTANCE;
    }
}
