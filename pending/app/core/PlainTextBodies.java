package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Shared response-body factory for the media type text/plain.
 */
public abstract class PlainTextBodies {
    public static final ResponseBody plainTextBody;

    static {
        plainTextBody = ResponseBody.Companion.a(MediaType.Companion.a("text/plain"));
    }
}
