/*
 * Inflates the tournament prize layout and holds typed references to its root, arrow, prize icon,
 * number icon, stage progress icon, title and subtitle. inflate looks each child up by id in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it reports the
 * first id that was not found. getRoot hands the root ConstraintLayout to whatever hosts the
 * binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.aggregator.impl.tournaments.presentation.views.TournamentNumberIconView;
import com.evvelio.aggregator.impl.tournaments.presentation.views.TournamentStageProgressIconView;
import com.xslots.client.R;

public final class CasinoTournamentPrizeBinding implements ViewBindingBase {
    public final ConstraintLayout rootView;
    public final AppCompatImageView arrow;
    public final AppCompatImageView prizeIcon;
    public final TournamentNumberIconView tournamentNumberIconView;
    public final TournamentStageProgressIconView tournamentStageIconView;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Arguments map in order: first image to arrow, second image to prizeIcon, first text to
     * tvSubtitle, second text to tvTitle.
     */
    public CasinoTournamentPrizeBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TournamentNumberIconView tournamentNumberIconView, TournamentStageProgressIconView tournamentStageProgressIconView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.arrow = appCompatImageView;
        this.prizeIcon = appCompatImageView2;
        this.tournamentNumberIconView = tournamentNumberIconView;
        this.tournamentStageIconView = tournamentStageProgressIconView;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }

    public static CasinoTournamentPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the returned root itself.
        View view = layoutInflater.inflate(R.layout.casino_tournament_prize, viewGroup, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the error
        // below names that exact view.
        int i = R.id.clPrizeIcon;
        // The prize icon container must be present for inflate to succeed.
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(view, R.id.clPrizeIcon);
        if (frameLayout != null) {
            i = R.id.ivArrow;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(view, R.id.ivArrow);
            if (appCompatImageView != null) {
                i = R.id.ivPrizeIcon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildView(view, R.id.ivPrizeIcon);
                if (appCompatImageView2 != null) {
                    i = R.id.tournamentNumberIconView;
                    TournamentNumberIconView tournamentNumberIconView = (TournamentNumberIconView) ViewFinder.findChildView(view, R.id.tournamentNumberIconView);
                    if (tournamentNumberIconView != null) {
                        i = R.id.tournamentStageIconView;
                        TournamentStageProgressIconView tournamentStageProgressIconView = (TournamentStageProgressIconView) ViewFinder.findChildView(view, R.id.tournamentStageIconView);
                        if (tournamentStageProgressIconView != null) {
                            i = R.id.tvSubtitle;
                            TextView textView = (TextView) ViewFinder.findChildView(view, R.id.tvSubtitle);
                            if (textView != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = (TextView) ViewFinder.findChildView(view, R.id.tvTitle);
                                if (textView2 != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's top element must be one.
                                    return new CasinoTournamentPrizeBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, tournamentNumberIconView, tournamentStageProgressIconView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name, so a missing tvTitle yields a message
        // ending in that view's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        BindingErrors.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
