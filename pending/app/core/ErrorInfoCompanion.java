package app.core;

import app.core.eya;

public final class ErrorInfoCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final eya serializer() {
        return ErrorInfoSerializer.INSTANCE;
    }
}
