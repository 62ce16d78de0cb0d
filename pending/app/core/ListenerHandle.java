/*
 * Adapts a two-argument function to a fragment result listener, and can also drop that function
 * from ObserverRegistry.
 */
package app.core;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ListenerHandle implements androidx.fragment.app.FragmentResultListener {
    public final int mode;
    public final Function2 listener;

    public ListenerHandle(int i, Function2 function2) {
        this.mode = i;
        this.listener = function2;
    }

    public void remove() {
        Function2 listener2 = this.listener;
        // The shared list is reassigned under ObserverRegistry.lock, so two removals cannot lose
        // each other's update.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = CollectionsKt.X(ObserverRegistry.observers, listener2);
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        int i = this.mode;
        Function2 function2 = this.listener;
        switch (i) {
            case 0:
                // Mode 0 fails on a null key or bundle before calling the function; other modes
                // pass both through unchecked.
                str.getClass();
                bundle.getClass();
                function2.invoke(str, bundle);
                return;
            default:
                function2.invoke(str, bundle);
                return;
        }
    }
}
