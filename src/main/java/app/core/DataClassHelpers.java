package app.core;

/** Static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int combineBoolean(int a, int b, boolean c) { return (a + Boolean.hashCode(c)) * b; }
    public static int combineLong(int a, int b, long c) { return (a + Long.hashCode(c)) * b; }

    public static void appendStringAndBoolean(String s, String a, String b, StringBuilder sb, boolean z) { sb.append(s).append(a).append(z).append(b); }
    public static void appendDouble(StringBuilder sb, String a, double d, String b) { sb.append(a).append(d).append(b); }
    public static void appendInterleaved(String a, String b, StringBuilder sb, boolean x, boolean y) { sb.append(x).append(a).append(y).append(b); }
    public static void appendBooleanAndString(String a, String s, String b, StringBuilder sb, boolean z) { sb.append(z).append(a).append(s).append(b); }
}
