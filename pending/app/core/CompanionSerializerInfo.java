package app.core;

public final class CompanionSerializerInfo {
    /**
     * Returns the shared InfoSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
