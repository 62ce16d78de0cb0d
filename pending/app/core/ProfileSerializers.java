/*
 * Returns the shared ProfileSerializer.INSTANCE from serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
