/*
 * A bare View that forwards every configuration change to a callback supplied at construction and
 * draws nothing itself.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ConfigChangeCallback callback;

    public ConfigChangeView(ConfigChangeCallback callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws NullPointerException before the callback runs.
        configuration.getClass();
        this.callback.run();
    }
}
