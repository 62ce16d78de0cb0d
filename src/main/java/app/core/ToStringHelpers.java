package app.core;

/** First steps of a generated toString: the opening text with the first two fields. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static StringBuilder startWithTwoBooleans(String start, String second, String third, boolean first, boolean next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(second);
        builder.append(next);
        builder.append(third);
        return builder;
    }
}
