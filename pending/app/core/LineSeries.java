/*
 * A series of kind line that carries a start point, an end point and two control points.
 */
package app.core;

public final class LineSeries extends SeriesBase {
    public LineCoordinate controlPoint1;
    public LineCoordinate startPoint;
    public LineCoordinate controlPoint2;
    public LineCoordinate endPoint;

    @Override
    public final String seriesKind() {
        return "line";
    }
}
