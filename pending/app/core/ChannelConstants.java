/*
 * Holds one shared EMPTY_CHANNEL value, a ColorSchemeProvider built with argument 4.
 */
package app.core;

public abstract class ChannelConstants {
   public static final ColorSchemeProvider EMPTY_CHANNEL = new ColorSchemeProvider(4);
}
