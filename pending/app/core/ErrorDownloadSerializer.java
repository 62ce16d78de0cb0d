/*
 * Returns the shared SlotsCashbackLevelSerializer instance as the kotlinx serializer this accessor
 * exposes.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class ErrorDownloadSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return SlotsCashbackLevelSerializer.INSTANCE;
    }
}
