package app.core;

/** toString helper the shrinker outlined: appends four parts in order. */
public final class StringAppender {
    private StringAppender() {
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
}
