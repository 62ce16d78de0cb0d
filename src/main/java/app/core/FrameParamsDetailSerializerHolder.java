/*
 * Returns the shared FrameParamsDetailSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class FrameParamsDetailSerializerHolder {
    public final KSerializer serializer() {
        return FrameParamsDetailSerializer.INSTANCE;
    }
}
