/*
 * ShapeNode whose shape name is always the literal "polygon".
 */
package app.core;

public final class PolygonShape extends ShapeNode {

    @Override
    public final String getShapeName() {
        return "polygon";
    }
}
