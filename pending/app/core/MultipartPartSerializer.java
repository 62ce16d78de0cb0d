/*
 * Shared singleton part writer that appends a non-null multipart part to the multipart builder
 * held by the request builder. A null value is skipped without error, and a non-null value that is
 * not a MultipartBody.Part fails the cast.
 */
package app.core;

import okhttp3.MultipartBody;

public final class MultipartPartSerializer extends ComposeHelper {
    public static final MultipartPartSerializer INSTANCE;

    static {
        INSTANCE = new MultipartPartSerializer();
    }

    @Override
    public final void writePart(HttpRequestBuilder output, Object value) {
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            MultipartBody.Builder builder = output.multipartBuilder;
            builder.parts.add(part);
        }
    }
}
