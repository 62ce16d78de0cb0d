package app.core;

import app.core.eya;

public final class SerializerProvider7 {
    public final eya serializer() {
        return ModelSerializer7.INSTANCE;
    }
}
