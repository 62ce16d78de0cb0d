/*
 * Looks up Android resource ids by name for a context, with one variant that takes an isDrawable
 * flag.
 */
package app.core;

import android.content.Context;

public interface ResourceIdResolver {
    int resolveResourceId(Context context, String resourceName, boolean isDrawable);

    int getResourceId(Context context, String resourceName);
}
