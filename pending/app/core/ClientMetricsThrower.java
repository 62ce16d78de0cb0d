/*
 * Singleton two-argument consumer whose every call throws the value Strings.unsupported builds
 * from the first argument; the second argument is ignored.
 */
package app.core;

public final class ClientMetricsThrower implements Encoder3 {
    public static final ClientMetricsThrower INSTANCE;

    static {
        final ClientMetricsThrower clientMetricsThrower = new ClientMetricsThrower();
        INSTANCE = clientMetricsThrower;
        // The descriptor is built and then discarded.
        FieldDescriptor.ofName("clientMetrics");
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Strings.unsupported(obj);
    }
}
