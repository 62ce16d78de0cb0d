/*
 * Function reference that turns an inflated profile screen view into a ProfileBinding by finding
 * each required child by its ID. Top-level children are checked in a nested chain of null tests.
 * The variable i always holds the ID being looked up, so a miss anywhere in the chain drops to the
 * shared failure at the end, which reports that ID's resource name. Two included sub-layouts, the
 * bonuses card and the app bar shimmer block, are checked inside the chain with their own ID
 * variable, and a missing child there is reported at once. The result bundles the root, the
 * top-level views and the two sub-bindings.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.personal.impl.presentation.profile.TransactionButton;
import org.galtalin.uikit.components.account_info.DsAccountInfo;
import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class ProfileBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared reference of arity 1 that describes the ProfileBinding bind method by name and JVM
     * signature.
     */
    public static final ProfileBindingFunction INSTANCE = new ProfileBindingFunction(1, ProfileBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/office/personal/impl/databinding/FragmentProfileBinding;", 0);

    public ProfileBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // Rejects a null view with NullPointerException before any lookup.
        p0.getClass();
        // Each top-level lookup first stores its ID in i, which is what lets the final failure
        // message name the exact view that was missing.
        int i = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(p0, R.id.appBar);
        if (appBarLayout != null) {
            i = R.id.balanceInfo;
            DsAccountInfo dsAccountInfo = (DsAccountInfo) ViewFinder.findChildViewById(p0, R.id.balanceInfo);
            if (dsAccountInfo != null) {
                i = R.id.balanceInfoContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(p0, R.id.balanceInfoContainer);
                if (constraintLayout != null) {
                    i = R.id.bonuses;
                    // The bonuses view is the root of its own sub-layout, so its children are
                    // searched inside it rather than in p0.
                    View bonuses = ViewFinder.findChildViewById(p0, R.id.bonuses);
                    if (bonuses != null) {
                        // i2 tracks the bonuses children separately, so a failure names the
                        // missing child, using the bonuses view's resources, instead of the
                        // bonuses container.
                        int i2 = R.id.bonus_delete;
                        TextView textView = (TextView) ViewFinder.findChildViewById(bonuses, R.id.bonus_delete);
                        if (textView == null) {
                            BindingErrors.fail("Missing required view with ID: ".concat(bonuses.getResources().getResourceName(i2)));
                            return null;
                        }
                        i2 = R.id.bonus_progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(bonuses, R.id.bonus_progress_bar);
                        if (progressBar == null) {
                            BindingErrors.fail("Missing required view with ID: ".concat(bonuses.getResources().getResourceName(i2)));
                            return null;
                        }
                        // The sub-layout root must be a MaterialCardView. It is passed to
                        // ItemViewBinding twice, as its root and as its card field.
                        MaterialCardView materialCardView = (MaterialCardView) bonuses;
                        i2 = R.id.bonuses_title;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(bonuses, R.id.bonuses_title);
                        if (textView2 == null) {
                            BindingErrors.fail("Missing required view with ID: ".concat(bonuses.getResources().getResourceName(i2)));
                            return null;
                        }
                        i2 = R.id.decor;
                        // The decor image must be present for binding to succeed.
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(bonuses, R.id.decor);
                        if (imageView == null) {
                            BindingErrors.fail("Missing required view with ID: ".concat(bonuses.getResources().getResourceName(i2)));
                            return null;
                        }
                        i2 = R.id.pb_text_max;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(bonuses, R.id.pb_text_max);
                        if (textView3 == null) {
                            BindingErrors.fail("Missing required view with ID: ".concat(bonuses.getResources().getResourceName(i2)));
                            return null;
                        }
                        i2 = R.id.pb_text_min;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(bonuses, R.id.pb_text_min);
                        if (textView4 == null) {
                            BindingErrors.fail("Missing required view with ID: ".concat(bonuses.getResources().getResourceName(i2)));
                            return null;
                        }
                        // Argument order is the root, delete text, progress bar, card, title, max
                        // text and min text; swapping same-typed TextViews would compile but bind
                        // the wrong views.
                        ItemViewBinding binding = new ItemViewBinding(materialCardView, textView, progressBar, materialCardView, textView2, textView3, textView4);
                        i = R.id.grAppBarContent;
                        Group group = (Group) ViewFinder.findChildViewById(p0, R.id.grAppBarContent);
                        if (group != null) {
                            i = R.id.layoutAppBarShimmers;
                            View shimmers = ViewFinder.findChildViewById(p0, R.id.layoutAppBarShimmers);
                            if (shimmers != null) {
                                // The shimmer block's root must be a ConstraintLayout, and it
                                // becomes the root of the shimmer sub-binding.
                                ConstraintLayout binding2 = (ConstraintLayout) shimmers;
                                int i3 = R.id.view1;
                                // The four shimmer views are only checked for presence; none of
                                // them is kept in the binding.
                                if (((DsShimmerView) ViewFinder.findChildViewById(shimmers, R.id.view1)) == null) {
                                    BindingErrors.fail("Missing required view with ID: ".concat(shimmers.getResources().getResourceName(i3)));
                                    return null;
                                }
                                // i3 is reassigned before each check so that the failure names the
                                // shimmer child that is missing.
                                i3 = R.id.view2;
                                if (((DsShimmerView) ViewFinder.findChildViewById(shimmers, R.id.view2)) == null) {
                                    BindingErrors.fail("Missing required view with ID: ".concat(shimmers.getResources().getResourceName(i3)));
                                    return null;
                                }
                                i3 = R.id.view3;
                                if (((DsShimmerView) ViewFinder.findChildViewById(shimmers, R.id.view3)) == null) {
                                    BindingErrors.fail("Missing required view with ID: ".concat(shimmers.getResources().getResourceName(i3)));
                                    return null;
                                }
                                i3 = R.id.view4;
                                if (((DsShimmerView) ViewFinder.findChildViewById(shimmers, R.id.view4)) == null) {
                                    BindingErrors.fail("Missing required view with ID: ".concat(shimmers.getResources().getResourceName(i3)));
                                    return null;
                                }
                                // Built from the shimmer root and the constant 4 only.
                                ShimmerBinding2 binding3 = new ShimmerBinding2(binding2, 4);
                                i = R.id.navigationBar;
                                DsNavigationBarBasic dsNavigationBarBasic = (DsNavigationBarBasic) ViewFinder.findChildViewById(p0, R.id.navigationBar);
                                if (dsNavigationBarBasic != null) {
                                    i = R.id.payInButton;
                                    TransactionButton transactionButton = (TransactionButton) ViewFinder.findChildViewById(p0, R.id.payInButton);
                                    if (transactionButton != null) {
                                        i = R.id.payOutButton;
                                        TransactionButton transactionButton2 = (TransactionButton) ViewFinder.findChildViewById(p0, R.id.payOutButton);
                                        if (transactionButton2 != null) {
                                            i = R.id.personalDataRoot;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(p0, R.id.personalDataRoot);
                                            if (linearLayout != null) {
                                                i = R.id.progress;
                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(p0, R.id.progress);
                                                if (frameLayout != null) {
                                                    i = R.id.rvPersonalInfoList;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(p0, R.id.rvPersonalInfoList);
                                                    if (recyclerView != null) {
                                                        // Reached only when all top-level views and both
                                                        // sub-layouts were found. The root itself must be a
                                                        // ConstraintLayout, or the cast throws
                                                        // ClassCastException.
                                                        return new ProfileBinding((ConstraintLayout) p0, appBarLayout, dsAccountInfo, constraintLayout, binding, group, binding3, dsNavigationBarBasic, transactionButton, transactionButton2, frameLayout, recyclerView);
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
        // Shared failure for any top-level miss. For example, if the navigation bar is absent, i
        // still holds R.id.navigationBar and the message names that resource.
        BindingErrors.fail("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
        return null;
    }
}
