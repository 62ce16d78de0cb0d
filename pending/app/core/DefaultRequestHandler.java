/*
 * Final RequestHandlerBase subclass that only forwards its RequestConfig to the base constructor.
 */
package app.core;

public final class DefaultRequestHandler extends RequestHandlerBase {
    public DefaultRequestHandler(RequestConfig requestConfig) {
        super(requestConfig);
    }
}
