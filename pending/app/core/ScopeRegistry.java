/*
 * Builds, at class load, an ordered set of key/owner-name pairs for six scope entries, plus a
 * separate pair for the fallback entry.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ScopeRegistry {
    public static final ScopePair fallbackPair;
    public static final LinkedHashSet knownPairs;

    static {
        Iterable iterable = CollectionsKt.listOf(new EnumOwner[]{ScopeEntries.primary, ScopeEntries.secondary, ScopeEntries.tertiary, ScopeEntries.quaternary, ScopeEntries.quinary, ScopeEntries.senary});
        // LinkedHashSet keeps the listed order and skips a pair that ScopePair's equals finds
        // equal to one already added.
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EnumOwner scope = (EnumOwner) it.next();
            scope.getClass();
            set.add(new ScopePair(scope.getKey(), scope.owner.getName()));
        }
        knownPairs = set;
        EnumOwner fallbackScope = ScopeEntries.fallback;
        fallbackScope.getClass();
        // The fallback pair is built the same way but kept out of knownPairs.
        fallbackPair = new ScopePair(fallbackScope.getKey(), fallbackScope.owner.getName());
    }
}
