/*
 * Registers boolean flag measurement.session_stitching_token_enabled through FlagRegistry.factory,
 * defaulting to false.
 */
package app.core;

public final class SessionStitchingFlags {
   public static final BooleanPreference sessionStitchingTokenEnabled = FlagRegistry.factory.createBoolean("measurement.session_stitching_token_enabled", false);
}
