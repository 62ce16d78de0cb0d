/*
 * Serializable response envelope holding an item list, texts and an error code; checkError turns
 * any nonzero code into an exception and returns normally on 0.
 */
package app.core;

import kotlin.Lazy;
import java.util.List;

import kotlin.collections.CollectionsKt;

@kotlinx.serialization.Serializable
public final class ErrorResponse {
    public static final SerializerCompanion7 Companion = new SerializerCompanion7();
    /**
     * One lazy serializer slot per property, in constructor order; only the first slot, for the
     * item list, is filled, and it is created on first use with publication safety.
     */
    public static final Lazy[] serializers = {DelegateFactory.createDelegate(ThreadSafetyMode.PUBLICATION, new LazyScreenFactory(7)), null, null, null, null};
    public final List items;
    public final String message;
    public final String title;
    public final int errorCode;
    public final String errorMessage;

    /**
     * Each mask bit marks a present field: 1 items, 2 title, 4 message, 8 errorCode, 16
     * errorMessage; absent fields become null or 0. For example, mask 9 keeps only items and
     * errorCode.
     */
    public ErrorResponse(int mask, List items, String title, String message, int errorCode, String errorMessage) {
        if ((mask & 1) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        if ((mask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 8) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 16) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    public final void checkError() {
        try {
            int code = this.errorCode;
            // Code -7 becomes a ProviderException carrying the first item's providerId and the
            // message, or an empty string; the id is 0 when the list is missing or empty, or when
            // its first element or that element's id is null.
            if (code == -7) {
                List list = this.items;
                Long providerId = null;
                AggregatorWebGameRawResponse aggregatorWebGameRawResponse = list != null ? (AggregatorWebGameRawResponse) CollectionsKt.firstOrNull(list) : null;
                if (aggregatorWebGameRawResponse != null) {
                    providerId = aggregatorWebGameRawResponse.providerId;
                }
                throw new ProviderException(providerId != null ? providerId.longValue() : 0L, this.message != null ? this.message : "");
            } else if (code != 0) {
                throw new ApiException(code, this.errorMessage != null ? this.errorMessage : "");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows without wrapping, so checked exceptions pass through undeclared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
