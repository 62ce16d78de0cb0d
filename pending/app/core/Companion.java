package app.core;

public final class Companion
{
    public final KSerializer serializer() {
        // Always returns the shared BonusResponse serializer.
        return BonusResponseSerializer.INSTANCE;
    }
}
