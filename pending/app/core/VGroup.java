/*
 * Draws a group of vector nodes. handleEvent rebuilds a transform matrix and a clip path only when
 * their dirty flags are set, then applies both to the canvas and draws every child in list order
 * between a save and a restore. insertChild adds or replaces children, wires each child to the
 * group's invalidateCallback and updates the shared-tint tracking. isUniform and tint record
 * whether every child seen so far uses one RGB color; once isUniform turns false, nothing shown
 * here sets it back to true.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// A vector group containing children (paths or sub-groups) with an optional
// group-level transform and clip path.
public final class VGroup extends CallbackHolder3 {

    /**
     * Children are drawn in list order, so later children paint over earlier ones.
     */
    public final ArrayList children = new ArrayList();
    /**
     * Becomes false at the first child whose colors differ or cannot be reduced to a single color.
     */
    public boolean isUniform = true;
    public long tint = ColorPalette2.DEFAULT_VALUE;

    // Transform properties
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;

    /**
     * Starts true so the first draw builds the matrix; code that changes a transform field must
     * set it again, or the cached matrix is reused.
     */
    public boolean matrixDirty = true;
    /**
     * Reset and reused on each rebuild rather than reallocated.
     */
    public float[] matrix;

    /**
     * An empty list means no clipping at draw time, even if clipPath still holds an earlier path.
     */
    public List clipPathData = VectorDefaults.EMPTY_PATH;
    public PathHolder clipPath;
    public boolean clipDirty = true;

    /**
     * Given to each inserted child so that a child's invalidation reaches this group.
     */
    public final CallbackDispatcher2 invalidateCallback = new CallbackDispatcher2(this, 18);
    public Function1 invalidateListener;
    public String name = "";

    @Override
    public void handleEvent(ComposeScope nk) {
        int i = 0;
        // Applies a pivot-relative transform, so rotation and scale happen around the pivot.
        // Example: with pivot (10, 10), no translation and scale 2, a point at the pivot stays at
        // (10, 10), while the origin goes to (-10, -10).
        if (this.matrixDirty) {
            float[] fArr = this.matrix;
            if (fArr == null) {
                this.matrix = MatrixOps.create();
            } else {
                MatrixOps.reset(fArr);
            }
            MatrixOps.translate(this.matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            MatrixOps.rotateZ(this.matrix, this.rotation);
            float[] fArr3 = this.matrix;
            float f = this.scaleX;
            float f2 = this.scaleY;
            // Multiplies the first four entries by scaleX and the next four by scaleY in place; a
            // matrix shorter than 16 entries is left unscaled.
            if (fArr3.length >= 16) {
                fArr3[0] = fArr3[0] * f;
                fArr3[1] = fArr3[1] * f;
                fArr3[2] = fArr3[2] * f;
                fArr3[3] = fArr3[3] * f;
                fArr3[4] = fArr3[4] * f2;
                fArr3[5] = fArr3[5] * f2;
                fArr3[6] = fArr3[6] * f2;
                fArr3[7] = fArr3[7] * f2;
                fArr3[8] = fArr3[8] * 1.0f;
                fArr3[9] = fArr3[9] * 1.0f;
                fArr3[10] = fArr3[10] * 1.0f;
                fArr3[11] = fArr3[11] * 1.0f;
            }
            MatrixOps.translate(this.matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }
        // Rebuilds the clip path only from non-empty data and reuses the existing path object; the
        // flag is cleared either way.
        if (this.clipDirty) {
            if (!this.clipPathData.isEmpty()) {
                PathHolder path = this.clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPath = path;
                }
                PathDataConverter.toPath(this.clipPathData, path);
            }
            this.clipDirty = false;
        }
        PropertyDelegate wk = nk.getDrawContext();
        long jK = wk.getSize();
        // Saving the canvas keeps the group's matrix and clip from reaching sibling nodes; both
        // the normal path and the exception path restore it with the saved size.
        wk.getCanvas().save();
        try {
            PropertyDelegate wk2 = (PropertyDelegate) ((WrappedDelegate) wk.wrapper).target;
            float[] fArr4 = this.matrix;
            if (fArr4 != null) {
                wk2.getCanvas().concat(fArr4);
            }
            PathHolder path2 = this.clipPath;
            if (!this.clipPathData.isEmpty() && path2 != null) {
                wk2.getCanvas().clipPath(path2);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                ((CallbackHolder3) obj).handleEvent(nk);
            }
            StringBuilders.restore(wk, jK);
        } catch (Throwable th) {
            StringBuilders.restore(wk, jK);
            throw th;
        }
    }

    @Override
    public Function1 getCallback() {
        return this.invalidateListener;
    }

    @Override
    public void setCallback(CallbackDispatcher2 invalidateCallback) {
        this.invalidateListener = invalidateCallback;
    }

    /**
     * An index inside the list replaces that child; any index at or beyond the size appends at the
     * end instead of at i.
     */
    public void insertChild(int i, CallbackHolder3 node) {
        ArrayList arrayList = this.children;
        if (i < arrayList.size()) {
            arrayList.set(i, node);
        } else {
            arrayList.add(node);
        }
        // Replacing a child does not undo the replaced child's effect on isUniform and tint.
        trackUniformity(node);
        node.setCallback(this.invalidateCallback);
        notifyCallback();
    }

    // Keeps a shared tint only while every child uses the same RGB color.
    public void updateTint(long newTint) {
        List emptyPath = VectorDefaults.EMPTY_PATH;
        // The value 16 counts as no color: as newTint it is ignored, and as the current tint it is
        // simply replaced by newTint.
        if (this.isUniform && newTint != 16) {
            long currentTint = this.tint;
            if (currentTint == 16) {
                this.tint = newTint;
                return;
            }
            // Only red, green and blue are compared, so tints that differ only in alpha still
            // count as uniform; the first mismatch clears isUniform and resets tint.
            float h1 = ColorPalette2.red(currentTint);
            float h2 = ColorPalette2.red(newTint);
            if (h1 != h2) {
                this.isUniform = false;
                this.tint = ColorPalette2.DEFAULT_VALUE;
                return;
            }
            float g1 = ColorPalette2.green(currentTint);
            float g2 = ColorPalette2.green(newTint);
            if (g1 != g2) {
                this.isUniform = false;
                this.tint = ColorPalette2.DEFAULT_VALUE;
                return;
            }
            float e1 = ColorPalette2.blue(currentTint);
            float e2 = ColorPalette2.blue(newTint);
            if (e1 != e2) {
                this.isUniform = false;
                this.tint = ColorPalette2.DEFAULT_VALUE;
            }
        }
    }

    /**
     * Path nodes feed their fill brush and then their stroke brush: a null brush is skipped, a
     * StrokeStyler contributes its color, and any other brush ends uniformity. A nested group
     * contributes its tint only while both groups are still uniform. Other node types change
     * nothing.
     */
    public void trackUniformity(CallbackHolder3 node) {
        KeyStyle d;
        if (node instanceof KeyPathHolder) {
            KeyPathHolder candidate = (KeyPathHolder) node;
            d = candidate.fillBrush;
            if (this.isUniform && d != null) {
                if (d instanceof StrokeStyler) {
                    updateTint(((StrokeStyler) d).color);
                } else {
                    this.isUniform = false;
                    this.tint = ColorPalette2.DEFAULT_VALUE;
                }
            }
            d = candidate.strokeBrush;
            if (this.isUniform && d != null) {
                if (d instanceof StrokeStyler) {
                    updateTint(((StrokeStyler) d).color);
                    return;
                } else {
                    this.isUniform = false;
                    this.tint = ColorPalette2.DEFAULT_VALUE;
                    return;
                }
            }
            return;
        }
        if (node instanceof VGroup) {
            VGroup candidate2 = (VGroup) node;
            if (candidate2.isUniform && this.isUniform) {
                updateTint(candidate2.tint);
                return;
            } else {
                this.isUniform = false;
                this.tint = ColorPalette2.DEFAULT_VALUE;
                return;
            }
        }
    }

    /**
     * Writes the name followed directly by each child's text, each child prefixed with a tab and
     * ended with a newline.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            CallbackHolder3 child = (CallbackHolder3) obj;
            sb.append("\t");
            sb.append(child.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
