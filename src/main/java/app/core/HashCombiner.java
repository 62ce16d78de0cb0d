package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int combine(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int combine(int a, int b, int c) { return (a + b) * c; }
    public static String combine(String a, String b, String c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String combine(String a, String b) { return String.valueOf(a) + String.valueOf(b); }
    public static int combineInt(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int combineInt(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int combineInt(int a, int b, int c) { return (a + b) * c; }
    public static String concat(Object a, Object b) { return String.valueOf(a) + String.valueOf(b); }
    public static String concat(Object a, String b) { return a + b; }
    public static String concat(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concatAll(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String concatAll(String a, String b, String c) { return a + b + c; }
    public static int hash(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int hash(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int hash(int a, int b, int c) { return (a + b) * c; }
    public static int hashInt(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int hashInt(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int hashInt(int a, int b, int c) { return (a + b) * c; }
    public static int hashObject(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int hashObject(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int hashObject(int a, int b, int c) { return (a + b) * c; }
    public static String join(Object a, Object b, Object c) { return String.valueOf(a) + String.valueOf(b) + String.valueOf(c); }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String join(Object a, String b) { return a + b; }
    public static String joinNumber(Object a, String b) { return a + b; }

    public static void trackEvent(String value, AnalyticsSender sender, String screen, long eventId) {
        AnalyticsEvents.send(value, sender, screen, eventId);
    }

    public static void appendInts(StringBuilder sb, String a, int x, String b, int y) { sb.append(a).append(x).append(b).append(y); }
    public static String appendAndClose(StringBuilder builder, Object value, char end) { return builder.append(value).append(end).toString(); }
    /** A new random key (a chat message's local-store key). */
    public static String newKey() { return java.util.UUID.randomUUID().toString(); }
}
