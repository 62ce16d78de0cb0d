package app.core;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SmsDataRequest implements DataRequest {
    public static final SmsDataRequest INSTANCE = new SmsDataRequest();
    /**
     * The serializer is created lazily on first use; with PUBLICATION mode, racing threads may
     * each build one, but all see the same published value.
     */
    public static final Lazy serializerLazy = DelegateFactory.lazy(LazyMode.PUBLICATION, new ServiceFactory3(3));

    @Override
    public final String toString() {
        return "SmsDataRequestRequest";
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits equality based on type alone.
        return 510954655;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SmsDataRequest;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
