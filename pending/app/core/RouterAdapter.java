/*
 * Adds nothing to BaseRouterAdapter; it only passes the given source up.
 */
package app.core;

public final class RouterAdapter extends BaseRouterAdapter {
    public RouterAdapter(RouterSource source) {
        super(source);
    }
}
