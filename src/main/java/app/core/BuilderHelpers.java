package app.core;

/** Last step of a generated toString: the final field and the closing text. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
