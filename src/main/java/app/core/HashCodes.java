package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' hashCode and toString. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addDouble(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int addDouble(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int addDouble(int a, int b, int c) { return (a + b) * c; }
    public static int combine(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int combine(int a, int b, int c) { return (a + c) * b; }
    public static int hashInt(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int hashInt(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int hashInt(int a, int b, int c) { return (a + b) * c; }
    public static int mix(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int mix(int a, int b, int c) { return (a + b) * c; }
    public static int mix(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int mix(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int mixBoolean(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int mixBoolean(int a, int b, int c) { return (a + c) * b; }
    public static int mixDouble(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int mixDouble(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int mixDouble(int a, int b, int c) { return (a + b) * c; }
    public static int mixInt(Object a, int b, int c) { return (b + java.util.Objects.hashCode(a)) * c; }
    public static int mixInt(int a, Object b, int c) { return (a + java.util.Objects.hashCode(b)) * c; }
    public static int mixInt(int a, int b, int c) { return (a + b) * c; }
    public static int mixString(int a, int b, Object c) { return (a + java.util.Objects.hashCode(c)) * b; }
    public static int mixString(int a, int b, int c) { return (a + c) * b; }
}
