/*
 * Insets callback that turns window insets into padding on the view it is applied to and returns
 * DEFAULT_INSETS instead of the incoming insets. Animations whose type mask contains bit 8 are
 * tracked. While one runs, the padding mask drops that bit, and when it ends the saved insets are
 * applied again.
 */
package app.core;

import android.view.View;

import java.util.List;

public class WindowInsetsPaddingListener extends AbstractInsetsCallback implements Chainable {
    public View hostView;
    public WindowInsetsCompat lastInsets;
    public boolean insetsAnimating;

    @Override
    public final void onEnd(InterpolatorCompat animationState) {
        // Re-applying needs the view and insets saved by applyInsets; if applyInsets never ran,
        // nothing is requested.
        if (this.insetsAnimating && (animationState.impl.getTypeMask() & 8) != 0) {
            this.insetsAnimating = false;
            View view = this.hostView;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets == null || view == null) {
                return;
            }
            ViewCompat.requestApplyInsets(view, insets);
        }
    }

    @Override
    public final void onStart(InterpolatorCompat animationState) {
        if ((animationState.impl.getTypeMask() & 8) != 0) {
            this.insetsAnimating = true;
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List anims) {
        insets.getClass();
        anims.getClass();
        return insets;
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsImpl windowInsets = insets.impl;
        view.getClass();
        this.hostView = view;
        this.lastInsets = insets;
        
        // 527 minus 519 is 8, so the animating mask leaves out the bit-8 type.
        int typeMask = this.insetsAnimating ? 519 : 527;
        WindowInsetsSide typeInsets = windowInsets.getInsets(typeMask);
        typeInsets.getClass();

        // The bottom padding excludes the bottom inset of type 2, so that part is not padded.
        int bottom = typeInsets.bottom - windowInsets.getInsets(2).bottom;
        
        view.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, bottom);
        
        WindowInsetsCompat insetsToReturn = WindowInsetsCompat.DEFAULT_INSETS;
        insetsToReturn.getClass();
        return insetsToReturn;
    }

    public WindowInsetsPaddingListener(int types) {
        super(types);
    }
}
