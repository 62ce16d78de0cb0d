/*
 * Supplies one fragment per d48 key, built lazily and memoised. c wraps the key in a vrb request
 * and hands it to the urb cache, which is backed by a ConcurrentHashMap, so repeat lookups for the
 * same key reuse the stored object. a appends that fragment to the caller's list, and n returns
 * the list produced by the fragment's l.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyJavaPackageFragmentProvider implements ebe {
    public final oc6 a_3;
    public final urb b;

    public LazyJavaPackageFragmentProvider(mi2 c) {
        this.a_3 = new oc6(c, etb.g, new gba(null));
        zrb storage = (zrb) c.a_3;
        this.b = new urb(storage, new ConcurrentHashMap(3, 1.0f, 2), new q1i(23), 0);
    }

    @Override
    public final void a(d48 d, ArrayList arrayList) {
        arrayList.add(c(d));
    }

    @Override
    public final boolean b(d48 d) {
        ((di9) ((mi2) this.a_3.b).b).getClass();
        return false;
    }

    public final qab c(d48 d) {
        ((di9) ((mi2) this.a_3.b).b).getClass();
        q0g q0gVar = new q0g(d);
        Object fragment = this.b.invoke(new vrb(d, new a4(27, this, q0gVar)));
        // A null from the cache is never returned: urb.a(3) is called and throw null raises
        // NullPointerException.
        if (fragment == null) {
            urb.a(3);
            throw null;
        }
        return (qab) fragment;
    }

    @Override
    public final Collection n(d48 d, Function1 function1) {
        List list = (List) c(d).l.invoke();
        // A null list is replaced with b57.a_3, so callers always get a non-null collection; the
        // Function1 argument is not consulted.
        return list == null ? b57.a_3 : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((mqc) ((mi2) this.a_3.b).o);
    }
}
