package app.core;

public final class SearchContextSerializer {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return SerializerHolder.searchContextSerializer;
    }
}
