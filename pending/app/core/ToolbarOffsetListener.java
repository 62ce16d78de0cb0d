/*
 * Responds to every app bar offset change. It fades a header view, swaps the toolbar's back icon
 * between a collapsed and an expanded style, and tints whatever icon ends up set. Icon and tint
 * are set again on each callback, not only when the style flips.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.xslots.client.R;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TournamentInfoViews views;
    public final TournamentFullInfoFragment fragment;

    public ToolbarOffsetListener(TournamentInfoViews views, TournamentFullInfoFragment fragment) {
        this.views = views;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        TournamentInfoViews views = this.views;
        TournamentFullInfoFragment fragment = this.fragment;
        MaterialToolbar materialToolbar = views.toolbar;
        // The fade reaches zero at half the scroll range: with range 400, offset -100 gives 0.5
        // and -200 gives 0.
        views.fadingView.setAlpha(1.0f - Math.abs((((float) i) / ((float) views.appBar.getTotalScrollRange())) * 2.0f));
        View view = views.collapsingView;
        int colorAttr;
        // Collapsed: plain back arrow and secondary text tint; expanded: circled arrow tinted white.
        if (view.getHeight() + i < view.getMinimumHeight() * 2) {
            // The header is set to GONE and the alpha is forced to 0, whatever the fade formula
            // gave.
            views.headerView.setVisibility(8);
            views.fadingView.setAlpha(0.0f);
            Context context = fragment.r();
            // With no context the icon is cleared, and the tint step below then finds nothing to
            // color.
            materialToolbar.setNavigationIcon(context != null ? context.getDrawable(R.drawable.ic_arrow_back) : null);
            colorAttr = R.attr.textColorSecondary;
        } else {
            views.headerView.setVisibility(0);
            Context context = fragment.r();
            Drawable drawable = context != null ? context.getDrawable(R.drawable.ic_arrow_back_circle) : null;
            if (drawable != null) {
                // mutate gives this drawable its own state, so the auto-mirroring and the later
                // color filter do not reach other users of the same resource.
                Drawable mutated = drawable.mutate();
                if (mutated != null) {
                    mutated.setAutoMirrored(true);
                }
            }
            materialToolbar.setNavigationIcon(drawable);
            colorAttr = R.attr.uikitStaticWhite;
        }
        Drawable navigationIcon = materialToolbar.getNavigationIcon();
        if (navigationIcon != null) {
            TypedValue typedValue = ResourceTheme.typedValue;
            Context context = fragment.b0();
            // Applies the color resolved from the attribute chosen above with MULTIPLY.
            navigationIcon.setColorFilter(ResourceTheme.resolveColor(context, colorAttr, false), PorterDuff.Mode.MULTIPLY);
        }
    }
}
