package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder16 {

    /**
     * Returns the same shared RecordSerializer16 instance on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return RecordSerializer16.INSTANCE;
    }
}
