/*
 * Gives access to the shared CompanionModelSerializer singleton through serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion9 {
    public final kotlinx.serialization.KSerializer serializer() {
        return CompanionModelSerializer.INSTANCE;
    }
}
