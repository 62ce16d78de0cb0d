package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class Strings {
    private Strings() {
    }

    public static int combineDouble(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int combineDouble(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int combineDouble(int a, int b, int c) { return (a + b) * c; }
    public static int combineHash(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combineHash(int a, int b, int c) { return (a + c) * b; }
    public static int combineString(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combineString(int a, int b, int c) { return (a + c) * b; }
    public static String concat(Object a, String b) { return b + a; }
    public static String concat(Object a, String b, String c) { return b + a + c; }
    public static String concat(String a, String b, String c) { return b + a + c; }
    public static String concat(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concatBoolean(String a, String b, Object c) { return a + c + b; }
    public static String concatBoolean(String a, String b, String c) { return a + c + b; }
    public static String concatFields(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concatFields(String a, String b, String c) { return a + b + c; }
    public static int hashString(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int hashString(int a, int b, int c) { return (a + c) * b; }
    public static int hashWith(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int hashWith(int a, int b, int c) { return (a + b) * c; }
    public static int hashWith(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int hashWith(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static String join3(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String join3(String a, String b, String c) { return a + b + c; }
    public static String setBackgroundTint(Object a, Object b) { return String.valueOf(a) + String.valueOf(b); }
    public static String wrap(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String wrap(String a, String b, String c) { return a + b + c; }
    public static String wrap(String a, String b, Object c) { return a + c + b; }
    public static String wrapBoolean(String a, String b, Object c) { return a + c + b; }
    public static String wrapBoolean(String a, String b, String c) { return a + c + b; }
    public static void appendLabeledBooleans(String a, String b, StringBuilder sb, boolean x, boolean y) { sb.append(x).append(a).append(y).append(b); }
    public static String appendBooleansAndClose(String a, String b, StringBuilder sb, boolean x, boolean y) { return sb.append(x).append(a).append(y).append(b).toString(); }
    public static String concatFields(int first, int second, String prefix, String middle, String end) { return prefix + first + middle + second + end; }
}
