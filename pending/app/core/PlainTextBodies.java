package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.ResponseBody$Companion$asResponseBody$1;

/**
 * Shared response-body factory for the media type text/plain.
 */
public abstract class PlainTextBodies {
    public static final ResponseBody$Companion$asResponseBody$1 plainTextBody;

    static {
        plainTextBody = ResponseBody.Companion.a(MediaType.Companion.a("text/plain"));
    }
}
