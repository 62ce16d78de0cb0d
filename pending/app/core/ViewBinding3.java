/*
 * Binds inflated layouts to their child views for several screens. It keeps a root and five
 * children in shared fields, and what each field holds depends on the type tag. The constructors
 * either fix the tag (0, 3, 5 or 7) or take it as an argument, and getRoot uses the tag to cast
 * the root back to that layout's class. The two static bind methods look up each required child by
 * resource id and build a binding; when a child is missing, they report its resource name and
 * return null.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.xslots.client.R;

import org.galtalin.lucky_wheel.presentation.views.LuckyWheelView;
import org.galtalin.ui_core.viewcomponents.views.TimerView;
import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class ViewBinding3 implements ViewBinding {
    /**
     * Type tag set by each constructor. getRoot switches on it, so it must match the real class of
     * root, or the cast there throws ClassCastException.
     */
    public final int type;
    public final ViewGroup root;
    public final View primaryView;
    public final View secondaryView;
    public final View titleView;
    public final View extraView;
    public final View valueView;

    /**
     * Takes the tag from its caller; view3 goes to valueView and view4 to extraView, the reverse
     * of the order in which those fields are declared.
     */
    public ViewBinding3(ConstraintLayout constraintLayout, View view, ImageView imageView, View view2, View view3, View view4, int i) {
        this.type = i;
        this.root = constraintLayout;
        this.primaryView = view;
        this.secondaryView = imageView;
        this.titleView = view2;
        this.valueView = view3;
        this.extraView = view4;
    }

    public static ViewBinding3 bindCashBack(View view) {
        // The root is cast before any lookup, so a view that is not a MaterialCardView fails with
        // ClassCastException instead of the missing-view report.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i always holds the id of the lookup in progress, so a failed lookup reports that exact
        // view; for example, a missing pbHorizontal leaves i at R.id.pbHorizontal.
        int i = R.id.cash_back_3;
        TextView textView = (TextView) ViewFinder.findView(view, R.id.cash_back_3);
        if (textView != null) {
            i = R.id.cash_back_5;
            TextView textView2 = (TextView) ViewFinder.findView(view, R.id.cash_back_5);
            if (textView2 != null) {
                i = R.id.cash_back_group_money;
                // The money group, the guideline and the title only have to exist: they are
                // checked but not kept in the binding.
                if (((LinearLayout) ViewFinder.findView(view, R.id.cash_back_group_money)) != null) {
                    i = R.id.guideline_50;
                    if (((Guideline) ViewFinder.findView(view, R.id.guideline_50)) != null) {
                        i = R.id.pbHorizontal;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, R.id.pbHorizontal);
                        if (progressBar != null) {
                            i = R.id.text_title;
                            if (((TextView) ViewFinder.findView(view, R.id.text_title)) != null) {
                                i = R.id.tvTotalSum;
                                TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tvTotalSum);
                                if (textView3 != null) {
                                    i = R.id.tvUserSum;
                                    TextView textView4 = (TextView) ViewFinder.findView(view, R.id.tvUserSum);
                                    if (textView4 != null) {
                                        // Type 2: the two cash-back texts become title and value,
                                        // the progress bar becomes primary, the total sum
                                        // secondary and the user sum extra.
                                        return new ViewBinding3(materialCardView, textView, textView2, progressBar, textView3, textView4, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if the reporter returns, the caller gets null
        // and must handle it.
        ViewErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ViewBinding3 bindDateMessage(View view) {
        int i = R.id.date;
        TextView textView = (TextView) ViewFinder.findView(view, R.id.date);
        if (textView != null) {
            i = R.id.icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(view, R.id.icon);
            if (appCompatImageView != null) {
                i = R.id.message;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.message);
                if (textView2 != null) {
                    // Unlike in bindCashBack, the root cast happens only after the first three
                    // children are found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.out_pay_progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, R.id.out_pay_progress);
                    if (progressBar != null) {
                        // The root layout is passed twice, so it is stored both as root and as
                        // secondaryView. The date becomes title, the icon primary, the message
                        // value and the progress bar extra.
                        return new ViewBinding3(constraintLayout, textView, appCompatImageView, textView2, constraintLayout, progressBar);
                    }
                }
            }
        }
        ViewErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Tags 1 and 2 give a MaterialCardView, 0 an AccentCashbackView and 6 a LuckyWheelView; 3,
        // 4, 5, 7 or any other value give a ConstraintLayout.
        switch (this.type) {
            case 0:
                return (AccentCashbackView) this.root;
            case 1:
                return (MaterialCardView) this.root;
            case 2:
                return (MaterialCardView) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (LuckyWheelView) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public ViewBinding3(AccentCashbackView accentCashbackView, DsButton dsButton, LinearLayout linearLayout, TextView textView, DsShimmerView dsShimmerView, TextView textView2) {
        this.type = 0;
        this.root = accentCashbackView;
        this.primaryView = dsButton;
        this.secondaryView = linearLayout;
        this.titleView = textView;
        this.extraView = dsShimmerView;
        this.valueView = textView2;
    }

    public ViewBinding3(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, SwitchCompat switchCompat, TextView textView2, ImageView imageView2) {
        this.type = 7;
        this.root = constraintLayout;
        this.titleView = textView;
        this.primaryView = imageView;
        this.secondaryView = switchCompat;
        this.valueView = textView2;
        this.extraView = imageView2;
    }

    public ViewBinding3(ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, ConstraintLayout constraintLayout2, ProgressBar progressBar) {
        this.type = 3;
        this.root = constraintLayout;
        this.titleView = textView;
        this.primaryView = appCompatImageView;
        this.valueView = textView2;
        this.secondaryView = constraintLayout2;
        this.extraView = progressBar;
    }

    public ViewBinding3(ConstraintLayout constraintLayout, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TimerView timerView) {
        this.type = 5;
        this.root = constraintLayout;
        this.titleView = textView;
        this.valueView = textView2;
        this.secondaryView = linearLayout;
        this.primaryView = textView3;
        this.extraView = timerView;
    }

    public ViewBinding3(MaterialCardView materialCardView, TextView textView, TextView textView2, View view, View view2, TextView textView3, int i) {
        this.type = i;
        this.root = materialCardView;
        this.titleView = textView;
        this.valueView = textView2;
        this.primaryView = view;
        this.secondaryView = view2;
        this.extraView = textView3;
    }
}
