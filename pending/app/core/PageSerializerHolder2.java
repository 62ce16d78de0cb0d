package app.core;

public final class PageSerializerHolder2 {
    /**
     * Always returns the single PageSerializer instance.
     */
    public final KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
