/*
 * Hands out EventSerializer.Companion, typed as a kotlinx.serialization KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class EventSerializerHolder {
    public final KSerializer serializer() {
        return EventSerializer.Companion;
    }
}
