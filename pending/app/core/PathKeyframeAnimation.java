/*
 * Turns a pair of ShapeData keyframes into an android Path for a given progress. interpolate first
 * resizes the reusable interpolatedShape to the smaller control-point count of the two shapes. It
 * then blends the initial point and each segment's three points by progress. After that, each trim
 * path modifier with nonzero roundness swaps the shape for a rounded copy held in that modifier.
 * The result is written into resultPath and returned, unless isReducedMotion is set, in which case
 * its computeValue result is returned. interpolatedShape, resultPath, startPath, endPath and every
 * cachedShape are reused across calls, so a returned Path changes on the next call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * The single output path, overwritten on every interpolate call; copy it if it must outlive a
     * frame.
     */
    public final Path resultPath;
    public final ShapeData interpolatedShape;
    /**
     * startPath and endPath are allocated together, on first use, and only when isReducedMotion is
     * set.
     */
    public Path startPath;
    public Path endPath;
    /**
     * Holds TrimPathModifier entries. Null or empty means no corner rounding, and hasTrimPaths
     * then reports false.
     */
    public ArrayList trimPaths;

    public PathKeyframeAnimation(List list) {
        super(list);
        this.interpolatedShape = new ShapeData();
        this.resultPath = new Path();
    }

    @Override
    public final boolean hasTrimPaths() {
        List list = this.trimPaths;
        return list != null && !list.isEmpty();
    }

    @Override
    public final Object interpolate(KeyframeValue keyframe, float progress) {
        ShapeData startValue = (ShapeData) keyframe.startValue;
        ShapeData endValue = (ShapeData) keyframe.endValue;
        ShapeData targetValue;
        // A keyframe without an end value holds its start shape, since blending start with itself
        // gives start at any progress.
        if (endValue == null) {
            targetValue = startValue;
        } else {
            targetValue = endValue;
        }
        ShapeData shapeData = this.interpolatedShape;
        ArrayList shapeData2Points = shapeData.points;
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        // The blended shape counts as closed if either endpoint shape is closed.
        shapeData.closed = startValue.closed || targetValue.closed;
        // Mismatched counts only log a warning and the blend uses the smaller count: shapes with 5
        // and 4 segments yield 4, and the fifth is dropped.
        if (startValue.points.size() != targetValue.points.size()) {
            Logger3.warn("Curves must have the same number of control points. Shape 1: " + startValue.points.size() + "\tShape 2: " + targetValue.points.size());
        }
        int min = Math.min(startValue.points.size(), targetValue.points.size());
        // The scratch list is grown with new segments, or trimmed from the end, until its size
        // equals min, so existing CubicSegment objects are reused.
        if (shapeData2Points.size() < min) {
            for (int i = shapeData2Points.size(); i < min; i++) {
                shapeData2Points.add(new CubicSegment());
            }
        } else if (shapeData2Points.size() > min) {
            for (int size = shapeData2Points.size() - 1; size >= min; size--) {
                shapeData2Points.remove(shapeData2Points.size() - 1);
            }
        }
        PointF shapeInitialPoint = startValue.initialPoint;
        PointF endInitialPoint = targetValue.initialPoint;
        this.interpolatedShape.setInitialPoint(MiscUtils.lerp(shapeInitialPoint.x, endInitialPoint.x, progress), MiscUtils.lerp(shapeInitialPoint.y, endInitialPoint.y, progress));
        // As the rounding code below reads them, control2 is a segment's end vertex, control1 the
        // control point before it, and start the control point leaving the previous vertex. All
        // three are blended independently here.
        for (int i = shapeData2Points.size() - 1; i >= 0; i--) {
            CubicSegment curveFromData = (CubicSegment) startValue.points.get(i);
            CubicSegment curveFromData2 = (CubicSegment) targetValue.points.get(i);
            PointF cp0 = curveFromData.start;
            PointF cp1 = curveFromData.control1;
            PointF cp2 = curveFromData.control2;
            PointF cp0End = curveFromData2.start;
            PointF cp1End = curveFromData2.control1;
            PointF cp2End = curveFromData2.control2;
            CubicSegment interpoligedCurve = (CubicSegment) shapeData2Points.get(i);
            interpoligedCurve.start.set(MiscUtils.lerp(cp0.x, cp0End.x, progress), MiscUtils.lerp(cp0.y, cp0End.y, progress));
            interpoligedCurve.control1.set(MiscUtils.lerp(cp1.x, cp1End.x, progress), MiscUtils.lerp(cp1.y, cp1End.y, progress));
            interpoligedCurve.control2.set(MiscUtils.lerp(cp2.x, cp2End.x, progress), MiscUtils.lerp(cp2.y, cp2End.y, progress));
        }
        List trimPathList = this.trimPaths;
        if (trimPathList != null) {
            // Modifiers run from last to first. Because shapeData is replaced by each rounded
            // result, a later pass in this loop rounds the output of the earlier one.
            for (int i = trimPathList.size() - 1; i >= 0; i--) {
                ArrayList points = shapeData.points;
                TrimPathModifier modifier = (TrimPathModifier) this.trimPaths.get(i);
                // Corner rounding needs at least three vertices
                if (points.size() > 2) {
                    float radius = (Float) modifier.roundness.getValue();
                    // A roundness of 0 leaves the shape untouched for this modifier.
                    if (radius != 0.0F) {
                        boolean closed = shapeData.closed;
                        // This first pass only counts output segments so the cache can be sized. A
                        // sharp corner needs two segments, an edge plus an arc: both adjacent
                        // control points sit on the vertex and it is not an open end. Any other
                        // vertex needs one, so a closed square with four sharp corners gives 8.
                        int vertexCount = 0;
                        for (int index = points.size() - 1; index >= 0; index--) {
                            CubicSegment current = (CubicSegment) points.get(index);
                            CubicSegment previous = (CubicSegment) points.get(TrimPathModifier.floorMod(index - 1, points.size()));
                            PointF vertex;
                            // On an open path the first vertex is initialPoint and has no incoming
                            // control point, so the vertex stands in for it.
                            if (index == 0 && !closed) {
                                vertex = shapeData.initialPoint;
                            } else {
                                vertex = previous.control2;
                            }
                            PointF inPoint = index == 0 && !closed ? vertex : previous.control1;
                            PointF outPoint = current.start;
                            boolean openEnd = !shapeData.closed && (index == 0 || index == points.size() - 1);
                            // A sharp corner is split into two vertices
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !openEnd) {
                                vertexCount += 2;
                            } else {
                                vertexCount++;
                            }
                        }
                        ShapeData cached = modifier.cachedShape;
                        // The cached shape is rebuilt only when the needed segment count changes;
                        // otherwise its segments are overwritten in place, so the modifier owns
                        // the result.
                        if (cached == null || cached.points.size() != vertexCount) {
                            ArrayList list = new ArrayList<>(vertexCount);
                            for (int k = 0; k < vertexCount; k++) {
                                list.add(new CubicSegment());
                            }
                            modifier.cachedShape = new ShapeData(new PointF(0.0F, 0.0F), false, list);
                        }
                        ShapeData rounded = modifier.cachedShape;
                        rounded.closed = closed;
                        PointF initialPoint = shapeData.initialPoint;
                        // Copied as the default start; it is replaced further down if vertex 0
                        // gets rounded.
                        rounded.setInitialPoint(initialPoint.x, initialPoint.y);
                        ArrayList roundedPoints = rounded.points;
                        boolean sourceClosed = shapeData.closed;
                        int outIndex = 0;
                        // This second pass uses the same sharp-corner test as the counting pass.
                        // outIndex therefore advances by 2 or 1 in step with vertexCount and ends
                        // exactly at roundedPoints.size().
                        for (int index = 0; index < points.size(); index++) {
                            CubicSegment current = (CubicSegment) points.get(index);
                            CubicSegment previous = (CubicSegment) points.get(TrimPathModifier.floorMod(index - 1, points.size()));
                            CubicSegment beforePrevious = (CubicSegment) points.get(TrimPathModifier.floorMod(index - 2, points.size()));
                            PointF vertex;
                            if (index == 0 && !sourceClosed) {
                                vertex = shapeData.initialPoint;
                            } else {
                                vertex = previous.control2;
                            }
                            PointF inPoint;
                            if (index == 0 && !sourceClosed) {
                                inPoint = vertex;
                            } else {
                                inPoint = previous.control1;
                            }
                            PointF outPoint = current.start;
                            // These are the vertices on either side of this corner, taken from the
                            // segments before and after it.
                            PointF previousVertex = beforePrevious.control2;
                            PointF nextVertex = current.control2;
                            boolean openEnd = !shapeData.closed && (index == 0 || index == points.size() - 1);
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !openEnd) {
                                float vertexX = vertex.x;
                                float dxPrevious = vertexX - previousVertex.x;
                                float vertexY = vertex.y;
                                float dyPrevious = vertexY - previousVertex.y;
                                float dxNext = nextVertex.x - vertexX;
                                float dyNext = nextVertex.y - vertexY;
                                float distancePrevious = (float) Math.hypot(dxPrevious, dyPrevious);
                                float distanceNext = (float) Math.hypot(dxNext, dyNext);
                                // Each fraction is how far along the adjacent edge the arc
                                // reaches, capped at 0.5 so arcs from both ends of one edge cannot
                                // pass its midpoint. Radius 10 on an edge of 40 gives 0.25, while
                                // radius 30 gives 0.75, capped to 0.5. A zero-length edge makes
                                // the division infinite, and the cap applies.
                                float fractionPrevious = Math.min(radius / distancePrevious, 0.5F);
                                float fractionNext = Math.min(radius / distanceNext, 0.5F);
                                float cornerX = vertex.x;
                                // newX1/newY1 and newX2/newY2 come from the corner, a neighbouring
                                // vertex and the matching fraction, and are used below as the
                                // arc's two ends.
                                float newX1 = MathHelper.scaleAdd(previousVertex.x, cornerX, fractionPrevious, cornerX);
                                float cornerY = vertex.y;
                                float newY1 = MathHelper.scaleAdd(previousVertex.y, cornerY, fractionPrevious, cornerY);
                                float newX2 = MathHelper.scaleAdd(nextVertex.x, cornerX, fractionNext, cornerX);
                                float newY2 = MathHelper.scaleAdd(nextVertex.y, cornerY, fractionNext, cornerY);
                                // Control points approximating a circular arc
                                float control1X = newX1 - (newX1 - cornerX) * 0.5519F;
                                float control1Y = newY1 - (newY1 - cornerY) * 0.5519F;
                                float control2X = newX2 - (newX2 - cornerX) * 0.5519F;
                                float control2Y = newY2 - (newY2 - cornerY) * 0.5519F;
                                // The output segment before this corner is ended straight at the
                                // arc start by putting both control1 and control2 there. floorMod
                                // wraps outIndex 0 to the last segment, which on a closed path
                                // ends at vertex 0.
                                CubicSegment previousOut = (CubicSegment) roundedPoints.get(TrimPathModifier.floorMod(outIndex - 1, roundedPoints.size()));
                                CubicSegment currentOut = (CubicSegment) roundedPoints.get(outIndex);
                                previousOut.control1.set(newX1, newY1);
                                previousOut.control2.set(newX1, newY1);
                                // Index 0 can be rounded only on a closed path, because an open
                                // path's ends fail the test, so the path start moves to the arc
                                // start.
                                if (index == 0) {
                                    rounded.setInitialPoint(newX1, newY1);
                                }
                                // The current segment becomes the arc itself, and the next slot,
                                // reserved when this corner counted as two, begins at the arc end.
                                currentOut.start.set(control1X, control1Y);
                                CubicSegment nextOut = (CubicSegment) roundedPoints.get(outIndex + 1);
                                currentOut.control1.set(control2X, control2Y);
                                currentOut.control2.set(newX2, newY2);
                                nextOut.start.set(newX2, newY2);
                                outIndex += 2;
                            } else {
                                // A corner that is not rounded copies its vertex and both
                                // neighbouring control points unchanged.
                                CubicSegment previousOut = (CubicSegment) roundedPoints.get(TrimPathModifier.floorMod(outIndex - 1, roundedPoints.size()));
                                CubicSegment currentOut = (CubicSegment) roundedPoints.get(outIndex);
                                PointF previousControl1 = previous.control1;
                                previousOut.control1.set(previousControl1.x, previousControl1.y);
                                PointF previousControl2 = previous.control2;
                                previousOut.control2.set(previousControl2.x, previousControl2.y);
                                PointF currentStart = current.start;
                                currentOut.start.set(currentStart.x, currentStart.y);
                                outIndex++;
                            }
                        }
                        shapeData = rounded;
                    }
                }
            }
        }
        Path interpolatedPath = this.resultPath;
        MiscUtils.toPath(shapeData, interpolatedPath);
        // When isReducedMotion is set, it receives the frame range, the raw start and end paths,
        // and both progress values. Its return value replaces the blended path, and a missing end
        // value passes startPath twice.
        if (this.isReducedMotion != null) {
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            MiscUtils.toPath(startValue, this.startPath);
            if (endValue != null) {
                MiscUtils.toPath(endValue, this.endPath);
            }
            interpolatedPath = (Path) this.isReducedMotion.computeValue(
                    keyframe.startFrame, keyframe.endFrame, this.startPath,
                    endValue == null ? this.startPath : this.endPath, progress, getProgress(), this.animatorSet);
        }
        return interpolatedPath;
    }
}
