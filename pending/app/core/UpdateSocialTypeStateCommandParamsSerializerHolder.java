package app.core;

public final class UpdateSocialTypeStateCommandParamsSerializerHolder {
    /**
     * Returns a shared singleton serializer rather than building one per call.
     */
    public final KSerializer serializer() {
        return CrystalRoundResponseSerializer.INSTANCE;
    }
}
