package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String annotationMap(Object a, Object b) { return String.valueOf(a) + String.valueOf(b); }
    public static String buildString(Object a, Object b, Object c, Object d, Object e) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c) + String.valueOf(d) + String.valueOf(e); }
    public static String concat(Object a, Object b, Object c, Object d) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c) + String.valueOf(d); }
    public static String concat(Object a, Object b) { return String.valueOf(a) + String.valueOf(b); }
    public static String concatMany(Object a, Object b, Object c, Object d, Object e) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c) + String.valueOf(d) + String.valueOf(e); }
    public static int mixObject(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int mixObject(int a, int b, int c) { return (a + c) * b; }
    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static String of(Object a, Object b, Object c, Object d, Object e) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c) + String.valueOf(d) + String.valueOf(e); }
    public static StringBuilder startWith(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static String finish(StringBuilder builder, boolean value, String end) { return builder.append(value).append(end).toString(); }
    public static String writeFlaggedInt(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String writeFlaggedInt(String a, String b, String c) { return a + b + c; }
    public static String appendAndClose(StringBuilder builder, float value, char end) { return builder.append(value).append(end).toString(); }
    public static String appendFloat(StringBuilder builder, float value, char end) { return builder.append(value).append(end).toString(); }
    public static String appendValue(StringBuilder builder, boolean value, String end) { return builder.append(value).append(end).toString(); }
    public static String concatToString(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
    public static String finish(int value, String end, StringBuilder builder) { return builder.append(value).append(end).toString(); }
    public static String appendBoolean(StringBuilder builder, boolean value, String end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder appendTwoFields(int a, int b, String start, String middle, String next) { return new StringBuilder(start).append(a).append(middle).append(b).append(next); }
}
