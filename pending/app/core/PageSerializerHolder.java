package app.core;

public final class PageSerializerHolder {
    public final eya serializer() {
        return PageSerializer.INSTANCE;
    }
}
