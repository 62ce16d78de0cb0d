/*
 * Exposes one shared serializer: serializer() returns EntrySerializers.screenHeight on each call.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class SerializerHolder9 {
    public final kotlinx.serialization.KSerializer serializer() {
        return EntrySerializers.screenHeight;
    }
}
