/*
 * Output stream wrapper whose array writes go straight to the wrapped stream in one call, instead
 * of FilterOutputStream's default of writing each byte separately through write(int).
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ForwardingOutputStream extends FilterOutputStream {
    public ForwardingOutputStream(OutputStream delegate) {
        super(delegate);
    }

    @Override
    public void write(byte[] data) throws IOException {
        out.write(data);
    }

    @Override
    public void write(byte[] source, int offset, int length) throws IOException {
        out.write(source, offset, length);
    }
}
