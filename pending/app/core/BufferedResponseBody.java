/*
 * Wraps an OkHttp ResponseBody so that reads go through an exception-catching source and then a
 * buffer. Close, content length and media type pass straight through to the wrapped body.
 */
package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class BufferedResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final BufferedSourceImpl bufferedSource;
    public IOException pendingException;

    public BufferedResponseBody(final ResponseBody delegate) {
        this.delegate = delegate;
        // The catching source gets this wrapper as well as the delegate's raw source, and the
        // buffer reads only through that source.
        final ExceptionCatchingSource catchingSource = new ExceptionCatchingSource(this, delegate.source());
        this.bufferedSource = new BufferedSourceImpl(catchingSource);
    }

    @Override
    public BufferedSource source() {
        return this.bufferedSource;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }
}
