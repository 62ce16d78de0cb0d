package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendLong(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String appendLong(String a, String b, String c) { return a + b + c; }
    public static String concat(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String format(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String format(String a, String b, String c) { return a + b + c; }
    public static String format(Object a, String b, String c) { return b + a + c; }
    public static String formatInt(Object a, String b, String c) { return b + a + c; }
    public static String formatInt(String a, String b, String c) { return b + a + c; }
    public static String formatLong(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String formatLong(String a, String b, String c) { return a + b + c; }
    public static String join(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String joinLong(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String joinLong(String a, String b, String c) { return a + b + c; }
    public static String surround(Object a, String b, String c) { return b + a + c; }
    public static String surround(String a, String b, String c) { return b + a + c; }
    public static String wrap(Object a, String b, String c) { return b + a + c; }
    public static String wrap(String a, String b, String c) { return b + a + c; }
    public static String wrap(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String wrap(String a, String b, Object c) { return a + c + b; }
}
