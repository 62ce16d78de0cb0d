package app.core;

import app.core.eya;

/**
 * Exposes the shared serializer instance; callers get the same object on every call.
 */
public final class ErrorDownloadSerializer {
    public final eya serializer() {
        return SlotsCashbackLevelSerializer.INSTANCE;
    }
}
