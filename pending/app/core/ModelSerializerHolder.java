/*
 * Each serializer() call returns the shared BonusEnabledTypeSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer serializer() {
        return BonusEnabledTypeSerializer.INSTANCE;
    }
}
