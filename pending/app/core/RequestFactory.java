/*
 * Builds an AccountRepository from a RequestBuilder made for the given authType, plus the handler
 * and the one static converter that every created repository shares.
 */
package app.core;

public abstract class RequestFactory {
    public static final CodeSender converter = new CodeSender();

    public static AccountRepository create(int authType, AuthHandler authHandler) {
        RequestBuilder builder = new RequestBuilder(authType);
        return new AccountRepository(builder, authHandler, converter);
    }
}
