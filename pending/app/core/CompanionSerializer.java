/*
 * Holds no state, so every caller of serializer gets the same ModelSerializer object.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
    /**
     * Returns the shared kotlinx.serialization.KSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
