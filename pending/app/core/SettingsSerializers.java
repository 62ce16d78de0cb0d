package app.core;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializers {
    /**
     * Always returns the shared kotlinx.serialization.KSerializer instance; no new serializer is built.
     */
    public final KSerializer serializer() {
        return ModelSerializer.instance;
    }

    public SettingsSerializers() {
    }
}
