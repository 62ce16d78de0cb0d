/*
 * Lazily creates one shared bwf per process and caches it in the atomic reference, using
 * compare-and-set instead of a lock. Concurrent first callers may each build an instance, but only
 * the first one stored wins and every caller gets that stored one back.
 */
package app.core;

import app.core.bwf;
import app.core.mtg;
import app.core.r3i;
import app.core.s3i;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AppScopeProvider {
    public static final AtomicReference instance = new AtomicReference<>(null);

    public static final bwf getOrCreate(Context context) {
        AtomicReference reference = instance;
        Object initial = reference.get();
        bwf created = null;
        bwf existing = initial instanceof bwf ? (bwf) initial : null;
        if (existing != null) {
            return existing;
        }
        while (true) {
            Object current = reference.get();
            bwf fallback;
            if (current instanceof bwf) {
                bwf stored = (bwf) current;
                fallback = created;
                created = stored;
            } else {
                if (created == null) {
                    // The stored object is built from the application context rather than the
                    // given one, and at most once per call, since created is reused across retries
                    // of the loop.
                    Context applicationContext = context.getApplicationContext();
                    // reading the field makes sure its holder class is initialized first
                    mtg config = s3i.a;
                    created = r3i.a(applicationContext);
                }
                fallback = created;
            }
            do {
                if (reference.compareAndSet(current, created)) {
                    return created;
                }
            } while (reference.get() == current);
            created = fallback;
        }
    }
}
