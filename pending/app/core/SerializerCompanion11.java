package app.core;

public final class SerializerCompanion11 {
    public final ModelSerializer serializer() {
        return GeneratedSerializer2.INSTANCE;
    }
}
