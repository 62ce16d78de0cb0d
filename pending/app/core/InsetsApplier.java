/*
 * Window insets listener that converts the platform insets to WindowInsetsCompat, lets the wrapped
 * Chainable transform them and returns the result as platform insets. lastInsets keeps the insets
 * from the previous call. Below API 30 a legacy helper also receives the raw insets on every call.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final Chainable listener;
    public WindowInsetsCompat lastInsets;
    public final View view;

    public InsetsApplier(View view, Chainable chainable) {
        this.view = view;
        this.listener = chainable;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int i = Build.VERSION.SDK_INT;
        Chainable windowInsetsCompat2 = this.listener;
        // Before API 30, unchanged insets are passed straight through and changed ones trigger a new insets request.
        if (i < 30) {
            ViewCompatLib.applyInsetsLegacy(insets, this.view);
            if (windowInsetsCompat.equals(this.lastInsets)) {
                return windowInsetsCompat2.apply(view, windowInsetsCompat).toWindowInsets();
            }
        }
        // Stored before the request below, so a later dispatch of the same insets takes the early
        // return above instead of requesting again.
        this.lastInsets = windowInsetsCompat;
        WindowInsetsCompat apY = windowInsetsCompat2.apply(view, windowInsetsCompat);
        if (i >= 30) {
            return apY.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewCompat.tags;
        view.requestApplyInsets();
        return apY.toWindowInsets();
    }
}
