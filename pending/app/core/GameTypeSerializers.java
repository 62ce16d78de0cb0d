/*
 * Exposes GameTypeSerializer.INSTANCE as the kotlinx serializer returned by serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class GameTypeSerializers {

    public kotlinx.serialization.KSerializer serializer() {
        return GameTypeSerializer.INSTANCE;
    }
}
