/*
 * One shared empty response body with media type text/plain, created once at class load.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public abstract class PlainTextBodies {
    public static final ResponseBody plainTextBody;

    static {
        plainTextBody = ResponseBody.create(new byte[0], MediaType.get("text/plain"));
    }
}
