/*
 * serializer returns the shared CrystalRoundResponseSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class UpdateSocialTypeStateCommandParamsSerializerHolder {
    public final KSerializer serializer() {
        return CrystalRoundResponseSerializer.INSTANCE;
    }
}
