/*
 * An interface that holds one constant, DEFAULTS, referring to GameRouteConstants.INSTANCE.
 */
package app.core;

public interface Defaults6 {

    GameRouteConstants DEFAULTS = GameRouteConstants.INSTANCE;
}
