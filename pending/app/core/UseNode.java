/*
 * SVG "use" element node holding position, size and href, named by nodeName.
 */
package app.core;

public final class UseNode extends SvgNode {
    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;
    public String href;

    @Override
    public final String nodeName() {
        return "use";
    }
}
