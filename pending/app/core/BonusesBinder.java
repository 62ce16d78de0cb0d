/*
 * Binds an inflated bonuses screen layout to a binding object by looking up each required child
 * view by ID, in a fixed nested order. If every lookup succeeds, it returns a binding whose root
 * is the given view cast to ConstraintLayout, with the empty-state child wrapped in its own item
 * binding. Otherwise it reports the first missing ID by its resource name. The shared BINDER
 * instance lets this serve wherever a View-to-binding function is expected.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.ui_core.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;
import org.galtalin.uikit.components.lottie.LottieView;

public final class BonusesBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arguments describe the referenced bind function, which takes one
     * argument.
     */
    public static final BonusesBinder BINDER = new BonusesBinder(1, FragmentOneXGameBonusesBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/core/databinding/FragmentOneXGameBonusesBinding;", 0);

    public BonusesBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with NullPointerException before any lookup.
        view.getClass();
        // i holds the ID currently being looked up, so when a check fails it names the first view
        // that was missing.
        int i = R.id.bonuses_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.find(view, R.id.bonuses_toolbar);
        if (materialToolbar != null) {
            i = R.id.emptyBonusView;
            View emptyBonusView = ViewFinder.find(view, R.id.emptyBonusView);
            if (emptyBonusView != null) {
                // The empty-state child is itself bound as a nested item binding before the
                // remaining lookups.
                GameItemBinding emptyBonusBinding = GameItemBinding.bind(emptyBonusView);
                i = R.id.error_view;
                LottieView lottieView = (LottieView) ViewFinder.find(view, R.id.error_view);
                if (lottieView != null) {
                    i = R.id.nsvContent;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.find(view, R.id.nsvContent);
                    if (nestedScrollView != null) {
                        i = R.id.progress_view;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.progress_view);
                        if (frameLayout != null) {
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.recycler_view);
                            if (recyclerView != null) {
                                i = R.id.swipe_refresh_view;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(view, R.id.swipe_refresh_view);
                                if (swipeRefreshLayout != null) {
                                    // The cast of the root throws ClassCastException if the layout
                                    // root is not a ConstraintLayout.
                                    return new FragmentOneXGameBonusesBinding((ConstraintLayout) view, materialToolbar, emptyBonusBinding, lottieView, nestedScrollView, frameLayout, recyclerView, swipeRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // The null return is reached only if fail returns normally.
        ViewErrorReporter.fail("Missing required view with ID: ".concat(resources.getResourceName(i)));
        return null;
    }
}
