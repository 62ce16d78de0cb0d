/*
 * Canvas whose every operation throws UnsupportedOperationException, whatever the arguments.
 * Because no method returns normally, a caller drawing through it fails at the first call instead
 * of silently drawing nothing.
 */
package app.core;

public final class UnsupportedCanvas implements Canvas2 {
    /**
     * Shared instance: the class keeps no state, so every caller can use this one object.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // save and restore both throw, so no save and restore pairing can begin on this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(ActionEvent bounds, PaintHolder paint) {
        // saveLayer throws like save, so layered drawing is not available either.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(Path2 path) {
        // Clipping calls throw as well, so a caller cannot narrow a drawing region here.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        // Transform calls (translate, rotate, scale and concat) throw the same way, so no
        // transform state is ever kept.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path2 path, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        // enableZ and disableZ both throw, so depth ordering cannot be switched either.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(BitmapImage image, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }
}
