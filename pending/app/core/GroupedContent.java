/*
 * Groups child content items so they are drawn, measured and turned into one path together under
 * one optional transform. The constructor builds children from a group model, keeps the first
 * transform model among its items and lets each mergeable child absorb contents through an
 * iterator placed at the end of the list. Drawing, bounds and path all walk the children from last
 * to first, applying the transform matrix to what the caller passes; drawing moves to an offscreen
 * layer when opacity or a shadow must act on the group as a whole. Key-path queries pass through
 * the group by name and reach children that also dispatch events.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class GroupedContent implements DrawableContent, PathSource, ValueChangeListener, EventDispatcher2 {
    /**
     * Built on the first getPathContents call and reused after that; it is not rebuilt when
     * contents change.
     */
    public ArrayList cachedContents;
    public final OffscreenPaint layerPaint = new OffscreenPaint(8, (byte)0);
    public final RectF bounds = new RectF();
    public final OffscreenLayer pathBuilder = new OffscreenLayer();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF boundsTemp = new RectF();
    public final String name;
    public final HostDrawable drawable;
    public final boolean hidden;
    public final ArrayList contents;
    public TransformAnimation transform;

    public GroupedContent(final HostDrawable drawable, final RenderLayer layer, final String value, final boolean hidden, final ArrayList contents, final TransformModel transformModel) {
        this.name = value;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transformModel != null) {
            (this.transform = new TransformAnimation(transformModel)).attachTo(layer);
            this.transform.addListener(this);
        }
        final ArrayList list = new ArrayList();
        // Mergeable children are gathered from the end backwards, then the second loop walks that
        // list backwards, so absorbContent is called in the children's original order.
        for (int i = contents.size() - 1; i >= 0; --i) {
            final ContentItem item = (ContentItem)contents.get(i);
            if (item instanceof MergeableContent) {
                list.add((MergeableContent)item);
            }
        }
        for (int j = list.size() - 1; j >= 0; --j) {
            ((MergeableContent)list.get(j)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    public GroupedContent(final HostDrawable drawable, final RenderLayer layer, final GroupModel model, final AppState appState) {
        // Only the first TransformModel among the items is used; with none, the group has no
        // transform.
        this(drawable, layer, model.name, model.hidden, createContents(drawable, layer, model.items, appState), findTransformInfo(model.items));
    }

    private static ArrayList createContents(final HostDrawable drawable, final RenderLayer layer, final List list, final AppState appState) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int i = 0; i < list.size(); ++i) {
            final ContentItem item = ((ContentModel)list.get(i)).toContent(drawable, appState, layer);
            // Models whose toContent returns null are dropped, so contents can be shorter than the
            // item list.
            if (item != null) {
                list2.add(item);
            }
        }
        return list2;
    }

    private static TransformModel findTransformInfo(final List list) {
        for (int i = 0; i < list.size(); ++i) {
            final ContentModel contentModel = (ContentModel)list.get(i);
            if (contentModel instanceof TransformModel) {
                return (TransformModel)contentModel;
            }
        }
        return null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void forwardEvent(final PathQuery keyPath, int depth, final ArrayList list, PathQuery keyPath2) {
        final String name = this.name;
        // A group named __container is always entered but never added to the key path, so queries
        // see straight through it.
        if (keyPath.matches(depth, name) || "__container".equals(name)) {
            if (!"__container".equals(name)) {
                final PathQuery value = new PathQuery(keyPath2);
                value.keys.add(name);
                // Only a query that fully resolves at this depth records a copy of the path with
                // this group as the resolved element.
                if (keyPath.fullyResolvesTo(depth, name)) {
                    final PathQuery resolved = new PathQuery(value);
                    resolved.resolvedElement = this;
                    list.add(resolved);
                }
                keyPath2 = value;
            }
            if (keyPath.propagateToChildren(depth, name)) {
                // Children are searched at the depth the query reports for this name, added to the
                // current depth.
                final int childDepth = keyPath.depthIncrement(depth, name) + depth;
                for (int i = 0; i < this.contents.size(); ++i) {
                    final ContentItem item = (ContentItem)this.contents.get(i);
                    if (item instanceof EventDispatcher2) {
                        ((EventDispatcher2)item).forwardEvent(keyPath, childDepth, list, keyPath2);
                    }
                }
            }
        }
    }

    @Override
    public final void setContents(final List list, final List list2) {
        // Walking from last to first, each child receives the outer list plus the children already
        // passed, and the children before it. Example: outer [o] and children [a, b, c]: c gets
        // [o] and [a, b], b gets [o, c] and [a], a gets [o, c, b] and [].
        final ArrayList list3 = new ArrayList(list.size() + this.contents.size());
        list3.addAll(list);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ContentItem item = (ContentItem)this.contents.get(i);
            item.setContents(list3, this.contents.subList(0, i));
            list3.add(item);
        }
    }

    @Override
    public final void postMessage(final Clock clock, final Object o) {
        final TransformAnimation transform = this.transform;
        if (transform != null) {
            // Messages reach only the transform; without one they are ignored.
            transform.applyCallback(clock, o);
        }
    }

    @Override
    public final void computeBounds(final RectF rect, final Matrix set, final boolean b) {
        this.matrix.set(set);
        final TransformAnimation transform = this.transform;
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
        }
        // boundsTemp is cleared once before the loop, and rect is only grown by union, so callers
        // must clear rect first, as draw does.
        this.boundsTemp.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ContentItem item = (ContentItem)this.contents.get(i);
            if (item instanceof DrawableContent) {
                ((DrawableContent)item).computeBounds(this.boundsTemp, this.matrix, b);
                rect.union(this.boundsTemp);
            }
        }
    }

    public final List getPathContents() {
        if (this.cachedContents == null) {
            this.cachedContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); ++i) {
                final ContentItem item = (ContentItem)this.contents.get(i);
                if (item instanceof PathSource) {
                    this.cachedContents.add((PathSource)item);
                }
            }
        }
        return this.cachedContents;
    }

    @Override
    public final Path getPath() {
        // The path uses only this group's transform, not any parent matrix; a hidden group returns
        // an empty path.
        this.matrix.reset();
        final TransformAnimation transform = this.transform;
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ContentItem item = (ContentItem)this.contents.get(i);
            if (item instanceof PathSource) {
                this.path.addPath(((PathSource)item).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public final void draw(Canvas canvas, final Matrix set, int n, ShadowSpec shadow) {
        if (this.hidden) {
            return;
        }
        this.matrix.set(set);
        final TransformAnimation transform = this.transform;
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
            final KeyframeValue opacity = transform.opacity;
            // Opacity from 0 to 100 scales the incoming alpha, and a missing opacity counts as
            // 100. Example: opacity 50 and alpha 200 give 50 / 100 * 200 / 255 * 255 = 100.
            n = (int)((opacity == null ? 100 : ((Integer)opacity.getValue()).intValue()) / 100.0f * n / 255.0f * 255.0f);
        }
        final HostDrawable drawable = this.drawable;
        // An offscreen layer is needed when opacity or shadow must apply to the group as a whole
        int n3;
        // Needs at least two drawable children; with one child, or at full alpha and no shadow,
        // children draw straight onto the canvas.
        if (drawable.applyOpacityToLayers && this.hasMultipleDrawables() && n != 255 || shadow != null && drawable.applyShadowToLayers && this.hasMultipleDrawables()) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        // With a layer the children draw at 255 and the layer applies the group alpha once;
        // without one, each child gets the group alpha directly.
        int childAlpha = 255;
        if (n3 == 0) {
            childAlpha = n;
        }
        if (n3 != 0) {
            this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.computeBounds(this.bounds, set, true);
            final OffscreenPaint layerPaint = this.layerPaint;
            layerPaint.alpha = n;
            if (shadow != null) {
                // A shadow with a fully transparent color is dropped; either way the layer takes
                // the shadow, so children get none.
                if (Color.alpha(shadow.shadowColor) > 0) {
                    layerPaint.shadow = shadow;
                }
                else {
                    layerPaint.shadow = null;
                }
                shadow = null;
            }
            else {
                layerPaint.shadow = null;
            }
            canvas = this.pathBuilder.start(canvas, this.bounds, layerPaint);
        }
        else if (shadow != null) {
            // The shadow is copied before its alpha is changed, so the caller's ShadowSpec stays
            // as it was.
            final ShadowSpec childShadow = new ShadowSpec(shadow);
            childShadow.setShadowAlpha(childAlpha);
            shadow = childShadow;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Object value = this.contents.get(i);
            if (value instanceof DrawableContent) {
                ((DrawableContent)value).draw(canvas, this.matrix, childAlpha, shadow);
            }
        }
        if (n3 != 0) {
            // The layer is finished only when one was started above.
            this.pathBuilder.finish();
        }
    }

    public final boolean hasMultipleDrawables() {
        int n = 0;
        for (int i = 0; i < this.contents.size(); ++i) {
            // Counting stops at the second drawable child.
            if (this.contents.get(i) instanceof DrawableContent && ++n >= 2) {
                return true;
            }
        }
        return false;
    }
}
