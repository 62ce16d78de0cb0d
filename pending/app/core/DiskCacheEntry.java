/*
 * Tracks one key of a disk cache that keeps two value files per key, each with a clean path and a
 * .tmp dirty path. It also holds per-file lengths, flags and a reader count. snapshot() returns a
 * reader only for a readable entry with no editor that has not been removed.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public EntryEditor currentEditor;
    public boolean removed;
    public int openCount;
    public final DiskCache cache;

    public DiskCacheEntry(final DiskCache cache, final String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Builds every name in one buffer: for key "k" the files are k.0, k.0.tmp, k.1 and
        // k.1.tmp, and setLength cuts the buffer back to "k." before the next index.
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        final int length = sb.length();
        for (int j = 0; j < 2; ++j) {
            sb.append(j);
            this.cleanFiles.add(cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        if (!this.readable || this.currentEditor != null || this.removed) {
            return null;
        }
        final ArrayList cleanFiles = this.cleanFiles;
        for (int size = cleanFiles.size(), i = 0; i < size; ++i) {
            final FilePath file = (FilePath)cleanFiles.get(i);
            final DiskCache cache = this.cache;
            // If any clean file is missing, the entry is removed from its cache and no snapshot is
            // given, even when that removal fails.
            if (!cache.fileSystem.exists(file)) {
                try {
                    // lets an undeclared IOException from removeEntry be caught
                    if (false) {
                        throw (IOException)null;
                    }
                    cache.removeEntry(this);
                    return null;
                }
                catch (final IOException ex) {
                    return null;
                }
            }
        }
        // Each snapshot handed out adds one to openCount.
        ++this.openCount;
        return new CacheSnapshot(this.cache, this);
    }
}
