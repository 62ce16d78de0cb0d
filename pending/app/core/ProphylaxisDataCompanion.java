/*
 * Hands out the single ProphylaxisDataSerializer instance as a kotlinx.serialization KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ProphylaxisDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProphylaxisDataSerializer.INSTANCE;
    }
}
