package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class Strings2 {
    private Strings2() {
    }

    public static String appendNumber(Object a, String b) { return b + a; }
    public static StringBuilder builderOf(Object a, Object b, Object c) { return new StringBuilder().append(a).append(b).append(c); }
    public static int combineBoolean(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combineBoolean(int a, int b, int c) { return (a + c) * b; }
    public static int combineHash(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combineHash(int a, int b, int c) { return (a + c) * b; }
    public static String concat(Object a, Object b) { return String.valueOf(a) + String.valueOf(b); }
    public static String concatIndex(Object a, String b) { return b + a; }
    public static int hashBoolean(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int hashBoolean(int a, int b, int c) { return (a + c) * b; }
    public static int mixBoolean(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int mixBoolean(int a, int b, int c) { return (a + c) * b; }
    public static StringBuilder startBuilder(Object a, Object b, Object c) { return new StringBuilder().append(a).append(b).append(c); }
    public static String wrapList(String a, String b, Object c) { return a + c + b; }
    public static String wrapList(String a, String b, String c) { return a + c + b; }
    public static String wrapValue(String a, String b, Object c) { return a + c + b; }
    public static String wrapValue(String a, String b, String c) { return a + c + b; }
    public static String appendAndClose(StringBuilder builder, Object value, char end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder builderWithBoolean(boolean flag, String prefix, String value, String middle, String next) { return new StringBuilder(prefix).append(value).append(middle).append(flag).append(next); }
    public static String finishBuilder(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder concatInt(int value, String prefix, String middle, String text, String next) { return new StringBuilder(prefix).append(value).append(middle).append(text).append(next); }
    public static String endWithString(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
}
