package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combine(int a, int b, int c) { return (a + b) * c; }
    public static int combine(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int combine(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int combineDouble(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int combineDouble(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int combineDouble(int a, int b, int c) { return (a + b) * c; }
    public static int combineHash(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combineHash(int a, int b, int c) { return (a + c) * b; }
    public static String concat(String a, String b, Object c) { return a + c + b; }
    public static String concat(String a, String b, String c) { return a + c + b; }
    public static String concat(Object a, String b) { return a + b; }
    public static String format(String a, String b, Object c) { return a + c + b; }
    public static String format(String a, String b, String c) { return a + c + b; }
    public static String formatBoolean(String a, String b, Object c) { return a + c + b; }
    public static String formatBoolean(String a, String b, String c) { return a + c + b; }
    public static String formatFlag(String a, String b, Object c) { return a + c + b; }
    public static String formatFlag(String a, String b, String c) { return a + c + b; }
    public static int hashFloat(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int hashFloat(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int hashFloat(int a, int b, int c) { return (a + b) * c; }
    public static int hashString(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int hashString(int a, int b, int c) { return (a + c) * b; }
    public static int hashWith(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int hashWith(int a, int b, int c) { return (a + c) * b; }
    public static String join(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String joinWithFlag(String a, String b, Object c) { return a + c + b; }
    public static String joinWithFlag(String a, String b, String c) { return a + c + b; }
    public static int mixFloat(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int mixFloat(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int mixFloat(int a, int b, int c) { return (a + b) * c; }
    public static String resolveClass(Object a, Object b) { return String.valueOf(a) + String.valueOf(b); }
    public static String buildString(int first, int second, String prefix, String middle, String end) { return prefix + first + middle + second + end; }
    public static String formatWithInt(String prefix, int value, char end) { return prefix + value + end; }
}
