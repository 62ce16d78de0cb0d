/*
 * Holds one shared composable lambda, built once at class load from the prefs content.
 */
package app.core;

public abstract class PrefsDefaults
{
    public static final ComposeLambda3 DEFAULT_OPTIONS;
    
    static {
        final ComposableContent content = ComposableContent.PREFS;
        DEFAULT_OPTIONS = new ComposeLambda3(content, false, -91331245);
    }
}
