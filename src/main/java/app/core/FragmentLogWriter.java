/*
 * Collects written characters in buffer; write sends each completed line to the debug log when it
 * meets a newline, and flush or close push out any partial line.
 */
package app.core;

import android.util.Log;

import java.io.Writer;

// FragmentManager log writer — buffers characters and flushes on newline
// to android.util.Log.d("FragmentManager", ...).
public final class FragmentLogWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag = "FragmentManager";

    /**
     * Logs nothing for an empty buffer, so blank lines produce no entry; the newline itself is
     * never logged.
     */
    public final void flushBuffer() {
        StringBuilder buffer = this.buffer;
        if (buffer.length() > 0) {
            Log.d(this.tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
