/*
 * Two fixed aspect ratios, each keeping its ratio as a text label such as 2:1.
 */
package app.core;

public enum AspectRatio {
    SQUARE("1:1"),
    RECTANGLE("2:1");

    public final String ratio;

    AspectRatio(String ratio) {
        this.ratio = ratio;
    }
}
