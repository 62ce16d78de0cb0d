/*
 * Shares one RandomAccessFile among sections opened at given offsets, and refuses new work once
 * closed. The ReentrantLock guards the closed flag and openCount, while file calls are serialized
 * on the object's monitor. close marks the store closed and closes the file only if openCount is
 * zero at that moment.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessStore implements Closeable {
  public boolean closed;
  public int openCount;
  public final ReentrantLock lock = new ReentrantLock();
  public final RandomAccessFile file;

  public RandomAccessStore(RandomAccessFile randomAccessFile) {
    this.file = randomAccessFile;
  }

  public final StoreSection openSection(long offset) {
    ReentrantLock reentrantLock = this.lock;
    reentrantLock.lock();
    try {
      // The check and the increment happen under one lock hold, so a section can't be counted
      // after close has read the count.
      if (this.closed) {
        throw new IllegalStateException("closed");
      }
      this.openCount++;
    } finally {
      reentrantLock.unlock();
    }
    return new StoreSection(this, offset);
  }

  @Override // java.io.Closeable, java.lang.AutoCloseable
  public final void close() {
    try {
      ReentrantLock reentrantLock = this.lock;
      reentrantLock.lock();
      int count;
      try {
        if (this.closed) {
          return;
        }
        // Once closed is set, a second close returns early, and later openSection and size calls
        // throw IllegalStateException.
        this.closed = true;
        count = this.openCount;
      } finally {
        reentrantLock.unlock();
      }
      if (count != 0) {
        return;
      }
      // Holding the monitor makes closing wait for a size call that is already reading the length.
      synchronized (this) {
        this.file.close();
      }
    } catch (Throwable th) {
      // An IOException from the file's close escapes unchanged, even though close declares no
      // checked exception.
      throw sneakyThrow(th);
    }
  }

  public final long size() throws IOException {
    ReentrantLock reentrantLock = this.lock;
    reentrantLock.lock();
    try {
      if (this.closed) {
        throw new IllegalStateException("closed");
      }
    } finally {
      reentrantLock.unlock();
    }
    synchronized (this) {
      return this.file.length();
    }
  }

  // Rethrows checked exceptions from close() without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
