package app.core;

import java.util.HashMap;

/** Holder of merged static helpers. */
public final class ResourceKeyMapper {
    private ResourceKeyMapper() {
    }

    /** Puts two string resource ids with their resource key names into the map. */
    public static void putPair(int firstId, HashMap map, String firstName, int secondId, String secondName) {
        map.put(firstId, firstName);
        map.put(secondId, secondName);
    }

    /** hashCode step: (a + hash of c) * b. */
    public static int hashBoolean(int a, int b, boolean c) { return (a + Boolean.hashCode(c)) * b; }
    public static String closeWith(StringBuilder sb, String value, String end) { return sb.append(value).append(end).toString(); }

    /** toString start: prefix, the id, the next label, first, then the label after it. */
    public static StringBuilder startBuilder(int id, String prefix, String idLabel, String first, String nextLabel) {
        return new StringBuilder().append(prefix).append(id).append(idLabel).append(first).append(nextLabel);
    }

    /** toString start: prefix, first, label of the flag, the flag, then the next label. */
    public static StringBuilder startBuilder(boolean flag, String prefix, String first, String flagLabel, String nextLabel) {
        return new StringBuilder().append(prefix).append(first).append(flagLabel).append(flag).append(nextLabel);
    }
    public static String appendAndClose(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder concat(int id, String prefix, String middle, String text, String next) { return new StringBuilder(prefix).append(id).append(middle).append(text).append(next); }
    public static String finish(StringBuilder builder, int value, char end) { return builder.append(value).append(end).toString(); }
}
