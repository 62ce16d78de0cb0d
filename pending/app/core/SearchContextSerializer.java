package app.core;

import kotlinx.serialization.KSerializer;

public final class SearchContextSerializer {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return SerializerHolder.searchContextSerializer;
    }
}
