/*
 * Wraps one file opened through a file system, and hands out its source and a buffered reader
 * until the handle is closed. getSource and getBufferedSource take the lock and throw
 * IllegalStateException once closed. The buffered reader is made on the first getBufferedSource
 * call and reused afterwards. close marks the handle closed, closes the reader if one was made,
 * and then closes the extra closeable. getMetadata returns null.
 */
package app.core;

public final class FileSystemHandle implements ResponseBody3 {
    /**
     * Guards closed and cachedSource. Both accessors and close synchronize on it, so once close
     * has run no buffered reader can be created or returned.
     */
    public final Object lock;
    public final FileHandle fileSystemHandleSource;
    public final String path;

    public final FileSystem fileSystem;
    public final AutoCloseable closeable;
    /**
     * Set only by close and never cleared. It is read only while holding the lock.
     */
    public boolean closed;
    public CachedSource cachedSource;

    public FileSystemHandle(FileHandle source, FileSystem fileSystem, String path, AutoCloseable autoCloseable) {

        this.fileSystemHandleSource = source;
        this.fileSystem = fileSystem;
        this.path = path;
        this.closeable = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final FileHandle getSource() {
        Object obj = this.lock;
        synchronized (obj) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.fileSystemHandleSource;
        }
    }

    @Override
    public final BufferedSource getBufferedSource() {
        Object obj = this.lock;
        synchronized (obj) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            CachedSource cachedSource = this.cachedSource;
            // Built lazily on the first call and stored. Every later caller gets the same buffered
            // reader, not a new one over the file.
            if (cachedSource == null) {
                cachedSource = SourceBuffers.buffer(this.fileSystem.source(this.fileSystemHandleSource));
                this.cachedSource = cachedSource;
            }
            return cachedSource;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            CachedSource cachedSource = this.cachedSource;
            if (cachedSource != null) {
                // Checked exceptions from closing the reader are dropped, so the extra closeable
                // below is still closed. A RuntimeException is rethrown at once, which skips
                // closing the extra closeable.
                try {
                    cachedSource.close();
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception ignored) {
                }
            }
            AutoCloseable autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    AutoCloseables.close(autoCloseable);
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        // Not locked and not checked against closed, so it still works after close.
        return this.fileSystem;
    }

    @Override
    public final ButtonStyleMapper getMetadata() {
        return null;
    }
}
