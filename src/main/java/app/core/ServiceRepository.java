/*
 * Logs around adding a list of services: a null list returns early, an empty list logs both start
 * and end, and any element makes it throw.
 */
package app.core;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ServiceRepository {
    static {
        new HashMap<>();
        new HashMap<>();
    }

    public ServiceRepository(List list) {
        new HashMap<>();
        new HashMap<>();
        addServices(list);
    }

    public static void addServices(List list) {
        Log.d("AGC_ServiceRepository", "addService start");
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        // Any entry in the list is rejected.
        if (it.hasNext()) {
            // The throw skips the end log, which is written only for an empty list.
            throw Failures.unexpectedElement(it);
        }
        Log.d("AGC_ServiceRepository", "addService end");
    }
}
