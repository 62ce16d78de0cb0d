/*
 * Static pass-throughs to PowerManager and Locale.
 */
package app.core;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        // Returns a BCP 47 tag, for example en-US for a US English locale.
        return locale.toLanguageTag();
    }
}
