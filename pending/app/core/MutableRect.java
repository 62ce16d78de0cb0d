/*
 * Mutable float rectangle given by its left, top, right and bottom edges. It supports in-place
 * intersection and offset, plus derived width, height and emptiness. kind only chooses the
 * toString format: the no-argument constructor sets 0, and the other two constructors set 1.
 */
package app.core;

public final class MutableRect {
    public final int kind;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect(float f, float f2, float f3, float f4) {
        this.kind = 1;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Copies the four edges from src but always takes kind 1, whatever kind src has.
     */
    public MutableRect(MutableRect src) {
        this.kind = 1;
        this.left = src.left;
        this.top = src.top;
        this.right = src.right;
        this.bottom = src.bottom;
    }

    public MutableRect() {
        this.kind = 0;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    /**
     * Shrinks this rect to its overlap with the given edges. Intersecting (0,0,10,10) with
     * (5,5,20,20) gives (5,5,10,10); disjoint rects leave left past right, which isEmpty then
     * reports.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        // The non-short-circuit | evaluates both tests; a rect with left == right counts as empty
        // even when its height is positive.
        return f >= f2 | this.top >= this.bottom;
    }

    public final float width() {
        // Negative when left exceeds right, for example after intersecting disjoint rects.
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "MutableRect(" + FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom) + ")";
            default:
                return HashCombiner.appendLast(new StringBuilder("[").append(this.left).append(" ").append(this.top).append(" ").append(this.right).append(" "), this.bottom, "]");
        }
    }

    public final void offset(long offset) {
        // The packed long holds x in the high 32 bits and y in the low 32 bits.
        float x = Float.intBitsToFloat((int)(offset >> 32));
        // Both edges on each axis move by the same amount: a value packing x = 1.0 and y = 2.0
        // moves (0,0,10,10) to (1,2,11,12), and width and height stay unchanged.
        float y = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        this.left += x;
        this.top += y;
        this.right += x;
        this.bottom += y;
    }
}
