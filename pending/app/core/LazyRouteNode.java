/*
 * Route node whose text style comes from the object that resolve returns.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyRouteNode extends RouteBase implements TextStyleProvider
{
    @Override
    public final RouteRoot getTextStyle() {
        // The resolved object must implement TextStyleProvider, or the cast throws
        // ClassCastException.
        return ((TextStyleProvider) resolve()).getTextStyle();
    }

    public LazyRouteNode(String label, Function0 factory) {
        super(label, factory);
    }

}
