/*
 * Pairs SharedPreferences with a set of key names. Only the preferences are null-checked at
 * construction; keys is stored as given.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Objects;
import java.util.Set;

public final class PreferencesHolder {
    public final SharedPreferences preferences;
    public final Set<String> keys;

    public PreferencesHolder(SharedPreferences preferences, Set<String> keys) {
        Objects.requireNonNull(preferences);
        this.preferences = preferences;
        this.keys = keys;
    }
}
