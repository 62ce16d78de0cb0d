/*
 * Holds named constants, each with a name and an ordinal that decides how toString renders it. The
 * class also acts as an ErrorParser. parse reads a JSON response whose error field is itself a
 * JSON string, requires that inner object to carry an integer code, stores its message into name
 * and returns this same instance.
 */
package app.core;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefixType implements ErrorParser {

    public static final PrefixType TINK = new PrefixType("TINK", 0);
    public static final PrefixType CRUNCHY = new PrefixType("CRUNCHY", 0);
    public static final PrefixType NO_PREFIX = new PrefixType("NO_PREFIX", 0);
    public static final PrefixType SHA1 = new PrefixType("SHA1", 1);
    public static final PrefixType SHA224 = new PrefixType("SHA224", 1);
    public static final PrefixType SHA256 = new PrefixType("SHA256", 1);
    public static final PrefixType SHA384 = new PrefixType("SHA384", 1);
    public static final PrefixType SHA512 = new PrefixType("SHA512", 1);

    public final int ordinal;
    public String name;

    public PrefixType(String name, int ordinal) {
        this.ordinal = ordinal;
        this.name = name;
    }

    @Override
    public String toString() {
        switch (ordinal) {
            // Ordinals 0 and 1, which every constant uses, print the bare name. Ordinal 2 wraps
            // the name in angle brackets, and the 3 set by the no-argument constructor falls back
            // to Object.toString.
            case 0: case 1: return name;
            case 2: return "<" + name + '>';
            default: return super.toString();
        }
    }

    @Override
    public ErrorParser parse(String response) throws ParsingException {
        try {
            String error = new JSONObject(response).getString("error");
            JSONObject errorJson = new JSONObject(error);
            // The code value is read only so that a missing or non-integer code makes the parse
            // fail.
            errorJson.getInt("code");
            name = errorJson.getString("message");
        } catch (JSONException | NullPointerException e) {
            Log.e("a.jr", "Failed to parse error for string [" + response + "] with exception: "
                    + e.getMessage());
            throw new ParsingException("Failed to parse error for string [" + response + "]", e);
        }
        return this;
    }

    public PrefixType() {
        this.ordinal = 3;
    }
}
