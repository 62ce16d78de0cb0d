/*
 * Requests a payload by reading a token from the key provider and passing it to the loader
 * together with 0 and false, then returning the loader's result as a Serializable.
 */
package app.core;

import java.io.Serializable;

public final class PayloadRequester {
    public final ItemLoader transport;
    public final TokenProvider keyProvider;

    public PayloadRequester(ItemLoader transport, TokenProvider keyProvider) {
        this.transport = transport;
        this.keyProvider = keyProvider;
    }

    public static Serializable request(PayloadRequester requester, kotlin.coroutines.Continuation continuationBase, int flags) {
        // The token is fetched on every request.
        String strA = requester.keyProvider.getToken();
        return requester.transport.load(0, continuationBase, strA, false);
    }
}
