/*
 * WeakReference subclass that adds only a referent constructor, so the referent can be cleared
 * once no strong references to it remain.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object referent) {
        super(referent);
    }
}
