/*
 * Draws a background that either mirrors an ActionBarContainer's own background drawables or
 * forwards drawing to a DrawDelegate, depending on the kind given at construction. Kind 0 casts
 * the target to ActionBarContainer and chooses among its split, main and stacked backgrounds from
 * the container's flags at each call. Any other kind treats the target as a DrawDelegate. The
 * target's type must match the kind, or the casts fail with ClassCastException.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    /**
     * Selects the behaviour: 0 reads an ActionBarContainer, and every other value delegates to a
     * DrawDelegate.
     */
    public final int kind;
    public final Object target;

    public ActionBarBackgroundDrawable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;

    }

    private final void applyOpacity(int alpha) {
    }

    private final void applyLevel(int level) {
    }

    private final void applyColorFilter(ColorFilter colorFilter) {
    }

    private final void clearColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionBarContainer container = (ActionBarContainer) target;
                // In split mode only the split background is drawn, and nothing is drawn when it
                // is null. The main and stacked backgrounds are skipped.
                if (container.mIsSplit) {
                    Drawable drawable = container.mSplitBackground;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        return;
                    }
                    return;
                }
                Drawable drawable2 = container.mBackground;
                if (drawable2 != null) {
                    drawable2.draw(canvas);
                }
                // The stacked background is painted after the main one, so it lands on top, and
                // only while the container reports that it is stacked.
                Drawable drawable3 = container.mStackedBackground;
                if (drawable3 == null || !container.mIsStacked) {
                    return;
                }
                drawable3.draw(canvas);
                return;
            default:
                ((DrawDelegate) target).draw(canvas);
                return;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * The outline follows the same split choice as draw but never uses the stacked background. A
     * null chosen drawable leaves the outline untouched.
     */
    @Override
    public void getOutline(Outline outline) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) obj;
                if (actionBarContainer.mIsSplit) {
                    if (actionBarContainer.mSplitBackground != null) {
                        actionBarContainer.mSplitBackground.getOutline(outline);
                        return;
                    }
                    return;
                }
                Drawable drawable = actionBarContainer.mBackground;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                }
                return;
            // Delegated kinds fall back to Drawable's default outline.
            default:
                super.getOutline(outline);
                return;
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        int i = this.kind;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int i = this.kind;
    }
}
