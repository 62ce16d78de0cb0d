/*
 * Reads lines from a FileInputStream through an 8192-byte buffer and returns each line without its
 * terminator. pos and end bound the unread bytes in buffer. readLine first scans those bytes for a
 * newline; when a line runs past the buffer, it copies the pieces into a ByteLineBuffer while
 * refilling. Reads and close both synchronize on the input stream, and close sets buffer to null,
 * so later readLine calls throw IOException.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final Charset charset;
    public byte[] buffer;
    public final FileInputStream input;
    public int end;
    public int pos;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) throw null;
        // The only charset accepted is one equal to CharsetConstants.DEFAULT; any other is passed
        // to CoroutineErrors.illegalArgument.
        if (!charset.equals(CharsetConstants.DEFAULT)) {
            CoroutineErrors.illegalArgument("Unsupported encoding");
            throw null;
        }
        this.input = in;
        this.charset = charset;
        buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Fill the buffer if needed
            if (pos >= end) {
                // End of stream before any byte of a new line raises EOFException rather than
                // returning null.
                int read = input.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }

                pos = 0;
                end = read;
            }

            // Search for newline
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // A carriage return just before the newline is dropped. For example, bytes a,
                    // b, CR, LF starting at pos 0 give lineEnd 2 and the line "ab".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Fall back to the slower path used when lines are split across buffers.
            ByteLineBuffer out = new ByteLineBuffer(this, (end - pos) + 80);
            while (true) {
                out.write(buffer, pos, end - pos);
                end = -1;

                // Read more data
                end = input.read(this.buffer, 0, buffer.length);
                // If the stream ends in the middle of a line, EOFException is thrown and the bytes
                // already copied into out are not returned.
                if (end == -1) {
                    throw new EOFException();
                }
                pos = 0;

                // Search for newline
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        int lineEnd = i;
                        if (lineEnd != pos) {
                            out.write(buffer, pos, lineEnd - pos);
                        }
                        // pos moves past the newline so that the next call starts on the following
                        // line.
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
