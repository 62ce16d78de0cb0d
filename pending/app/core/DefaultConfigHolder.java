/*
 * Exposes one shared ComposableLambda3 built from DefaultConfigLambdas.body at class load.
 */
package app.core;

public abstract class DefaultConfigHolder {
    public static final ComposableLambda3 DEFAULT_CONFIG = new ComposableLambda3(DefaultConfigLambdas.body, false, 210148896);
}
