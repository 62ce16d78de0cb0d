/*
 * Returns ModelSerializer.INSTANCE as the KSerializer for its model.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
