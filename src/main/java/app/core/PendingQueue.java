/*
 * Pairs a LifecycleOwner with a list that starts empty. The reference is final, but the list
 * contents can change.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public final class PendingQueue {
    public final ArrayList items = new ArrayList();
    public final LifecycleOwner owner;

    public PendingQueue(LifecycleOwner lifecycleOwner) {
        this.owner = lifecycleOwner;
    }
}
