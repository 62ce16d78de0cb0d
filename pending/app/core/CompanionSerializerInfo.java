package app.core;

public final class CompanionSerializerInfo {
    /**
     * Returns the shared InfoSerializer singleton.
     */
    public final ValueSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
