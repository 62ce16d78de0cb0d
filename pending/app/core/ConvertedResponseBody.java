/*
 * OkHttp response body that carries only a content type and a length. Callers can read both
 * values, but source() always throws, so no bytes can ever be read from it.
 */
package app.core;

import app.core.wl2;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    @Override
    public final wl2 source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

}
