/*
 * Holds the seven views of one inflated item layout and exposes its root through ViewBinding. Each
 * of the eight constructors takes a different set of widget types and records its layout in
 * layoutKind; the seven View fields are shared slots whose contents depend on that kind. getRoot
 * reads layoutKind to return primaryView or container, casting to the type the matching
 * constructor stored, so the root is always the constructor's first argument.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.galtalin.ui_core.viewcomponents.views.TimerView;
import org.galtalin.uikit.components.accordion.DsAccordion;
import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.cells.right.DsCellRightCounter;
import org.galtalin.uikit.components.counter.DsCounter;
import org.galtalin.uikit.components.list_checkbox.DsListCheckBox;
import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit_aggregator.aggregatorcashbackamount.CustomCurrencyEllipsizeTextView;

public final class ItemViewBinding implements ViewBinding {
    /**
     * Set only by the constructors, one distinct value per constructor from 0 to 7, and read only
     * by getRoot to pick the root slot.
     */
    public final int layoutKind;
    /**
     * Slot names are shared across layouts and do not describe the widget in every kind: in kind 2
     * titleView holds a DsListCheckBox and actionView a Space, so check the matching constructor
     * before using a slot.
     */
    public final View primaryView;
    public final View secondaryView;
    public final View container;
    public final View subtitleView;
    public final View actionView;
    public final View titleView;
    public final View counterView;

    /**
     * Kind 0: the cashback amount view is the root, stored in primaryView.
     */
    public ItemViewBinding(CashbackAmountView2 cashbackAmountView2, DsButton dsButton, ConstraintLayout constraintLayout, TextView textView, DsShimmerView dsShimmerView, CustomCurrencyEllipsizeTextView customCurrencyEllipsizeTextView, TextView textView2) {
        this.layoutKind = 0;
        this.primaryView = cashbackAmountView2;
        this.secondaryView = dsButton;
        this.container = constraintLayout;
        this.titleView = textView;
        this.subtitleView = dsShimmerView;
        this.actionView = customCurrencyEllipsizeTextView;
        this.counterView = textView2;
    }

    /**
     * Kind 1: the first card is the root; the button goes into container and the timer into
     * actionView.
     */
    public ItemViewBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, TimerView timerView) {
        this.layoutKind = 1;
        this.primaryView = materialCardView;
        this.secondaryView = materialCardView2;
        this.container = materialButton;
        this.titleView = textView;
        this.counterView = textView2;
        this.subtitleView = textView3;
        this.actionView = timerView;
    }

    /**
     * Kind 3, although it is the third constructor; the outer card is the root.
     */
    public ItemViewBinding(MaterialCardView materialCardView, TextView textView, ProgressBar progressBar, MaterialCardView materialCardView2, TextView textView2, TextView textView3, TextView textView4) {
        this.layoutKind = 3;
        this.primaryView = materialCardView;
        this.titleView = textView;
        this.secondaryView = progressBar;
        this.container = materialCardView2;
        this.counterView = textView2;
        this.subtitleView = textView3;
        this.actionView = textView4;
    }

    /**
     * Kind 4: the outer card is the root, with the two buttons in secondaryView and container.
     */
    public ItemViewBinding(MaterialCardView materialCardView, Button button, Button button2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.layoutKind = 4;
        this.primaryView = materialCardView;
        this.secondaryView = button;
        this.container = button2;
        this.subtitleView = imageView;
        this.titleView = textView;
        this.counterView = textView2;
        this.actionView = textView3;
    }

    /**
     * Kind 5: the first ConstraintLayout is the root and sits in container, while primaryView
     * holds the progress bar.
     */
    public ItemViewBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, View view, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView) {
        this.layoutKind = 5;
        this.container = constraintLayout;
        this.primaryView = progressBar;
        this.secondaryView = view;
        this.counterView = imageView;
        this.subtitleView = constraintLayout2;
        this.actionView = imageView2;
        this.titleView = textView;
    }

    /**
     * Kind 6: the root ConstraintLayout sits in container; the three images fill the primary,
     * secondary and subtitle slots.
     */
    public ItemViewBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.layoutKind = 6;
        this.container = constraintLayout;
        this.primaryView = imageView;
        this.secondaryView = imageView2;
        this.subtitleView = imageView3;
        this.actionView = progressBar;
        this.titleView = textView;
        this.counterView = textView2;
    }

    /**
     * Kind 7: container holds the root, which getRoot reaches through its default branch.
     */
    public ItemViewBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, FrameLayout frameLayout, TextView textView3, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView) {
        this.layoutKind = 7;
        this.container = constraintLayout;
        this.titleView = textView;
        this.counterView = textView2;
        this.primaryView = frameLayout;
        this.secondaryView = textView3;
        this.subtitleView = shapeableImageView;
        this.actionView = appCompatImageView;
    }

    /**
     * Kind 2: the counter cell is the root in primaryView.
     */
    public ItemViewBinding(DsCellRightCounter dsCellRightCounter, DsAccordion dsAccordion, DsButton dsButton, DsListCheckBox dsListCheckBox, DsCounter dsCounter, ImageView imageView, Space space) {
        this.layoutKind = 2;
        this.primaryView = dsCellRightCounter;
        this.container = dsAccordion;
        this.secondaryView = dsButton;
        this.titleView = dsListCheckBox;
        this.counterView = dsCounter;
        this.subtitleView = imageView;
        this.actionView = space;
    }

    @Override
    public final View getRoot() {
        View view;
        int i = this.layoutKind;
        View view2 = this.container;
        View view3 = this.primaryView;
        // Kinds 0 to 4 return primaryView and the rest return container; each cast matches what
        // that kind's constructor stored, and because layoutKind is final and set only by the
        // constructors, no other value reaches the default branch.
        switch (i) {
            case 0:
                view = (CashbackAmountView2) view3;
                return view;
            case 1:
                view = (MaterialCardView) view3;
                return view;
            case 2:
                view = (DsCellRightCounter) view3;
                return view;
            case 3:
                view = (MaterialCardView) view3;
                return view;
            case 4:
                view = (MaterialCardView) view3;
                return view;
            case 5:
                view = (ConstraintLayout) view2;
                return view;
            case 6:
                view = (ConstraintLayout) view2;
                return view;
            default:
                view = (ConstraintLayout) view2;
                return view;
        }
    }
}
