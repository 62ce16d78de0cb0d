package app.core;

import app.core.eya;

public final class SerializerHolder3 {
    /**
     * Always returns the shared singleton serializer.
     */
    public final eya serializer() {
        return SerializerObject.INSTANCE;
    }
}
