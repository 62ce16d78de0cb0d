package app.core;

/** toString helpers the shrinker outlined: the opening parts and the closing field. */
public final class ToStringBuilders {
    private ToStringBuilders() {
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static String build(StringBuilder sb, boolean value, String end) { return sb.append(value).append(end).toString(); }
}
