package app.core;

public final class ProphylaxisDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProphylaxisDataSerializer.INSTANCE;
    }
}
