/*
 * Painter wrapper that takes its intrinsic size from a source painter and draws through a supplied
 * function. It caches a PlaceHolderPainterInfo built from the source, the current scale and the
 * color filter, and rebuilds it whenever either value changes, so draw always hands the drawer a
 * snapshot that matches the latest settings.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ScaledPainter extends BasePainter {
    public Shader2 colorFilter;
    public final Function2 drawer;
    public final BasePainter source;
    public PlaceHolderPainterInfo cachedDrawer;
    /**
     * Starts at 1.0, so the first cached info is built unscaled.
     */
    public float scale = 1.0f;

    public ScaledPainter(BasePainter source, Shader2 colorFilter, Function2 drawer) {
        this.source = source;
        this.colorFilter = colorFilter;
        this.drawer = drawer;
        this.cachedDrawer = new PlaceHolderPainterInfo(source, this.scale, colorFilter);
    }

    @Override
    public final long getIntrinsicSize() {
        return this.source.getIntrinsicSize();
    }

    @Override
    public final boolean setScale(float scale) {
        // The drawer is only rebuilt when the scale actually changes.
        if (scale != this.scale) {
            this.scale = scale;
            this.cachedDrawer = new PlaceHolderPainterInfo(this.source, scale, this.colorFilter);
        }
        return true;
    }

    @Override
    public final boolean setColorFilter(Shader2 colorFilter) {
        // The drawer is only rebuilt when the filter actually changes; null clears it.
        if (colorFilter != this.colorFilter) {
            this.colorFilter = colorFilter;
            this.cachedDrawer = new PlaceHolderPainterInfo(this.source, this.scale, colorFilter);
        }
        return true;
    }

    @Override
    public final void draw(ComposeScope composeScope) {
        this.drawer.invoke(composeScope, this.cachedDrawer);
    }
}
