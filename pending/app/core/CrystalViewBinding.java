/*
 * View binding for a layout whose root is a ConstraintLayout holding a crystal field view, a
 * status view and a frame container. The constructor only stores the references it is given.
 * getRoot returns the root, so the binding works wherever a ViewBinding is expected.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.crystal.presentation.views.CrystalFieldView;
import com.evvelio.crystal.presentation.views.CrystalStatusView;

public final class CrystalViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CrystalFieldView fieldView;
    public final CrystalStatusView statusView;
    public final FrameLayout container;

    public CrystalViewBinding(ConstraintLayout root, CrystalFieldView fieldView,
                               CrystalStatusView statusView, FrameLayout container) {
        this.root = root;
        this.fieldView = fieldView;
        this.statusView = statusView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
