/*
 * Maps header names to lists of entries and builds, on first request only, a map from each name to
 * its non-empty values joined with commas.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeadersProvider {
    public final Map<String, List<HeaderEntry>> headers;
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderEntry>> map) {
        // unmodifiableMap wraps rather than copies, so later changes to the caller's map show
        // through here but not in a cache that has already been built.
        this.headers = Collections.unmodifiableMap(map);
    }

    public HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, List<HeaderEntry>> entry : this.headers.entrySet()) {
            StringBuilder sb = new StringBuilder();
            List<HeaderEntry> value = entry.getValue();
            int size = value.size();
            for (int i = 0; i < size; i++) {
                String str = value.get(i).value;
                // Empty and null values are skipped, so a, empty and b join to a,b; a name whose
                // values are all empty is left out of the result.
                if (!TextUtils.isEmpty(str)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(str);
                }
            }
            String sb2 = sb.toString();
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put(entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        // Double-checked locking: the volatile field lets readers skip the lock once the map is
        // built, and the second check keeps two threads from both building it.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use only the source headers, never the cache.
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
