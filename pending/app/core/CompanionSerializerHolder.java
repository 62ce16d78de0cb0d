package app.core;

/**
 * Companion accessor returning the refresh-page serializer.
 */
public final class CompanionSerializerHolder {
    public final ModelSerializer serializer() {
        return RefreshPageSerializer.INSTANCE;
    }
}
