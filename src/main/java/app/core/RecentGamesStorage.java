/*
 * Wraps the app-private SharedPreferences file named RecentGamesPreferences, which is opened once
 * when the object is constructed.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class RecentGamesStorage {

    public final SharedPreferences preferences;

    public RecentGamesStorage(Context context) {
        // MODE_PRIVATE limits access to the file to this app.
        this.preferences = context.getSharedPreferences("RecentGamesPreferences", Context.MODE_PRIVATE);
    }
}
