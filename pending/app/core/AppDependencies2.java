/*
 * Holds one shared ConfigHolder, created once at class initialisation.
 */
package app.core;

public abstract class AppDependencies2 {
    public static final ConfigHolder instance = new ConfigHolder(new MessagingErrorHandler(13));
}
