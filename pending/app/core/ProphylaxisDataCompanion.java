package app.core;

public final class ProphylaxisDataCompanion {
    public final ModelSerializer serializer() {
        return ProphylaxisDataSerializer.INSTANCE;
    }
}
