/*
 * Supplies the kotlinx.serialization serializer, the shared MessagesResponseSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class MessagesResponseCompanion {
    public final KSerializer serializer() {
        return MessagesResponseSerializer.INSTANCE;
    }
}
