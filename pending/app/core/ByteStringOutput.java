/*
 * Collects written bytes in memory and turns them into a ByteString on demand. The write methods
 * fill buffer starting at position. When buffer is full, startNewBuffer moves it into buffers as a
 * chunk and allocates a new one sized from the bytes flushed so far, so allocations grow as output
 * grows. toByteString first seals the partly filled buffer with flushCurrentBuffer, then joins
 * every chunk. Inside this class, those two helpers are called only from synchronized methods.
 */
package app.core;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES;
    /**
     * Total bytes already moved into chunks; flushedBytes plus position is the full size written,
     * which is what toString reports.
     */
    public int flushedBytes;
    public final int initialCapacity;
    public byte[] buffer;
    public final ArrayList buffers;
    public int position;

    static {
        EMPTY_BYTES = new byte[0];
    }

    public ByteStringOutput() {
        super();
        this.initialCapacity = 128;
        this.buffers = new ArrayList();
        this.buffer = new byte[128];
    }

    public final void startNewBuffer(int minSize) {
        // The full buffer is handed over without copying; that is safe only because buffer is
        // replaced on the next line.
        buffers.add(new ByteArrayChunk(buffer));
        flushedBytes += buffer.length;
        // Worked example: once the first 128-byte buffer fills, flushedBytes is 128, so a request
        // for 1 byte gets max(128, 1, 64) = 128. After the third fill, flushedBytes is 384, so the
        // next buffer is 192. A larger minSize, such as 1000, is used as the size directly.
        byte[] newBuffer = new byte[Math.max(initialCapacity, Math.max(minSize, flushedBytes >>> 1))];
        buffer = newBuffer;
        position = 0;
    }

    public final void flushCurrentBuffer() {
        // A partly filled buffer contributes an exact-length copy of its used prefix. The copy
        // keeps later writes into the reused buffer from altering that chunk. When position is 0,
        // nothing is added.
        if (position < buffer.length) {
            if (position > 0) {
                byte[] data = new byte[position];
                System.arraycopy(buffer, 0, data, 0, Math.min(buffer.length, position));
                buffers.add(new ByteArrayChunk(data));
            }
        } else {
            // A completely full buffer is passed on whole and replaced by EMPTY_BYTES. On the next
            // write, position equals the length (0), which triggers startNewBuffer.
            buffers.add(new ByteArrayChunk(buffer));
            buffer = EMPTY_BYTES;
        }
        flushedBytes += position;
        position = 0;
    }

    /**
     * Chunks are never cleared. Each call therefore returns every byte written since construction,
     * not only bytes written since the previous call.
     */
    public final synchronized ByteString toByteString() {
        this.flushCurrentBuffer();
        ArrayList parts = this.buffers;
        if(parts instanceof Collection) {
        }
        else {
            ArrayList copy = new ArrayList();
            Iterator iterator = parts.iterator();
            while(iterator.hasNext()) {
                copy.add(((Object)((ByteString)iterator.next())));
            }

            parts = copy;
        }

        // With no chunks at all, for example when nothing was written, the shared ByteString.EMPTY
        // is returned instead of concatenating.
        ByteString result = parts.isEmpty() ? ByteString.EMPTY : ByteString.concat(((Iterator)parts.iterator()), parts.size());
        return result;
    }

    @Override
    public final String toString() {
        String id = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedBytes + this.position;
        }

        return String.format("<ByteString.Output@%s size=%d>", id, size);
    }

    @Override
    public final synchronized void write(int b) {
        // Also reached right after a flush of a full buffer, because EMPTY_BYTES has length 0 and
        // position is 0.
        if (this.position == this.buffer.length) {
            this.startNewBuffer(1);
        }

        byte[] current = this.buffer;
        int index = this.position;
        this.position = index + 1;
        current[index] = ((byte)b);
    }

    @Override
    public final synchronized void write(byte[] data, int offset, int length) {
        int copied;
        byte[] current = this.buffer;
        // Example: with a 128-byte buffer at position 120, a 20-byte write copies 8 bytes here. It
        // then asks for a new buffer of at least 12 bytes, so the remaining 12 bytes always fit in
        // one copy.
        if(length <= current.length - this.position) {
            System.arraycopy(data, offset, current, this.position, length);
            this.position += length;
        }
        else {
            copied = current.length - this.position;
            System.arraycopy(data, offset, current, this.position, copied);
            offset += copied;
            length -= copied;
            this.startNewBuffer(length);
            System.arraycopy(data, offset, this.buffer, 0, length);
            this.position = length;
        }
    }
}
