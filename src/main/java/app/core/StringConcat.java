package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concatInt(Object a, String b, String c) { return b + a + c; }
    public static String concatInt(String a, String b, String c) { return b + a + c; }
    public static String concatLong(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concatLong(String a, String b, String c) { return a + b + c; }
    public static String join(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String of(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String of(String a, String b, String c) { return a + b + c; }
}
