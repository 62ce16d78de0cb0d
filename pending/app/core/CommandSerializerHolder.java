/*
 * Returns the shared AutoSpinCommandSerializer instance as the command serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CommandSerializerHolder {
    public final KSerializer serializer() {
        return AutoSpinCommandSerializer.INSTANCE;
    }
}
