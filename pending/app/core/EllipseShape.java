/*
 * An SVG element that reports the type "ellipse" and holds four length fields that callers set.
 */
package app.core;

public final class EllipseShape extends SvgElement {
    @Override
    public final String getType() {
        return "ellipse";
    }
    public SvgLength handleA;
    public SvgLength handleB;
    public SvgLength handleC;
    public SvgLength handleD;

}
