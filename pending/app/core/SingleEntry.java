/*
 * EntryProvider that holds exactly one ScreenEntry, returning it as current and as the only
 * element of entries.
 */
package app.core;

import java.util.List;

public final class SingleEntry implements EntryProvider {

    public final ScreenEntry entry;

    public SingleEntry(ScreenEntry entry) {
        this.entry = entry;
    }

    @Override
    public final List entries() {
        return kotlin.collections.a_2.c(entry);
    }

    @Override
    public final EntryBase current() {
        return entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleEntry) {
                SingleEntry other = (SingleEntry) obj;
                if (entry.equals(other.entry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the entry's key while equals compares whole entries, so equal entries must
        // have equal keys for hashing to agree.
        return entry.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(entry=" + entry + ")";
    }
}
