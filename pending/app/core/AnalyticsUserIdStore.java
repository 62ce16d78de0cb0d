/*
 * Loads an analytics user id from the app's default shared preferences once per process and keeps
 * it in a static field. Double-checked locking on the volatile loaded flag means that only a
 * caller who finds it false takes the write lock. Once loading has finished, later calls return at
 * once without reading storage.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdStore {

    public static volatile boolean loaded = false;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static String userId;

    public static void loadUserId() {
        if (!loaded) {
            lock.writeLock().lock();
            try {
                // This is checked again under the lock because another thread may have finished
                // loading while this one waited.
                if (!loaded) {
                    Context applicationContext = SdkContext.applicationContext();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
                    // userId stays null when the key is absent.
                    userId = preferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                    loaded = true;
                }
            } finally {
                lock.writeLock().unlock();
            }
        }
    }
}
