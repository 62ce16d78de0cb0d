/*
 * Hands out the one ToolbarStateSerializer instance on each call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return ToolbarStateSerializer.INSTANCE;
    }
}
