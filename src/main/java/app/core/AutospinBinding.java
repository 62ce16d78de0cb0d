/*
 * Binds an inflated autospin panel layout to typed view fields. bind looks up thirteen child views
 * by id in a fixed order and keeps eleven of them plus the root. The binding is built only when
 * every lookup succeeds. settings_icon and settings_text are checked for presence but are not
 * stored. If a lookup fails, the missing view's resource name goes to ErrorReporter and null is
 * returned.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.xslots.client.R;

public final class AutospinBinding implements ViewBinding {
    /**
     * The same view that was passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout autospin;
    public final ImageView autospinAmountIcon;
    public final AppCompatTextView autospinAmountText;
    public final AppCompatTextView autospinText;
    public final FrameLayout flAutospin;
    public final LinearLayout instantBet;
    public final ShimmerFrameLayout instantBetShimmer;
    public final AppCompatTextView instantBetText;
    /**
     * Kept as a plain View, because its lookup result is never cast.
     */
    public final View separator;
    public final LinearLayout settings;
    public final ShimmerFrameLayout settingsShimmer;

    public AutospinBinding(ConstraintLayout rootView, LinearLayout autospin, ImageView autospinAmountIcon, AppCompatTextView autospinAmountText, AppCompatTextView autospinText, FrameLayout flAutospin, LinearLayout instantBet, ShimmerFrameLayout instantBetShimmer, AppCompatTextView instantBetText, View separator, LinearLayout settings, ShimmerFrameLayout settingsShimmer) {
        this.rootView = rootView;
        this.autospin = autospin;
        this.autospinAmountIcon = autospinAmountIcon;
        this.autospinAmountText = autospinAmountText;
        this.autospinText = autospinText;
        this.flAutospin = flAutospin;
        this.instantBet = instantBet;
        this.instantBetShimmer = instantBetShimmer;
        this.instantBetText = instantBetText;
        this.separator = separator;
        this.settings = settings;
        this.settingsShimmer = settingsShimmer;
    }

    /**
     * Returns a binding or null; null comes only from a missing child, after the error has been
     * reported. The root itself is not looked up, only cast at the end.
     */
    public static AutospinBinding bind(View view) {
        // Holds the id of the view being looked up, for the error message.
        int missingId = R.id.autospin;
        // Each lookup first records its id in missingId, so the report names exactly the view that was
        // absent.
        LinearLayout autospin = (LinearLayout) ViewBindings.findChildViewById(view, R.id.autospin);
        // The lookups nest, so each one runs only after the one before it succeeded. The first
        // failure skips the rest and goes straight to the report.
        if (autospin != null) {
            missingId = R.id.autospin_amount_icon;
            ImageView autospinAmountIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.autospin_amount_icon);
            if (autospinAmountIcon != null) {
                missingId = R.id.autospin_amount_text;
                AppCompatTextView autospinAmountText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.autospin_amount_text);
                if (autospinAmountText != null) {
                    missingId = R.id.autospin_text;
                    AppCompatTextView autospinText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.autospin_text);
                    if (autospinText != null) {
                        missingId = R.id.flAutospin;
                        FrameLayout flAutospin = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAutospin);
                        if (flAutospin != null) {
                            missingId = R.id.instant_bet;
                            LinearLayout instantBet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.instant_bet);
                            if (instantBet != null) {
                                missingId = R.id.instant_bet_shimmer;
                                ShimmerFrameLayout instantBetShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.instant_bet_shimmer);
                                if (instantBetShimmer != null) {
                                    missingId = R.id.instant_bet_text;
                                    AppCompatTextView instantBetText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.instant_bet_text);
                                    if (instantBetText != null) {
                                        missingId = R.id.separator;
                                        View separatorView = ViewBindings.findChildViewById(view, R.id.separator);
                                        if (separatorView != null) {
                                            missingId = R.id.settings;
                                            LinearLayout settings = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings);
                                            if (settings != null) {
                                                missingId = R.id.settings_icon;
                                                // Presence check only: the icon must exist in the
                                                // layout, but it is not kept on the binding.
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.settings_icon)) != null) {
                                                    missingId = R.id.settings_shimmer;
                                                    ShimmerFrameLayout settingsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.settings_shimmer);
                                                    if (settingsShimmer != null) {
                                                        missingId = R.id.settings_text;
                                                        // The settings text is handled the same way: it is
                                                        // required, but it is not stored as a field.
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.settings_text)) != null) {
                                                            // The root is cast only here, after every child has
                                                            // been found. A root that is not a ConstraintLayout
                                                            // throws ClassCastException.
                                                            return new AutospinBinding((ConstraintLayout) view, autospin, autospinAmountIcon, autospinAmountText, autospinText, flAutospin, instantBet, instantBetShimmer, instantBetText, separatorView, settings, settingsShimmer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full resource name for the message. If report
        // returns normally, the caller gets null.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Satisfies ViewBinding by returning the root stored at construction.
        return this.rootView;
    }
}
