/*
 * Three singleton markers, compared by identity because equals is not overridden.
 */
package app.core;

public final class AlignmentMode implements Marker4 {
    public static final AlignmentMode START = new AlignmentMode();
    public static final AlignmentMode CENTER = new AlignmentMode();
    public static final AlignmentMode END = new AlignmentMode();
}
