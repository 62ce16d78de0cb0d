/*
 * Holds LocalWindowSizeClass, a LogTag built around DefaultValueFactory(5), and a function that
 * picks a dimension preset from the smallest screen width in the current Configuration.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

public abstract class WindowSizeClasses {
    public static final LogTag LocalWindowSizeClass;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(5);
        LocalWindowSizeClass = new LogTag(factory);
    }

    public static final DimensionSet computeWindowSizeClass(Composer composer) {
        // A smallest width below 600 dp gives SMALL and 600 or above gives LARGE; for example, 411
        // gives SMALL and exactly 600 gives LARGE.
        return ((Configuration) composer.readLocal(CompositionLocals.localPrimary)).smallestScreenWidthDp < 600 ? DimensionPreset.SMALL : DimensionPreset.LARGE;
    }
}
