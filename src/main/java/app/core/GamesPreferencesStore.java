/*
 * Opens the private SharedPreferences file named GamesPreferences for the given context and fails
 * at once on a null context.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class GamesPreferencesStore {

    public final SharedPreferences preferences;

    public GamesPreferencesStore(Context context) {
        context.getClass();
        this.preferences = context.getSharedPreferences("GamesPreferences", Context.MODE_PRIVATE);
    }
}
