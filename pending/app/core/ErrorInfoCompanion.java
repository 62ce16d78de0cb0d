/*
 * Companion that hands out the single shared ErrorInfoSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class ErrorInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ErrorInfoSerializer.INSTANCE;
    }
}
