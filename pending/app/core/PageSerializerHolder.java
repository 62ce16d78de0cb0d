package app.core;

public final class PageSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
