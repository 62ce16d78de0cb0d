/*
 * Keeps a drawing layer's outline and clip in step with either a path or a rounded rectangle built
 * from a packed offset, a packed size and a corner radius. It also counts references between
 * dependent layers. updateGeometry stores new geometry, drops the cached shape and the path, and
 * calls updateOutline, which pushes an outline, its size and the clip flag to the LayerImpl only
 * while the dirty flag is set. drawRecord runs the draw block with tracking on, then drops the
 * references recorded before the draw. releaseLayer discards a layer once it is attached and
 * unreferenced, and releases its parent and dependencies in turn.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ShapeClipper {
    public Outline outline;
    public float cornerRadius;
    /**
     * Shape built by createShape and reused until updateGeometry clears it.
     */
    public DrawableUtils cachedShape;
    public PathHolder path;
    public PathHolder pendingPath;
    /**
     * Set when the outline cannot clip or, before API 29, the path is concave. updateOutline then
     * turns clipping off and discards the layer content if the isVisible flag is on.
     */
    public boolean needsFallback;
    public LayerEffect defaultEffect;
    public LayerEffectRef effectRef;
    /**
     * References held by other layers. releaseLayer acts only when this is zero and the layer is
     * attached.
     */
    public int refCount;
    public boolean isAttached;
    /**
     * Drives setClipEnabled in updateOutline. With this off and no positive elevation, the outline
     * is removed.
     */
    public boolean isVisible;
    public RectF bounds;
    public final LayerImpl impl;
    public androidx.compose.ui.unit.Density density;
    public LayoutDirection layoutDirection;
    public Function1 drawBlock;
    public final IndexedAction layerCallback;
    /**
     * Starts true so the first updateOutline call builds an outline.
     */
    public boolean isDirty;
    /**
     * Top-left corner packed as two float bit patterns: x in the high 32 bits, y in the low 32.
     */
    public long offset;
    /**
     * Width and height packed the same way. When this is not the sentinel, it takes precedence
     * over rawSize.
     */
    public long sizeOverride;
    public final LayerDependencyTracker childTracker;
    public long pivotTime;
    public long rawSize;
    public long cachedOutlineSize;

    static {
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        fingerprint.equals("robolectric");
    }

    public ShapeClipper(LayerImpl impl) {
        this.impl = impl;
        this.density = ViewClickBinder.UNIT_SCALE;
        this.layoutDirection = LayoutDirection.Ltr;
        this.drawBlock = DrawBlocks.EMPTY;
        this.layerCallback = new IndexedAction(this, 16);
        this.isDirty = true;
        this.offset = 0L;
        // 9205357640488583168L marks an unspecified size
        this.sizeOverride = 9205357640488583168L;
        this.childTracker = new LayerDependencyTracker();
        // Clipping starts off; updateOutline turns it on later when the isVisible flag asks for
        // it.
        impl.setClipEnabled(false);
        this.pivotTime = 0L;
        this.rawSize = 0L;
        this.cachedOutlineSize = 9205357640488583168L;
    }

    public final void updateOutline() {
        if (this.isDirty) {
            Outline result = null;
            LayerImpl impl = this.impl;
            // Without clipping and without positive elevation, no outline is needed, so it is
            // removed. Elevation keeps the outline because the shadow is cast from it.
            if (!this.isVisible && !(impl.getElevation() > 0.0f)) {
                impl.setClipEnabled(false);
                impl.setOutline(null, 0L);
            } else {
                PathHolder path = this.path;
                if (path != null) {
                    // The RectF is allocated once and reused for every later bounds computation.
                    RectF bounds = this.bounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.bounds = bounds;
                    }
                    boolean isAndroidPath = path instanceof PathHolder;
                    if (!isAndroidPath) {
                        PreconditionErrors.throwIllegalState("Unable to obtain android.graphics.Path");
                        return;
                    }
                    Path androidPath = path.layer;
                    androidPath.computeBounds(bounds, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline outline;
                    // Before API 29 an Outline takes only a convex path, so a concave path gets no
                    // outline here and the layer is marked for the fallback.
                    if (sdk <= 28 && !androidPath.isConvex()) {
                        Outline existing = this.outline;
                        if (existing != null) {
                            existing.setEmpty();
                        }
                        this.needsFallback = true;
                        outline = null;
                    } else {
                        outline = this.outline;
                        if (outline == null) {
                            outline = new Outline();
                            this.outline = outline;
                        }
                        // API 30 and up set any path through OutlineApi30; API 29 goes through
                        // setConvexPath, which at that level also accepts concave paths.
                        if (sdk >= 30) {
                            OutlineApi30.setPath(outline, path);
                        } else {
                            if (!isAndroidPath) {
                                PreconditionErrors.throwIllegalState("Unable to obtain android.graphics.Path");
                                return;
                            }
                            outline.setConvexPath(androidPath);
                        }
                        this.needsFallback = !outline.canClip();
                    }
                    this.path = path;
                    if (outline != null) {
                        // The layer's current alpha is copied onto the outline, which sets the
                        // opacity of its shadow.
                        outline.setAlpha(impl.getAlpha());
                        result = outline;
                    }
                    int width = Math.round(bounds.width());
                    // Width goes in the high 32 bits and height in the low 32: bounds of 200 by 80
                    // pass (200L << 32) | 80.
                    impl.setOutline(result, 0xffffffffL & Math.round(bounds.height()) | (long) width << 32);
                    // A visible layer whose outline cannot clip gets clipping turned off and its
                    // content discarded instead.
                    if (this.needsFallback && this.isVisible) {
                        impl.setClipEnabled(false);
                        impl.discard();
                    } else {
                        impl.setClipEnabled(this.isVisible);
                    }
                } else {
                    impl.setClipEnabled(this.isVisible);
                    Outline outline = this.outline;
                    if (outline == null) {
                        outline = new Outline();
                        this.outline = outline;
                    }
                    long size = SizeConversions.toSize(this.rawSize);
                    long offset = this.offset;
                    long sizeOverride = this.sizeOverride;
                    // The override wins unless it holds the unspecified sentinel, in which case
                    // the converted rawSize is used.
                    if (sizeOverride != 9205357640488583168L) {
                        size = sizeOverride;
                    }
                    // Offset and size hold float bits. For example, offset (10.0, 20.0) with size
                    // (100.4, 50.6) gives left 10, top 20, right round(110.4) = 110 and bottom
                    // round(70.6) = 71.
                    int offsetXBits = (int) (offset >> 32);
                    int left = Math.round(Float.intBitsToFloat(offsetXBits));
                    int offsetYBits = (int) (offset & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(offsetYBits));
                    float offsetX = Float.intBitsToFloat(offsetXBits);
                    int widthBits = (int) (size >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + offsetX);
                    float offsetY = Float.intBitsToFloat(offsetYBits);
                    int heightBits = (int) (size & 0xffffffffL);
                    outline.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + offsetY), this.cornerRadius);
                    outline.setAlpha(impl.getAlpha());
                    int width = Math.round(Float.intBitsToFloat(widthBits));
                    // Only the rounded width and height are passed along, here (100L << 32) | 51,
                    // without the offset.
                    impl.setOutline(outline, 0xffffffffL & Math.round(Float.intBitsToFloat(heightBits)) | (long) width << 32);
                }
            }
        }
        // Cleared whether or not any work was done, so later calls do nothing until updateGeometry
        // marks the state dirty again.
        this.isDirty = false;
    }

    public final void releaseLayer() {
        // Acts only on an attached layer with no remaining references; a layer still counted
        // elsewhere stops the recursion here.
        if (this.isAttached && this.refCount == 0) {
            LayerDependencyTracker tracker = this.childTracker;
            // The parent loses one reference and may itself be released. The link is then cut so a
            // repeated call does not decrement it again.
            ShapeClipper parent = (ShapeClipper) tracker.parentLayer;
            if (parent != null) {
                parent.refCount--;
                parent.releaseLayer();
                tracker.parentLayer = null;
            }
            LayerSet dependencies = (LayerSet) tracker.dependencies;
            if (dependencies != null) {
                Object[] elements = dependencies.elements;
                long[] metadata = dependencies.metadata;
                // Groups 0 through metadata.length - 2 are scanned; with two longs, only group 0
                // is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Walks the metadata groups; a byte below 0x80 marks an occupied slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last inspects 8 slots, and the last inspects 7.
                            // With lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8 - 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    // Slot s of group g holds element g * 8 + s.
                                    ShapeClipper child = (ShapeClipper) elements[(group << 3) + slot];
                                    child.refCount--;
                                    // Each child drops the reference this layer held and is
                                    // released if that was its last one.
                                    child.releaseLayer();
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Clearing the set keeps a later release from decrementing the same children
                // again.
                dependencies.clear();
            }
            // The layer's own content is discarded only after its parent and dependencies have
            // been handled.
            this.impl.discard();
        }
    }

    public final void drawRecord(DrawContext drawContext) {
        LayerDependencyTracker tracker = this.childTracker;
        // The parent seen before drawing is remembered so its reference can be dropped once the
        // block has run.
        tracker.previousParent = (ShapeClipper) tracker.parentLayer;
        LayerSet dependencies = (LayerSet) tracker.dependencies;
        // Current dependencies move into the previous set, leaving an empty set for the draw.
        if (dependencies != null && dependencies.isNotEmpty()) {
            LayerSet previousDependencies = (LayerSet) tracker.previousDependencies;
            if (previousDependencies == null) {
                LayerSet defaults = Defaults.DEFAULT;
                previousDependencies = new LayerSet();
                tracker.previousDependencies = previousDependencies;
            }
            previousDependencies.addAll(dependencies);
            dependencies.clear();
        }
        // Tracking is on only while the draw block runs.
        tracker.tracking = true;
        this.drawBlock.invoke(drawContext);
        tracker.tracking = false;
        // Old references are dropped only after the block runs, so any count the block raises is
        // applied before the old one is removed.
        ShapeClipper previousParent = (ShapeClipper) tracker.previousParent;
        if (previousParent != null) {
            previousParent.refCount--;
            previousParent.releaseLayer();
        }
        LayerSet previousDependencies = (LayerSet) tracker.previousDependencies;
        if (previousDependencies != null && previousDependencies.isNotEmpty()) {
            Object[] elements = previousDependencies.elements;
            long[] metadata = previousDependencies.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Same group scan as in releaseLayer: each layer in an occupied slot loses one
                    // reference.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                ShapeClipper child = (ShapeClipper) elements[(group << 3) + slot];
                                child.refCount--;
                                child.releaseLayer();
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            // The previous set is emptied so it holds nothing until the next draw moves
            // dependencies into it.
            previousDependencies.clear();
        }
    }

    public final DrawableUtils createShape() {
        DrawableUtils cachedShape = this.cachedShape;
        PathHolder path = this.path;
        // The cached shape is returned until updateGeometry clears it.
        if (cachedShape != null) {
            return cachedShape;
        }
        // A path takes precedence over the rectangle geometry.
        if (path != null) {
            return this.cachedShape = new ChipState2(path);
        }
        long size = SizeConversions.toSize(this.rawSize);
        long offset = this.offset;
        long sizeOverride = this.sizeOverride;
        if (sizeOverride != 9205357640488583168L) {
            size = sizeOverride;
        }
        // Corners come from the packed offset and size: offset (5, 5) with size (40, 20) gives
        // left 5, top 5, right 45 and bottom 25.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
        float cornerRadius = this.cornerRadius;
        DrawableUtils shape;
        // A radius of zero or less yields a plain rectangle.
        if (cornerRadius > 0.0f) {
            // The radius is packed as both x and y, so each of the four corners gets the pair (r,
            // r), e.g. (4, 4) for a radius of 4.
            long radii = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            float radiusX = Float.intBitsToFloat((int) (radii >> 32));
            float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
            long cornerRadii = (long) Float.floatToRawIntBits(radiusX) << 32
                    | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
            RoundRect roundRect = new RoundRect(left, top, right, bottom, cornerRadii, cornerRadii, cornerRadii, cornerRadii);
            shape = new RoundedOutline(roundRect);
        } else {
            ActionEvent rect = new ActionEvent(left, top, right, bottom);
            shape = new RectangleOutline(rect);
        }
        this.cachedShape = shape;
        return shape;
    }

    public final void updateGeometry(long offset, long size, float cornerRadius) {
        // Nothing changes when offset, size and radius all match and no path is set. With a path
        // set, the call always rebuilds and drops the path.
        if (EventData2.equal(this.offset, offset) && SizeValues.equal(this.sizeOverride, size) && this.cornerRadius == cornerRadius && this.path == null) {
            return;
        }
        // Dropping the cached shape and the path makes createShape and updateOutline rebuild from
        // the new rectangle geometry.
        this.cachedShape = null;
        this.path = null;
        this.isDirty = true;
        this.needsFallback = false;
        this.offset = offset;
        this.sizeOverride = size;
        this.cornerRadius = cornerRadius;
        // The outline is rebuilt at once because isDirty was just set.
        updateOutline();
    }
}
