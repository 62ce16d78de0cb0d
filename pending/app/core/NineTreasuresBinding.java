/*
 * View binding that holds a ConstraintLayout root, an ImageView and a NineTreasuresView, so
 * callers reach these views through fields instead of lookups.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.galtalin.bonus_games.impl.treasure.presentation.views.NineTreasuresView;

public final class NineTreasuresBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView decorImage;
    public final NineTreasuresView treasuresView;

    public NineTreasuresBinding(ConstraintLayout constraintLayout, ImageView imageView, NineTreasuresView nineTreasuresView) {
        this.rootView = constraintLayout;
        this.decorImage = imageView;
        this.treasuresView = nineTreasuresView;
    }

    /**
     * Returns the ConstraintLayout supplied at construction as the root of the bound hierarchy.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
