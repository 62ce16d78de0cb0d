package app.core;

public final class CompanionSerializer {
    /**
     * Returns the shared ModelSerializer singleton.
     */
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
