package app.core;

public final class BalanceSerializerHolder {

    /**
     * Returns the same shared BalanceSerializer instance on every call.
     */
    public final eya serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
