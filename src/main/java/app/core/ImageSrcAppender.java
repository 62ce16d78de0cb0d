package app.core;

/** Holder of merged static helpers the shrinker outlined from data classes' toString (only the one the built callers use). */
public final class ImageSrcAppender {
    private ImageSrcAppender() {
    }

    /** toString middle: a value, the next label, the next value, then the label after it. */
    public static StringBuilder appendFields(StringBuilder builder, String value, String label, String next, String nextLabel) {
        return builder.append(value).append(label).append(next).append(nextLabel);
    }
}
