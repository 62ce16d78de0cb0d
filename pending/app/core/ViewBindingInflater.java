/*
 * Implements a two-argument function whose behaviour depends on a type code. Some codes inflate a
 * layout from a LayoutInflater and parent ViewGroup and wrap it in a binding. Some log a String
 * message together with a Throwable. The rest only cast or unbox their arguments and return Unit.
 * Inflating cases look up required children in a fixed order and set missingId before each lookup.
 * The first absent view is therefore the one named in the message passed to BindingErrors.fail,
 * and a binding is built only when every lookup succeeds. Arguments are cast without checking, so
 * the argument types must fit the code.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.galtalin.ui_core.viewcomponents.views.FixedSelectionTextView;
import org.galtalin.ui_core.viewcomponents.views.SwipeBackLayout;
import org.galtalin.uikit.components.cells.DsMenuCell;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightCounter;
import org.galtalin.uikit.components.cells.right.DsCellRightIconAndButton;
import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class ViewBindingInflater implements Function2 {
    /**
     * Values 0 to 28 have their own cases; any other value falls to the logging default.
     */
    public final int type;

    public ViewBindingInflater(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Declared before the switch so the failure message after the lookups can read resource
        // names from the inflated root.
        View rootView;
        // Resource id reported when a required child view is missing
        int missingId;
        switch (this.type) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                // Passes parent twice and false as the final flag. The shimmer placeholders below
                // are only checked for presence and are not kept.
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.slots_shimmer, parent, false);
                missingId = com.xslots.client.R.id.emptyAggregatorGameFour;
                if ((DsShimmerView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.emptyAggregatorGameFour) != null) {
                    missingId = com.xslots.client.R.id.emptyAggregatorGameOne;
                    if ((DsShimmerView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.emptyAggregatorGameOne) != null) {
                        missingId = com.xslots.client.R.id.emptyAggregatorGameThree;
                        if ((DsShimmerView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.emptyAggregatorGameThree) != null) {
                            missingId = com.xslots.client.R.id.emptyAggregatorGameTwo;
                            if ((DsShimmerView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.emptyAggregatorGameTwo) != null) {
                                // If the layout root is not a LinearLayout this throws
                                // ClassCastException before the header check.
                                LinearLayout layout = (LinearLayout) rootView;
                                if ((DsHeader) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.shimmerHeader) != null) {
                                    // The same LinearLayout is passed for both constructor
                                    // arguments.
                                    return new SlotsShimmerBinding(layout, layout);
                                }
                                // Here the id is set after the failed lookup rather than before
                                // it, but the message names the header either way.
                                missingId = com.xslots.client.R.id.shimmerHeader;
                            }
                        }
                    }
                }
                // Example: if emptyAggregatorGameFour is found but emptyAggregatorGameOne is not,
                // missingId holds emptyAggregatorGameOne and the message names that resource. If
                // fail returns, the caller receives null.
                BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                return null;
            }
            case 1: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.slots_collection_list_view, parent, false);
                missingId = com.xslots.client.R.id.headerView;
                // The header and the game card collection are both stored in the binding, so both
                // must exist.
                DsHeader header = (DsHeader) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.headerView);
                if (header != null) {
                    missingId = com.xslots.client.R.id.slotsCollection;
                    SlotsGameCardCollection collection = (SlotsGameCardCollection) ViewBindingUtils.findChildViewById(rootView,
                            com.xslots.client.R.id.slotsCollection);
                    if (collection != null) {
                        return new SlotsGameCardViewBinding((LinearLayout) rootView, header, collection);
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                return null;
            }
            case 2:
                // Inflation and the checks are handled entirely by SlotsViewBinding.
                return SlotsViewBinding.inflate((LayoutInflater) arg1, (ViewGroup) arg2);
            case 3:
            // Cases 3 to 5, 10 to 17, 18, 25 and the default all make the same logging call. arg2
            // is the message and arg1 the Throwable, which is the reverse of the parameter order.
            case 4:
            case 5:
                BundleHelper.logException((String) arg2, (Throwable) arg1);
                return Unit.INSTANCE;
            case 6:
            case 7:
            case 8:
            case 9:
                // The casts and unboxing only check the argument types; a null Integer throws
                // NullPointerException. Nothing else happens.
                SlotsGameItem item = (SlotsGameItem) arg1;
                ((Integer) arg2).intValue();
                return Unit.INSTANCE;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                BundleHelper.logException((String) arg2, (Throwable) arg1);
                return Unit.INSTANCE;
            case 18:
                BundleHelper.logException((String) arg2, (Throwable) arg1);
                return Unit.INSTANCE;
            case 19:
                ((Throwable) arg1).printStackTrace();
                return Unit.INSTANCE;
            case 20: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.item_social_view, parent, false);
                missingId = com.xslots.client.R.id.cliIcon;
                DsCellRightIconAndButton button = (DsCellRightIconAndButton) ViewBindingUtils.findChildViewById(rootView,
                        com.xslots.client.R.id.cliIcon);
                if (button != null) {
                    missingId = com.xslots.client.R.id.cmtTitle;
                    DsCellMiddleTitle title = (DsCellMiddleTitle) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.cmtTitle);
                    if (title != null) {
                        // scItem is checked last, after the two cells it holds.
                        missingId = com.xslots.client.R.id.scItem;
                        DsSettingsCell cell = (DsSettingsCell) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.scItem);
                        if (cell != null) {
                            return new ItemSocialViewBinding((FrameLayout) rootView, button, title, cell);
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                return null;
            }
            // These casts only check the argument types; a wrong type throws, and anything else
            // returns Unit.
            case 21:
                ((Throwable) arg1).getClass();
                ((String) arg2).getClass();
                return Unit.INSTANCE;
            case 22:
                ((Throwable) arg1).getClass();
                ((String) arg2).getClass();
                return Unit.INSTANCE;
            case 23: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.item_social_section, parent, false);
                missingId = com.xslots.client.R.id.gError;
                Group errorGroup = (Group) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.gError);
                if (errorGroup != null) {
                    missingId = com.xslots.client.R.id.ivError;
                    // ivError and tvError must be present but are not kept; the binding stores
                    // only the error group and the recycler.
                    if ((AppCompatImageView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.ivError) != null) {
                        missingId = com.xslots.client.R.id.rvSocials;
                        RecyclerView socials = (RecyclerView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.rvSocials);
                        if (socials != null) {
                            missingId = com.xslots.client.R.id.tvError;
                            if ((AppCompatTextView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.tvError) != null) {
                                // The root must be a ConstraintLayout, or the cast throws after
                                // all the lookups have passed.
                                return new ItemSocialSectionBinding((ConstraintLayout) rootView, errorGroup, socials);
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                return null;
            }
            case 24: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.item_social, parent, false);
                missingId = com.xslots.client.R.id.ivIcon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.ivIcon);
                if (icon != null) {
                    missingId = com.xslots.client.R.id.tvTitle;
                    AppCompatTextView title = (AppCompatTextView) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.tvTitle);
                    if (title != null) {
                        // The root must be a LinearLayoutCompat for this binding.
                        return new ItemSocialBinding((LinearLayoutCompat) rootView, icon, title);
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                return null;
            }
            case 25:
                BundleHelper.logException((String) arg2, (Throwable) arg1);
                return Unit.INSTANCE;
            case 26: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.item_support_menu, parent, false);
                // The root itself is the menu cell, so a root of the wrong type throws
                // ClassCastException before any missing-view check.
                DsMenuCell cell = (DsMenuCell) rootView;
                missingId = com.xslots.client.R.id.counter;
                DsCellRightCounter counter = (DsCellRightCounter) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.counter);
                if (counter != null) {
                    missingId = com.xslots.client.R.id.icon;
                    DsCellLeftIcon icon = (DsCellLeftIcon) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.icon);
                    if (icon != null) {
                        missingId = com.xslots.client.R.id.title;
                        DsCellMiddleTitle title = (DsCellMiddleTitle) ViewBindingUtils.findChildViewById(rootView, com.xslots.client.R.id.title);
                        if (title != null) {
                            return new ItemSupportMenuBinding(cell, counter, icon, title);
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                return null;
            }
            case 27:
                ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                // Reads the constant without using it; the two Float arguments are only unboxed,
                // and a null throws.
                int i = SwipeBackLayout.DEFAULT_STATE;
                return Unit.INSTANCE;
            case 28: {
                LayoutInflater inflater = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                rootView = BundleHelper.inflate(inflater, parent, com.xslots.client.R.layout.delegate_system_message, parent, false);
                // There is only one required child, so the failure message names txtMessage
                // directly and no missingId is needed.
                FixedSelectionTextView message = (FixedSelectionTextView) ViewBindingUtils.findChildViewById(rootView,
                        com.xslots.client.R.id.txtMessage);
                if (message != null) {
                    return new DelegateSystemMessageBinding((LinearLayout) rootView, message);
                }
                BindingErrors.fail("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(com.xslots.client.R.id.txtMessage)));
                return null;
            }
            default:
                // Also reached for codes above 28 and for negative codes.
                BundleHelper.logException((String) arg2, (Throwable) arg1);
                return Unit.INSTANCE;
        }
    }
}
